/*
 * Serves the head view with four requests. The first uploads a head from file, type and suffix.
 * The gather and state lookups are keyed by token and status. The amend call sends identity, work
 * time, job status, name, head, birth, sex and certificate. The first three build a HashMap, cast
 * the subscriber to Disposable and pass it to addSubscribe, while amend passes positional
 * arguments. Each onNext forwards its bean unchanged to one headView callback.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.AmendBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class HeadPresenter extends BasePresenter<Iwon.headView> implements Iwon.headPresenter {
    /**
     * No token is sent; the request carries only file, type and suffix.
     */
    @Override
    public void getHeadData(String file, String type, String suffix) {
        Map map = new HashMap<>();
        map.put("file", file);
        map.put("type", type);
        map.put("suffix", suffix);

        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().head(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HeadBean>(mView) {
                    @Override
                    public void onNext(HeadBean data) {
                        mView.getHeadReturn(data);
                    }
                }));
    }

    /**
     * Takes the same token and status pair as getStateData but calls the gather api and returns a
     * GatherBean.
     */
    @Override
    public void getGatherData(String token, String status) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("status", status);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().gather(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean data) {
                        mView.getGatherReturn(data);
                    }
                }));
    }

    @Override
    public void getStateData(String token, String status) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("status", status);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().state(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<StateBean>(mView) {
                    @Override
                    public void onNext(StateBean data) {
                        mView.getStateReturn(data);
                    }
                }));
    }

    /**
     * identity, jobStatus and sex are ints, so the caller converts them before this call. workTm,
     * birth and the other fields stay strings.
     */
    @Override
    public void getAmendData(String token, int identity, String workTm, int jobStatus, String name, String head, String birth, int sex, String certificate) {
        // amend takes positional arguments instead of a map, including the int identity, jobStatus and
        // sex. Their order must match the api method.
        HttpUtil.getInstance().getOwnApi().amend(token, identity, workTm, jobStatus, name, head, birth, sex, certificate)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<AmendBean>(mView) {
                    // Forwards the AmendBean to getAmendReturn, like the other callbacks.
                    @Override
                    public void onNext(AmendBean data) {
                        mView.getAmendReturn(data);
                    }
                });
    }
}
