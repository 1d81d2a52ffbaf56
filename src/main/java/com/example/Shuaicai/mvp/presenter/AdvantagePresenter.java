/*
 * Sends the requests behind the advantage, modify, perfect, expect, label add, label delete and
 * state api calls. Each public method builds a fresh HashMap of form fields and calls the matching
 * api method. It then applies RxUtils.rxScheduler and subscribes a CommonSubscriber bound to
 * mView, whose onNext hands the typed bean to one view callback. The Disposable goes to
 * addSubscribe from BasePresenter. No other state is kept between calls, so the methods can be
 * called in any order and several requests may be in flight at once.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.AdvantageBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.LabeDeleteBean;
import com.example.Shuaicai.bean.LabeladdBean;
import com.example.Shuaicai.bean.ModifyBean;
import com.example.Shuaicai.bean.PerfectBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Each subscriber overrides only onNext, so error and completion handling come from
 * CommonSubscriber, which receives mView.
 */
public class AdvantagePresenter extends BasePresenter<Iwon.AdvantageView> implements Iwon.AdvantagePresenter {
    @Override
    public void getAdvantageData(String token, String advantage) {
        // The keys are the field names the api receives. A null argument is still stored, because
        // HashMap keeps null values under their key.
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("advantage", advantage);
        // subscribeWith returns the subscriber itself, which the map-based calls cast to
        // Disposable before passing it to addSubscribe.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().advantage(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<AdvantageBean>(mView) {
                    @Override
                    public void onNext(AdvantageBean data) {
                        // The bean is passed on unchanged; this presenter does not inspect it.
                        mView.getAdvantageReturn(data);
                    }
                }));
    }

    /**
     * Sends all ten fields in one request, each under a key equal to its parameter name. The map
     * carries whatever is given, including null, so callers must pass every field they mean to
     * keep.
     */
    @Override
    public void getModifyData(String token, String name, String mobile, String landscape, String wechat_id, String work_tm, String residence,
                              String now_in, String birth, String email) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("landscape", landscape);
        map.put("wechat_id", wechat_id);
        map.put("work_tm", work_tm);
        map.put("residence", residence);
        map.put("now_in", now_in);
        map.put("birth", birth);
        map.put("email", email);

        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().modify(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ModifyBean>(mView) {
                    @Override
                    public void onNext(ModifyBean data) {

                        mView.getModifyReturn(data);
                    }
                }));
    }

    /**
     * Sends only the token; the PerfectBean reply goes to getPerfectReturn.
     */
    @Override
    public void getPerfectData(String token) {
        Map map = new HashMap<>();
        map.put("token", token);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().perfect(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PerfectBean>(mView) {
                    @Override
                    public void onNext(PerfectBean data) {
                        mView.getPerfectReturn(data);
                    }
                }));
    }

    /**
     * The salary range travels as two strings, salary_big and salary_small, and nothing here
     * checks that one exceeds the other. The id goes along with the other fields.
     */
    @Override
    public void getExapectData(String token, String job_type, String position, String industry, String region, String salary_big, String salary_small,
                               String id) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("job_type", job_type);
        map.put("position", position);
        map.put("industry", industry);
        map.put("region", region);
        map.put("salary_big", salary_big);
        map.put("salary_small", salary_small);
        map.put("id", id);

        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().expect(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ExpectBean>(mView) {
                    @Override
                    public void onNext(ExpectBean data) {
                        mView.getExapectReturn(data);
                    }
                }));
    }

    /**
     * Adds a tag by title. The status is sent as given, and the same status key appears in
     * getlabedeleteData and getStateData.
     */
    @Override
    public void getlabeladdData(String token, String title, String status) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("title", title);
        map.put("status", status);

        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().labeladd(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<LabeladdBean>(mView) {
                    @Override
                    public void onNext(LabeladdBean data) {
                        mView.getLabeladdReturn(data);
                    }
                }));
    }

    /**
     * Removes a tag by id and reports to getLabedeteleReturn, whose spelling differs from the
     * method name.
     */
    @Override
    public void getlabedeleteData(String token, String id, String status) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("id", id);
        map.put("status", status);

        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().labedelete(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<LabeDeleteBean>(mView) {
                    @Override
                    public void onNext(LabeDeleteBean data) {
                        mView.getLabedeteleReturn(data);
                    }
                }));
    }

    /**
     * Same request as HeadPresenter.getStateData, but the reply goes to the AdvantageView callback
     * getStateReturn.
     */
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
}
