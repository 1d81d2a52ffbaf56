/*
 * Wraps a list whose entries reuse the package's WelfareBean type, so the two types change
 * together.
 */
package com.example.Shuaicai.bean.me;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/**
 * 可选的公司福利
 */
public class C_welfaerBean extends BaseBean {
    private List<WelfareBean> data;

    public List<WelfareBean> getData() {
        return data;
    }
}
