/*
 * Attaches IContract.Iview to BasePresenter; getIndex sends no request and calls nothing on the
 * view.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.insertfaces.IContract;

/**
 * TODO : IContract的presenter
 **/

public class PresenterImpl extends BasePresenter<IContract.Iview> implements IContract.Ipresenter {

    @Override
    public void getIndex() {
    }


}
