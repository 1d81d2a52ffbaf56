/*
 * Sends one education entry to the education api: education_name, background, professional,
 * start_tm, over_tm, experience and id, together with the token. It passes the EducationBean reply
 * to getEducationReturn. The map is rebuilt on every call, and the subscription goes to
 * addSubscribe, so this presenter keeps no state of its own between requests.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.EducationBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class EducationPresenter extends BasePresenter<Iwon.EducationView> implements Iwon.EducationPresenter {
    @Override
    public void getEducationData(String token, String education_name, String background, String professional, String start_tm,
                                 String over_tm, String experience, String id) {
        // start_tm and over_tm are sent as strings in whatever format the caller supplies. Nothing
        // here parses them or checks their order.
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("education_name", education_name);
        map.put("background", background);
        map.put("professional", professional);
        map.put("start_tm", start_tm);
        map.put("over_tm", over_tm);
        map.put("experience", experience);
        map.put("id", id);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().education(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<EducationBean>(mView) {
                    @Override
                    public void onNext(EducationBean data) {
                        mView.getEducationReturn(data);
                    }
                }));
    }
}
