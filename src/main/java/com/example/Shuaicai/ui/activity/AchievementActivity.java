/*
 * Runs the DescribeActivity editor with its own heading, hint and result code.
 */
package com.example.Shuaicai.ui.activity;

/**
 * 工作业绩：返回 600，"desc"
 */
public class AchievementActivity extends DescribeActivity {
    @Override
    protected String getTitleText() {
        return "工作业绩";
    }

    @Override
    protected int getResultCode() {
        return 600;
    }
}
