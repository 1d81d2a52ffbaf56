/*
 * Wraps a flat list of id and title pairs for the navigation bar; the list keeps the order it was
 * given, since nothing here sorts it.
 */
package com.example.Shuaicai.bean.home;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/* 导航栏：求职者的期望职位（公司：在招职位），id 为职位类型 */
public class OneNavigation extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
