/*
 * Reuses the shared describe screen for school experience, giving it its own title and result code
 * 300.
 */
package com.example.Shuaicai.ui.activity;

/**
 * 在校经历：返回 300，"desc"
 */
public class SchoollifeActivity extends DescribeActivity {
    @Override
    protected String getTitleText() {
        return "在校经历";
    }

    @Override
    protected int getResultCode() {
        return 300;
    }
}
