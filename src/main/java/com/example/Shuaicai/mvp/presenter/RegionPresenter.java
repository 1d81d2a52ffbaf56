/*
 * Loads location data for the region view: regions by type and location, cities by numeric id, and
 * a filter list by title and type. Region and filter build a HashMap, cast the subscriber to
 * Disposable and register it with addSubscribe, while city passes its int id and token
 * positionally. Each onNext passes its bean to a separate RegionView callback. The three requests
 * are independent and may complete in any order.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.FilterBean;
import com.example.Shuaicai.bean.RegionBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RegionPresenter extends BasePresenter<Iwon.RegionView> implements Iwon.RegionPresenter {
    @Override
    public void getRegionData(String typeId, String location, String token) {
        // typeId is sent under the key type_id, and the api method is named Region with a capital
        // R.
        Map map = new HashMap<>();
        map.put("type_id", typeId);
        map.put("location", location);
        map.put("token", token);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().Region(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<RegionBean>(mView) {
                    @Override
                    public void onNext(RegionBean data) {
                        mView.getRegionReturn(data);
                    }
                }));
    }

    @Override
    public void getCityData(int id, String token) {
        // city takes an int id and a String token positionally rather than a map, and no cast is
        // used.
        addSubscribe(HttpUtil.getInstance().getOwnApi().city(id, token)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CityBean>(mView) {
                    @Override
                    public void onNext(CityBean data) {
                        mView.getCityReturn(data);
                    }
                }));
    }

    @Override
    public void getFilterData(String token, String title, String type) {
        // Sends the same three fields as the PostionPresenter query (token, title and type), but
        // to the filter api, which answers with a FilterBean.
        Map map = new HashMap();
        map.put("token", token);
        map.put("title", title);
        map.put("type", type);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().filter(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<FilterBean>(mView) {
                    @Override
                    public void onNext(FilterBean data) {
                        mView.getFilterReturn(data);
                    }
                }));
    }
}
