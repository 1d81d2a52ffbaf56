/*
 * Signs a user in with phone number and password. The login button checks the phone with
 * RegisterActivity.isPhoneNumber and passes the identity from RegisterActivity.loginIde to
 * OwnPresenter. The reply arrives in getAccoutReturn, which hands it to RegisterActivity.keepLogin
 * to store the session and open the next screen. The annotated view fields are filled by
 * AccountActivity_ViewBinding.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.VerifyBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.OwnPresenter;
import com.example.Shuaicai.util.ToastUtils;

/**
 * 手机号 + 密码登录
 */
public class AccountActivity extends BaseActivity<Iwon.Presenter> implements Iwon.View, View.OnClickListener {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;

    @Override
    protected int getlayout() {
        return R.layout.activity_account;
    }

    @Override
    protected Iwon.Presenter initPresenter() {
        return new OwnPresenter();
    }

    @Override
    protected void initView() {
        // Only these three views get this listener, so onClick sees no other ids.
        ivFlush.setOnClickListener(this);
        btLogin.setOnClickListener(this);
        tvForget.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.bt_login:
                // Only the phone is validated; the password goes to the presenter as typed, even
                // when empty.
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                } else if (RegisterActivity.isPhoneNumber(phone)) {
                    mpresenter.getAccoutData("2", RegisterActivity.loginIde(rbCompany), phone, etPass.getText().toString());
                } else {
                    ToastUtils.show("请输入正确的手机号");
                }
                break;
            case R.id.tv_forget:
                // The forgot-password screen opens on top, and this one stays on the back stack.
                startActivity(new Intent(this, ForgetPassActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getAccoutReturn(AccountBean accountBean) {
        // Neither this method nor keepLogin finishes this activity, so it remains beneath any
        // screen keepLogin starts.
        RegisterActivity.keepLogin(this, accountBean);
    }

    /**
     * Left empty: Iwon.View is shared with RegisterActivity, and this screen acts only on the
     * account reply.
     */
    @Override
    public void getLoginReturn(LoginBean loginBean) {

    }

    @Override
    public void getRegisterReturn(VerifyBean verifyBean) {

    }

    @Override
    public void getpassReturn(PassBean passBean) {

    }

    @Override
    public void getForgetPassReturn(ForgetBean forgetBean) {

    }

    @Override
    public void errcode(int code) {

    }
}
