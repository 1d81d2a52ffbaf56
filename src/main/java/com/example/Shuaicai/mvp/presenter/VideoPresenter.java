/*
 * Handles the video screen with three requests. It uploads a file through the same head api that
 * HeadPresenter uses, queries the stored video by token, and submits a video url with its type.
 * The class does not feed the HeadBean from the upload into getUploadvideoData, so any link
 * between the two is made by the caller. Each method builds a HashMap, casts the subscriber to
 * Disposable for addSubscribe and forwards its bean to one VideoView callback.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.QueryvideoBean;
import com.example.Shuaicai.bean.me.UploadvideoBean;
import com.example.Shuaicai.insertfaces.IVideo;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class VideoPresenter extends BasePresenter<IVideo.VideoView> implements IVideo.VideoPresenter {
    /**
     * Same map and api call as HeadPresenter.getHeadData, with no token, but the HeadBean goes to
     * IVideo.VideoView.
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
     * Sends only the token, through the api method queryvideodata.
     */
    @Override
    public void getQueryvideoData(String token) {
        Map map = new HashMap<>();
        map.put("token", token);

        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().queryvideodata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<QueryvideoBean>(mView) {
                    @Override
                    public void onNext(QueryvideoBean data) {
                        mView.getQueryvideoReturn(data);
                    }
                }));

    }

    /**
     * url and type are sent as given, through the api method Upload_videodata.
     */
    @Override
    public void getUploadvideoData(String token, String url, String type) {
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("url", url);
        map.put("type", type);

        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().Upload_videodata(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UploadvideoBean>(mView) {
                    @Override
                    public void onNext(UploadvideoBean data) {
                        mView.getUploadvideoReturn(data);
                    }
                }));
    }
}
