/*
 * Loads community content. getHotData and getexhibitionData take the same four filter and paging
 * values, which list turns into a fresh map, and post them to the hot and exhibition endpoints.
 * getexhibition_detailsData fetches one fair by id with user_id. Each reply reaches its own
 * hotView callback through CommonSubscriber, and the presenter keeps no fields, so requests stay
 * independent.
 */
package com.example.Shuaicai.mvp.presenter.community;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.community.ExhibitionBean;
import com.example.Shuaicai.bean.community.Exhibition_detailsBean;
import com.example.Shuaicai.bean.community.HotBean;
import com.example.Shuaicai.insertfaces.Icommunity;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 社区：热门帖子（求职者的社区页）、双选会列表与详情（企业的双选会页）
 */
public class HotPresenter extends BasePresenter<Icommunity.hotView> implements Icommunity.hotPresenter {
    @Override
    public void getHotData(String city, String page, String classify, String count) {
        // page and count are Strings sent as given, e.g. page "2" with count "10"; no numeric
        // check or default applies here.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().hot(list(city, page, classify, count))
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HotBean>(mView) {
                    @Override
                    public void onNext(HotBean data) {
                        mView.gethotReturn(data);
                    }
                }));
    }

    @Override
    public void getexhibitionData(String city, String page, String classify, String count) {
        // Same four values and builder as getHotData; only the endpoint, result type and callback
        // differ.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().exhibition(list(city, page, classify, count))
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ExhibitionBean>(mView) {
                    @Override
                    public void onNext(ExhibitionBean data) {
                        mView.getexhibitionReturn(data);
                    }
                }));
    }

    @Override
    public void getexhibition_detailsData(String id, String user_id) {
        // Unlike most requests here, no token is sent; user_id goes out exactly as passed.
        Map map = new HashMap();
        map.put("id", id);
        map.put("user_id", user_id);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().exhibition_details(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Exhibition_detailsBean>(mView) {
                    @Override
                    public void onNext(Exhibition_detailsBean data) {
                        mView.getexhibition_detailsReturn(data);
                    }
                }));
    }

    /**
     * Builds a new map on each call, so the two list requests never share or alter each other's
     * parameters. All four keys are put even when a value is null.
     */
    private Map list(String city, String page, String classify, String count) {
        Map map = new HashMap();
        map.put("city", city);
        map.put("page", page);
        map.put("classify", classify);
        map.put("count", count);
        return map;
    }

    /* 以下接口没有页面调用 */
    @Override
    public void getcommunityData(String city, String page, String classify, String count) {
    }

    @Override
    public void getdetailsCommunityData(String city, String page, String classify, String id) {
    }

    @Override
    public void getstrategydetailsData(String city, String page, String classify, String id) {
    }

    @Override
    public void getlikeData(String city, String page, String classify, String id) {
    }

    @Override
    public void getaddmessageData(String city, String page, String classify, String id) {
    }

    @Override
    public void getaddorderdData(String city, String page, String classify, String id) {
    }
}
