/*
 * Runs the login and password flows for Iwon.View: sms verification, code login, password login,
 * password change and password reset. Code and password login build a HashMap whose keys differ
 * from the parameter names. The verification, change and reset calls pass positional arguments
 * straight to the api. Each request is subscribed with a CommonSubscriber on mView and registered
 * through addSubscribe. The class keeps no state, so it does not carry a token from login into
 * later calls, and callers pass it to getpassData themselves.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.VerifyBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class OwnPresenter extends BasePresenter<Iwon.View> implements Iwon.Presenter {


    /**
     * With positional arguments no cast is used; the Disposable returned by subscribeWith goes
     * straight to addSubscribe.
     */
    @Override
    public void getRegisterData(String mobile, String sms) {
        addSubscribe(HttpUtil.getInstance().getOwnApi().getRegisterData(mobile, sms)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<VerifyBean>(mView) {
                    @Override
                    public void onNext(VerifyBean data) {

                        mView.getRegisterReturn(data);
                    }
                }));

    }

    @Override
    public void getLoginData(String loginType, String loginIde, String mobile, String type, String code) {
        // Parameter names map to different keys: loginType becomes login_type, loginIde becomes
        // login_ide, mobile becomes phone and type becomes ver_type.
        Map map = new HashMap();
        map.put("login_type", loginType);
        map.put("login_ide", loginIde);
        map.put("phone", mobile);
        map.put("ver_type", type);
        map.put("code", code);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().login(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean data) {
                        mView.getLoginReturn(data);
                    }
                }));
    }

    @Override
    public void getAccoutData(String loginType, String loginIde, String mobile, String password) {
        // Same key layout as getLoginData, with password in place of ver_type and code. The api
        // method is spelled accout.
        Map map = new HashMap();
        map.put("login_type", loginType);
        map.put("login_ide", loginIde);
        map.put("phone", mobile);
        map.put("password", password);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().accout(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<AccountBean>(mView) {
                    @Override
                    public void onNext(AccountBean data) {
                        mView.getAccoutReturn(data);
                    }
                }));
    }



    /**
     * token, old_pass and pass are sent in that order. Swapping the last two would send the new
     * password as the old one.
     */
    @Override
    public void getpassData(String token, String old_pass, String pass) {


        addSubscribe(HttpUtil.getInstance().getOwnApi().getPassdata(token, old_pass, pass)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<PassBean>(mView) {
                    @Override
                    public void onNext(PassBean data) {

                        mView.getpassReturn(data);
                    }
                }));
    }

    /**
     * type is an int while action is a String. Both follow phone, password and code in the order
     * forget expects.
     */
    @Override
    public void getForgetPassData(String phone, String password, String code, int type, String action) {
       addSubscribe(HttpUtil.getInstance().getOwnApi().forget(phone, password, code, type, action)
               .compose(RxUtils.rxScheduler())
               .subscribeWith(new CommonSubscriber<ForgetBean>(mView) {
                   @Override
                   public void onNext(ForgetBean data) {
                       mView.getForgetPassReturn(data);
                   }
               }));
    }
}
