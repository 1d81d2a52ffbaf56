/*
 * Loads a company's home page: the token and company id go to companydetails, and the
 * CompanydetailsBean goes to releasenewsView. The view must be attached when the reply arrives,
 * since onNext calls mView directly.
 */
package com.example.Shuaicai.mvp.presenter.community;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.home.CompanydetailsBean;
import com.example.Shuaicai.insertfaces.Icommunity;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 公司主页
 */
public class ReleasenewsPresenter extends BasePresenter<Icommunity.releasenewsView> implements Icommunity.releasenewsPresenter {
    @Override
    public void getCompanydetailsData(String token, String id) {
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        // subscribeWith hands back the CommonSubscriber, cast to Disposable for addSubscribe; an
        // empty or null id is still sent as given.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().companydetails(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CompanydetailsBean>(mView) {
                    @Override
                    public void onNext(CompanydetailsBean data) {
                        mView.getCompanydetailsReturn(data);
                    }
                }));
    }

    /* 发布公司信息：没有页面调用它（公司资料由公司端的主页提交） */
    @Override
    public void getgetreleasenewsData(String id, String company, String type, String abbreviation, String cover) {
    }
}
