/*
 * Fills in DescribeActivity's title and result code: 工作内容 with 400.
 */
package com.example.Shuaicai.ui.activity;

/**
 * 工作内容：返回 400，"desc"
 */
public class JobcontentActivity extends DescribeActivity {
    @Override
    protected String getTitleText() {
        return "工作内容";
    }

    @Override
    protected int getResultCode() {
        return 400;
    }
}
