/*
 * Sends the personal profile requests of the me screen and hands each parsed result to its view
 * callback. Every method builds a fresh map from its arguments, posts it to its own endpoint,
 * composes it with RxUtils.rxScheduler() and registers a CommonSubscriber through addSubscribe,
 * whose onNext forwards the bean unchanged. No fields are kept here, so calls are independent and
 * may be made in any order. Failures reach CommonSubscriber.onError, which shows the message and
 * passes ApiException codes to the view's errcode.
 */
package com.example.Shuaicai.mvp.presenter.me;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.GetUserStatus;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.me.ModifyindividualBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.insertfaces.Ime;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的：基本资料、求职状态、头像上传、身份列表、修改资料、退出登录
 */
public class MePresenter extends BasePresenter<Ime.MeView> implements Ime.MePresenter {
    @Override
    public void getmeData(String token) {
        // The diamond HashMap<> is assigned to a raw Map, so the puts are unchecked just as in the
        // other presenters.
        Map map = new HashMap<>();
        map.put("token", token);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().me(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<MeBean>(mView) {
                    @Override
                    public void onNext(MeBean data) {
                        mView.getmeReturn(data);
                    }
                }));
    }

    @Override
    public void getGetUserStatusData(String token, String status) {
        Map map = new HashMap<>();
        map.put("token", token);
        // The status argument is sent as given to userstatus; a null status is stored as a null
        // map value rather than left out.
        map.put("status", status);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().userstatus(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GetUserStatus>(mView) {
                    @Override
                    public void onNext(GetUserStatus data) {
                        mView.getGetUserStatusReturn(data);
                    }
                }));
    }

    @Override
    public void getHeadData(String file, String type) {
        // This upload sends file and type only, with no token and no suffix key, unlike
        // C_MePresenter's head helper, which adds suffix.
        Map map = new HashMap<>();
        map.put("file", file);
        map.put("type", type);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().head(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HeadBean>(mView) {
                    @Override
                    public void onNext(HeadBean data) {
                        mView.getHeadReturn(data);
                    }
                }));
    }

    @Override
    public void getGatherData(String token, String status) {
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("status", status);
        // gather returns a GatherBean, the same type C_MePresenter and ReleasePresenter get from
        // companystate, but from a different endpoint.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().gather(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<GatherBean>(mView) {
                    @Override
                    public void onNext(GatherBean data) {
                        mView.getGatherReturn(data);
                    }
                }));
    }

    /**
     * 参数按 MyGatherActivity 的调用顺序：token、姓名、头像、性别、身份、手机、政治面貌、微信、参加工作时间、户口所在地、现居住地、出生日期、邮箱
     */
    @Override
    public void getModifyindividualData(String token, String name, String head, String gender, String identity_id, String mobile, String landscape, String wechat_id, String work_tm, String residence, String now_in, String birth, String email) {
        // Each key matches its parameter name one to one, so renaming a parameter needs no key
        // change, but renaming a key changes what modifyindividual receives.
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("name", name);
        map.put("head", head);
        map.put("gender", gender);
        map.put("identity_id", identity_id);
        map.put("mobile", mobile);
        map.put("landscape", landscape);
        map.put("wechat_id", wechat_id);
        map.put("work_tm", work_tm);
        map.put("residence", residence);
        map.put("now_in", now_in);
        map.put("birth", birth);
        map.put("email", email);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().modifyindividual(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ModifyindividualBean>(mView) {
                    @Override
                    public void onNext(ModifyindividualBean data) {
                        mView.getModifyindividualReturn(data);
                    }
                }));
    }

    @Override
    public void getSignoutData(String token) {
        Map map = new HashMap<>();
        map.put("token", token);
        // Only the token is sent, and nothing local is cleared here; the SignoutBean goes straight
        // to getSignoutReturn.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().signout(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SignoutBean>(mView) {
                    @Override
                    public void onNext(SignoutBean data) {
                        mView.getSignoutReturn(data);
                    }
                }));
    }
}
