/*
 * Configures the inherited DescribeActivity screen through two overridden hooks only: the title
 * text and the result code, 500.
 */
package com.example.Shuaicai.ui.firm_activity;

import com.example.Shuaicai.ui.activity.DescribeActivity;

/**
 * 任职要求：文字编辑页，保存后以 500 和 "desc" 返回
 */
public class RequirementsActivity extends DescribeActivity {
    @Override
    protected String getTitleText() {
        return "任职要求";
    }

    @Override
    protected int getResultCode() {
        return 500;
    }
}
