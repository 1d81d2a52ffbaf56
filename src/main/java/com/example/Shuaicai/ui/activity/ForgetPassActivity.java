/*
 * Resets a forgotten password: the user enters a phone number, a new password twice and an SMS
 * verification code. The code button checks the phone with RegisterActivity.isPhoneNumber, asks
 * the presenter to send a code, and starts a one-minute countdown that relabels and locks the
 * button. Text watchers show each field's clear button only while it has text, and enable the step
 * button only while a code is entered. The step button submits when both passwords match, and a
 * code-200 reply opens AccountActivity.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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

public class ForgetPassActivity extends BaseActivity<Iwon.Presenter> implements Iwon.View, View.OnClickListener {


    /**
     * Tag for the reset-reply log line.
     */
    private static final String TAG = "ForgetPassActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_retrieve)
    TextView tvRetrieve;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.xian)
    View xian;

    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.xiana)
    View xiana;
    @BindView(R.id.cl_pass)
    ConstraintLayout clPass;
    @BindView(R.id.et_affirm)
    EditText etAffirm;
    @BindView(R.id.xianb)
    View xianb;

    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.xianc)
    View xianc;

    @BindView(R.id.bt_verification)
    Button btVerification;
    @BindView(R.id.cl_verification)
    ConstraintLayout clVerification;
    @BindView(R.id.bt_step)
    Button btStep;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.iv_delete)
    ImageButton ivDelete;
    @BindView(R.id.iv_delete_A)
    ImageButton ivDeleteA;
    @BindView(R.id.iv_delete_B)
    ImageButton ivDeleteB;
    @BindView(R.id.cl_affirm)
    ConstraintLayout clAffirm;

    /**
     * About 60 seconds, ticking every 1000 ms. The one instance is reused on every send and is
     * cancelled in onDestroy.
     */
    final MyCountDownTimer myCountDownTimer=new MyCountDownTimer(60000,1000);
    @Override
    protected Iwon.Presenter initPresenter() {
        return new OwnPresenter();
    }

    @Override
    protected void initView() {
        ivFlush.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        ivDeleteA.setOnClickListener(this);
        ivDeleteB.setOnClickListener(this);
        btVerification.setOnClickListener(this);
        btStep.setOnClickListener(this);

        // Each text field is paired with the clear button that empties it in onClick.
        setImageButton(etPhone,ivDelete);
        setImageButton(etPass,ivDeleteA);
        setImageButton(etAffirm,ivDeleteB);
        setVerification(etVerification);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.iv_delete:
                etPhone.setText("");
                break;
            case R.id.iv_delete_A:
                etPass.setText("");
                break;
            case R.id.iv_delete_B:
                etAffirm.setText("");
                break;
            case R.id.iv_flush:
                finish();
                break;
            case R.id.bt_verification:
                String phone = etPhone.getText().toString();
                boolean phoneNumber = RegisterActivity.isPhoneNumber(phone);
                // The empty check comes first so a blank number gets its own message rather than
                // the format one.
                if (TextUtils.isEmpty(phone)){
                    ToastUtils.show("手机号不能为空");
                }else  if (phoneNumber){
                    // The countdown starts as soon as the request is sent, not when
                    // getRegisterReturn reports success.
                    mpresenter.getRegisterData(phone,"3");
                    myCountDownTimer.start();

                }else {
                    ToastUtils.show("请输入正确的手机号");
                }
                break;
            case R.id.bt_step:
                String phone1 = etPhone.getText().toString();
                String pass = etPass.getText().toString();
                String affirm = etAffirm.getText().toString();
                String verification=etVerification.getText().toString();
                // Only the two passwords are compared here; the phone is not checked again, and an
                // empty code is held back only by the step button's enabled state.
                if (pass.equals(affirm)){
                    mpresenter.getForgetPassData(phone1,pass,affirm,3, verification);
                }else {
                    ToastUtils.show("密码不一致");
                }

                break;
                default:
                    break;
        }

    }

    /**
     * Nothing is loaded on start; every request here comes from a click.
     */
    @Override
    protected void initData() {


    }

    public void setVerification(EditText et){
        // The step button is disabled before each edit and re-enabled right after, then left
        // enabled only while the field holds a code. Its state before the first edit comes from
        // the layout.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                btStep.setClickable(false);
                btStep.setEnabled(false);
                btStep.setBackgroundResource(R.drawable.next_step);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                btStep.setClickable(true);
                btStep.setEnabled(true);
                btStep.setBackgroundResource(R.drawable.next_stepa);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Example: typing "4" enables the button with next_stepa, and clearing the field
                // disables it with next_step.
                btStep.setClickable(s.length() > 0);
                btStep.setEnabled(s.length() > 0);
                btStep.setBackgroundResource(s.length() > 0 ? R.drawable.next_stepa : R.drawable.next_step);

            }
        });
    }


    /**
     * Visibility is rechecked in all three callbacks; the afterTextChanged call reflects the final
     * text.
     */
    public void setImageButton(final EditText et, final ImageButton imageButton){
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setImageButtonVisiable(et,imageButton);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setImageButtonVisiable(et,imageButton);

            }

            @Override
            public void afterTextChanged(Editable s) {
                setImageButtonVisiable(et,imageButton);
            }
        });
    }


    public  void setImageButtonVisiable(EditText et, ImageButton ib){

        // Trimming hides the clear button for whitespace-only text, e.g. "   ".
        if (TextUtils.isEmpty(String.valueOf(et.getText()).trim())){
            ib.setVisibility(View.GONE);
        }else {
            ib.setVisibility(View.VISIBLE);
        }

    }



    /**
     * Only the code-send and reset replies are handled; the other Iwon.View callbacks do nothing.
     */
    @Override
    public void getAccoutReturn(AccountBean accountBean) {

    }

    @Override
    public void getLoginReturn(LoginBean loginBean) {

    }

    @Override
    public void getRegisterReturn(VerifyBean verifyBean) {
        // Anything but 200 gets no message, and the returned data is not used.
        if (verifyBean.getCode() == 200) {
            ToastUtils.show("验证码发送成功");
        }
       verifyBean.getData();

    }

    @Override
    public void getForgetPassReturn(ForgetBean forgetBean) {
        // On 200 AccountActivity is started and this screen is not finished, so it stays
        // underneath. The code is logged in every case.
        int code = forgetBean.getCode();
        if (code== 200){
            Intent intent =new Intent(this,AccountActivity.class);
            startActivity(intent);
        }
        Log.d(TAG, "getForgetPassReturn: "+code);
    }

    @Override
    public void getpassReturn(PassBean passBean) {

    }

    @Override
    public void errcode(int code) {

    }

    @Override
    protected void onDestroy() {
        // the views are unbound on destroy: a countdown still running would tick into them
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Inner class so it can reach btVerification from its callbacks.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer (long millisInFuture,long countDownInterval){
            super(millisInFuture,countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // The button can't be clicked during the countdown. Example: 45000 ms left shows
            // "45秒重新获取".
            btVerification.setClickable(false);
            btVerification.setText(millisUntilFinished/1000+"秒重新获取");
            btVerification.setBackgroundResource(R.drawable.next_step);
        }

        @Override
        public void onFinish() {
            // Makes the button clickable again and restores the active background.
            btVerification.setText("重新获取");
            btVerification.setClickable(true);
            btVerification.setBackgroundResource(R.drawable.next_stepa);
        }
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_forget_pass;
    }
}
