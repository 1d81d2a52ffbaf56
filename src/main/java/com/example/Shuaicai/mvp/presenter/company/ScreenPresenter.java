/*
 * Sends a one-key token map to the screen endpoint and forwards the resulting ScreeningBean to
 * getscreenReturn; a failed request goes to CommonSubscriber.onError, so the callback fires only
 * with a parsed result.
 */
package com.example.Shuaicai.mvp.presenter.company;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.home.ScreeningBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 筛选项：薪资、学历、经验
 */
public class ScreenPresenter extends BasePresenter<Icompany.screenView> implements Icompany.screenPresenter {

    @Override
    public void getscreenData(String token) {
        Map map = new HashMap();
        map.put("token", token);
        // The token is the only request parameter; there is no paging or filter argument in this
        // request.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().screen(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ScreeningBean>(mView) {
                    @Override
                    public void onNext(ScreeningBean data) {
                        mView.getscreenReturn(data);
                    }
                }));
    }
}
