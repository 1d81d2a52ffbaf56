/*
 * Gives DescribeActivity the 项目业绩 title and result code 300, apart from 工作内容's 400.
 */
package com.example.Shuaicai.ui.activity;

/**
 * 项目业绩：返回 300，"desc"
 */
public class PerformanceActivity extends DescribeActivity {
    @Override
    protected String getTitleText() {
        return "项目业绩";
    }

    @Override
    protected int getResultCode() {
        return 300;
    }
}
