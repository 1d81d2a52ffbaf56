/*
 * Sends the position query through the own api, subscribes a CommonSubscriber on mView and
 * registers the subscription with addSubscribe. The PostionBean is handed unchanged to
 * getPositionReturn.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends one position query built from type, token and title, and passes the PostionBean to the view.
 */
public class PostionPresenter extends BasePresenter<Iwon.PositionView> implements Iwon.PositionPresenter {
    @Override
    public void getPositionData(String type, String token, String title) {
        // type comes before token in the signature, but the map keys, not the argument order,
        // decide what the api receives.
        Map map = new HashMap();
        map.put("type", type);
        map.put("token", token);
        map.put("title", title);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().postion(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PostionBean>(mView) {
                    // The api method and bean use the spelling postion, while the view interface
                    // uses Position.
                    @Override
                    public void onNext(PostionBean data) {
                        mView.getPositionReturn(data);
                    }
                }));
    }
}
