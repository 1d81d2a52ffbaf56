/*
 * Shows a one-field text editor whose heading and hint come from getTitleText and whose saved text
 * returns to the caller under getResultCode. Subclasses override only those two methods, and no
 * presenter is created.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.insertfaces.IBasePresenter;

/**
 * 文字编辑页：收到的 "desc" 先填入，保存后以 getResultCode() 和 "desc" 返回（描述：400）。
 * 项目业绩、在校经历、工作内容、工作业绩是它的子类，只换标题和返回码
 */
public class DescribeActivity extends BaseActivity<IBasePresenter> implements View.OnClickListener {
    private EditText et_desc;

    protected String getTitleText() {
        return "描述";
    }

    protected int getResultCode() {
        return 400;
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_describe;
    }

    @Override
    protected IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getTitleText());
        et_desc = findViewById(R.id.et_desc);
        // Built from the heading, so overriding getTitleText changes both texts.
        et_desc.setHint("请输入" + getTitleText());
        findViewById(R.id.iv_flush).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which leaves the field empty.
        et_desc.setText(getIntent().getStringExtra("desc"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // Set before finish so the caller receives it; the back icon skips this and leaves the
            // default canceled result.
            setResult(getResultCode(), new Intent().putExtra("desc", et_desc.getText().toString()));
        }
        finish();
    }

    @Override
    public void errcode(int code) {
    }
}
