/*
 * Fetches one position's details: id and token go to jobdetails, and the JobdetailsBean goes to
 * detailsView.
 */
package com.example.Shuaicai.mvp.presenter.company;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 职位详情
 */
public class DetailsPresenter extends BasePresenter<Icompany.detailsView> implements Icompany.detailsPresenter {
    @Override
    public void getjobdetailsData(String id, String token) {
        // Same keys and endpoint as NewsPrseenter.getjobdetailsData, including the id-before-token
        // parameter order. Swapped arguments compile but send each value under the other key.
        Map map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().jobdetails(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<JobdetailsBean>(mView) {
                    @Override
                    public void onNext(JobdetailsBean data) {
                        mView.getjobdetailsReturn(data);
                    }
                }));
    }
}
