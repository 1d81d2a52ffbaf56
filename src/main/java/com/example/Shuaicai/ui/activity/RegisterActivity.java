/*
 * Signs a user in with phone and SMS code, registering a new number, and holds static helpers that
 * AccountActivity also calls. Both buttons check the phone the same way: empty gives one toast,
 * malformed gives another, and a valid number calls OwnPresenter. A login reply goes through
 * keepLogin, which saves the session in SpUtils and Constants and opens the screen for the
 * identity.
 */
package com.example.Shuaicai.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.VerifyBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.OwnPresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

/**
 * 手机号 + 验证码登录，新号码即注册；选择求职者或企业身份
 */
public class RegisterActivity extends BaseActivity<Iwon.Presenter> implements Iwon.View, View.OnClickListener {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_code)
    Button btCode;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;

    /* 手机号校验 */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit: 11 digits, a leading 1, then a digit from 3 to 9.
        // Example: 13812345678 passes, 12812345678 fails on its second digit, a number with spaces
        // fails, and null returns false.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /* 登录后保存 token、身份、公司 id、用户 id，并进入对应页面 */
    static void keepLogin(Activity activity, LoginBean bean) {
        LoginBean.DataBean data = bean.getData();
        SpUtils sp = SpUtils.getInstance();
        sp.put("token", data.getToken());
        sp.put("login_ide", data.getLogin_ide());
        sp.put("comid", String.valueOf(data.getComid()));
        sp.put("user_id", String.valueOf(data.getUser_id()));
        // Also copied to the static Constants.user_id, alongside the SpUtils copy.
        Constants.user_id = String.valueOf(data.getUser_id());
        // 求职者：未填写基本资料先去填写，否则进入首页
        if ("1".equals(data.getLogin_ide())) {
            activity.startActivity(new Intent(activity, data.getGather() == 0 ? GatherActivity.class : MainActivity.class));
        }
        // Any identity other than 1 or 2 saves the session but opens no screen.
        if ("2".equals(data.getLogin_ide())) {
            activity.startActivity(new Intent(activity, Company_MainActivity.class));
        }
    }

    /* 1 求职者，2 企业 */
    static String loginIde(RadioButton company) {
        // Unchecked, including never touched, yields 1.
        return company.isChecked() ? "2" : "1";
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_register;
    }

    @Override
    protected Iwon.Presenter initPresenter() {
        return new OwnPresenter();
    }

    @Override
    protected void initView() {
        // Five views share this listener, and onClick switches on their ids.
        btCode.setOnClickListener(this);
        btLogin.setOnClickListener(this);
        tvAccount.setOnClickListener(this);
        tvUser.setOnClickListener(this);
        tvPolicy.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Read on every click, though only the two buttons use it.
        String phone = etPhone.getText().toString();
        switch (v.getId()) {
            case R.id.bt_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                } else if (isPhoneNumber(phone)) {
                    mpresenter.getRegisterData(phone, "1");
                    // Shown as soon as the request is issued, before any reply; getRegisterReturn
                    // is empty.
                    ToastUtils.show("验证码发送成功");
                } else {
                    ToastUtils.show("请输入正确的手机号");
                }
                break;
            case R.id.bt_login:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                } else if (isPhoneNumber(phone)) {
                    // Only the phone is checked; the code is sent as typed.
                    mpresenter.getLoginData("1", loginIde(rbCompany), phone, "1", etCode.getText().toString());
                } else {
                    ToastUtils.show("请输入正确的手机号");
                }
                break;
            case R.id.tv_account:
                // Opens the password login on top, and this screen stays below it.
                startActivity(new Intent(this, AccountActivity.class));
                break;
            case R.id.tv_user:
                startActivity(new Intent(this, UserActivity.class));
                break;
            case R.id.tv_policy:
                startActivity(new Intent(this, PolicyActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getLoginReturn(LoginBean loginBean) {
        // Session storage and navigation are shared with AccountActivity through keepLogin.
        keepLogin(this, loginBean);
    }

    @Override
    public void getRegisterReturn(VerifyBean verifyBean) {

    }

    @Override
    public void getpassReturn(PassBean passBean) {

    }

    @Override
    public void getAccoutReturn(AccountBean accountBean) {

    }

    @Override
    public void getForgetPassReturn(ForgetBean forgetBean) {

    }

    @Override
    public void errcode(int code) {

    }
}
