/*
 * Search results reuse CityBean's city entry type, as a flat data list.
 */
package com.example.Shuaicai.bean;

import java.util.List;

/**
 * 按名称搜索城市
 */
public class FilterBean extends BaseBean {
    private List<CityBean.DataBeanX.DataBean> data;

    public List<CityBean.DataBeanX.DataBean> getData() {
        return data;
    }
}
