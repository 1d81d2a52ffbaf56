/*
 * Wraps the company-side profile requests of the own API for one view. Option lists go through
 * state(), which calls companystate just as ReleasePresenter's helper does. The three uploads go
 * through head(), which sends file, type and suffix to head. For each helper, callers differ only
 * in the view callback that receives the result, and that callback is how the view tells a logo
 * reply from a video or photo reply. The other requests build their own maps, and every success
 * result is passed unchanged to the matching view method while failures go to
 * CommonSubscriber.onError.
 */
package com.example.Shuaicai.mvp.presenter.me;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.C_welfaerBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.ModifyMessageBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UserVacancyBean;
import com.example.Shuaicai.insertfaces.IC_me;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业端：公司主页的读取与修改、上传、福利、在招职位、退出登录
 */
public class C_MePresenter extends BasePresenter<IC_me.CMeView> implements IC_me.CMePresenter {
    @Override
    public void getCompanyPagesData(String token, String type) {
        // Sends the token and the caller's type to companypages; the reply is parsed into the same
        // CompanyPagesBean type whatever type is sent.
        Map map = new HashMap();
        map.put("token", token);
        map.put("type", type);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().companypages(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<CompanyPagesBean>(mView) {
                    @Override
                    public void onNext(CompanyPagesBean data) {
                        mView.getCompanyPagesReturn(data);
                    }
                }));
    }

    /*公司规模*/
    @Override
    public void getStateData(String token, String status) {
        // Scale here and nature in getState2Data use the same endpoint; the only request
        // difference is the status value, and the separate callbacks keep the two replies apart.
        addSubscribe((Disposable) state(token, status)
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean data) {
                        mView.getStateReturn(data);
                    }
                }));
    }

    /*公司性质*/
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

    /*logo*/
    @Override
    public void getHeadData(String file, String type, String suffix) {
        // Uploads may run at the same time; each has its own subscriber, so a video reply reaches
        // getHeadReturn2 even if the logo reply comes later.
        addSubscribe((Disposable) head(file, type, suffix)
                .subscribeWith(new CommonSubscriber<HeadBean>(mView) {
                    @Override
                    public void onNext(HeadBean data) {
                        mView.getHeadReturn(data);
                    }
                }));
    }

    /*宣传片*/
    @Override
    public void getHeadData2(String file, String type, String suffix) {
        addSubscribe((Disposable) head(file, type, suffix)
                .subscribeWith(new CommonSubscriber<HeadBean>(mView) {
                    @Override
                    public void onNext(HeadBean data) {
                        mView.getHeadReturn2(data);
                    }
                }));
    }

    /*环境照片*/
    @Override
    public void getHeadData3(String file, String type, String suffix) {
        addSubscribe((Disposable) head(file, type, suffix)
                .subscribeWith(new CommonSubscriber<HeadBean>(mView) {
                    @Override
                    public void onNext(HeadBean data) {
                        mView.getHeadReturn3(data);
                    }
                }));
    }

    @Override
    public void getModifyMessagesData(String token, String id, String logo, String title, String establish, String scale, String financing, String location, String industry, String abstracts, String welfare, String images, String video) {
        // Every key is put even when its value is null or empty, so the map always holds the same
        // thirteen keys.
        Map map = new HashMap();
        map.put("token", token);
        map.put("id", id);
        map.put("logo", logo);
        map.put("title", title);
        map.put("establish", establish);
        map.put("scale", scale);
        map.put("financing", financing);
        map.put("location", location);
        map.put("industry", industry);
        // The parameter abstracts is stored under the key abstract, because abstract is a reserved
        // word in Java and cannot name a parameter; changing this key would change what
        // modifymessages receives.
        map.put("abstract", abstracts);
        // welfare, images and video go out as single strings; any list formatting inside them is
        // up to the caller.
        map.put("welfare", welfare);
        map.put("images", images);
        map.put("video", video);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().modifymessages(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ModifyMessageBean>(mView) {
                    @Override
                    public void onNext(ModifyMessageBean data) {
                        mView.getModifyMessagesReturn(data);
                    }
                }));
    }

    @Override
    public void getC_welfaerData(String token, String id) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("id", id);
        // The id comes from the caller; the presenter has no fields of its own and stores nothing
        // between calls.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().c_welfare(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<C_welfaerBean>(mView) {
                    @Override
                    public void onNext(C_welfaerBean data) {
                        mView.getC_welfaerReturn(data);
                    }
                }));
    }

    @Override
    public void getUserVacancyData(String token) {
        Map map = new HashMap();
        map.put("token", token);
        // Open positions are requested with the token alone, with no id or page.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().uservacancy(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserVacancyBean>(mView) {
                    @Override
                    public void onNext(UserVacancyBean data) {
                        mView.getUserVacancyReturn(data);
                    }
                }));
    }

    @Override
    public void getSignoutData(String token) {
        Map map = new HashMap();
        map.put("token", token);
        // Uses c_signout, a different endpoint from the signout used by MePresenter, though both
        // return a SignoutBean.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().c_signout(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SignoutBean>(mView) {
                    @Override
                    public void onNext(SignoutBean data) {
                        mView.getSignoutReturn(data);
                    }
                }));
    }

    /**
     * Same request as ReleasePresenter.state(): token and status to companystate, already composed
     * with RxUtils.rxScheduler(), so callers only subscribe.
     */
    private Flowable<GatherBean> state(String token, String status) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("status", status);
        return HttpUtil.getInstance().getOwnApi().companystate(map).compose(RxUtils.rxScheduler());
    }

    /**
     * Unlike MePresenter.getHeadData, this upload also sends suffix; no token is included in the
     * map.
     */
    private Flowable<HeadBean> head(String file, String type, String suffix) {
        Map map = new HashMap();
        map.put("file", file);
        map.put("type", type);
        map.put("suffix", suffix);
        return HttpUtil.getInstance().getOwnApi().head(map).compose(RxUtils.rxScheduler());
    }
}
