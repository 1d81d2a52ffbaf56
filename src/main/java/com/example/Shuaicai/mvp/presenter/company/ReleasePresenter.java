/*
 * Loads the option lists for the job posting form and submits the finished posting. Three option
 * lists share the companystate endpoint through state(); they differ only in the status value sent
 * and in which view callback receives the GatherBean. Work experience comes from experiencerange
 * as an ExperienceBean instead. getreleaseData posts all thirteen form fields as one map to
 * release. No call needs another to have run first, and each request has its own subscriber tied
 * to one callback, so replies never land in the wrong callback.
 */
package com.example.Shuaicai.mvp.presenter.company;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.ExperienceBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.ReleaseBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布职位：身份要求、工作经验、职位状态、学历的选项，以及发布
 */
public class ReleasePresenter extends BasePresenter<Icompany.releaseView> implements Icompany.releasePresenter {
    /**
     * ReleaseActivity passes: token, comid, title, identity id, experience id, salary text ("5-10" or
     * "面议"), status id, keyword texts "a,b,", keyword ids "3,7,", description, requirements,
     * education id, location "lng,lat".
     */
    @Override
    public void getreleaseData(String token, String comid, String title, String identity, String experience, String salary, String status, String keyword, String keyword_id, String describe, String requirements, String education, String location) {
        // Map keys are the exact names the release endpoint receives; a null argument is stored as
        // a null value, since HashMap accepts nulls.
        Map map = new HashMap();
        map.put("token", token);
        map.put("comid", comid);
        map.put("title", title);
        map.put("identity", identity);
        map.put("experience", experience);
        map.put("salary", salary);
        map.put("status", status);
        map.put("keyword", keyword);
        map.put("keyword_id", keyword_id);
        map.put("describe", describe);
        map.put("requirements", requirements);
        map.put("education", education);
        map.put("location", location);
        // On success only onNext runs and hands the ReleaseBean to the view; a failed request goes
        // to CommonSubscriber.onError, so getreleaseReturn is not called for it.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().release(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ReleaseBean>(mView) {
                    @Override
                    public void onNext(ReleaseBean data) {
                        mView.getreleaseReturn(data);
                    }
                }));
    }

    /*身份要求*/
    @Override
    public void getState3Data(String token, String status) {
        // The request is identical to the ones from getStateData and getState2Data; only the
        // status value the caller sends and the callback getState3Return tell them apart.
        addSubscribe((Disposable) state(token, status)
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean data) {
                        mView.getState3Return(data);
                    }
                }));
    }

    /*学历*/
    @Override
    public void getState2Data(String token, String status) {
        addSubscribe((Disposable) state(token, status)
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean data) {
                        mView.getState2Return(data);
                    }
                }));
    }

    /*职位状态*/
    @Override
    public void getStateData(String token, String status) {
        addSubscribe((Disposable) state(token, status)
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean data) {
                        mView.getStateReturn(data);
                    }
                }));
    }

    /*工作经验*/
    @Override
    public void getState4Data(String token, String status) {
        // Built inline rather than through state() because this list comes from experiencerange
        // and parses into ExperienceBean, not GatherBean.
        Map map = new HashMap();
        map.put("token", token);
        map.put("status", status);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().experiencerange(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ExperienceBean>(mView) {
                    @Override
                    public void onNext(ExperienceBean data) {
                        mView.getState4Return(data);
                    }
                }));
    }

    /**
     * Returns the Flowable already composed with RxUtils.rxScheduler(), so callers subscribe to it
     * directly without composing it themselves.
     */
    private Flowable<GatherBean> state(String token, String status) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("status", status);
        return HttpUtil.getInstance().getOwnApi().companystate(map).compose(RxUtils.rxScheduler());
    }
}
