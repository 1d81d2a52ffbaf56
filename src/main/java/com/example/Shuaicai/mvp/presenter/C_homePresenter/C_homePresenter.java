/*
 * Fetches one job seeker's resume for the company side: the token and id go to the personaldetails
 * endpoint, and the PersonaldetailsBean goes to the attached view. A view must be attached before
 * calling, because mView is handed to CommonSubscriber at once and read again in onNext.
 */
package com.example.Shuaicai.mvp.presenter.C_homePresenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.insertfaces.IC_home;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业查看求职者简历
 */
public class C_homePresenter extends BasePresenter<IC_home.PersonaldetailsView> implements IC_home.PersonaldetailsPresenter {
    @Override
    public void getPersonaldetailsData(String token, String id) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("id", id);
        // subscribeWith returns the CommonSubscriber itself, which is cast to Disposable and
        // handed to addSubscribe.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().personaldetails(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PersonaldetailsBean>(mView) {
                    @Override
                    public void onNext(PersonaldetailsBean data) {
                        // mView is read when the response arrives, not when the request starts, so
                        // it must still point at a view then.
                        mView.getPersonaldetailsReturn(data);
                    }
                }));
    }
}
