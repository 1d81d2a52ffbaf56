/*
 * Holds one dictionary list, where each entry pairs a numeric id with a display name; the list
 * stays null when it is never assigned.
 */
package com.example.Shuaicai.bean;

import java.util.List;

/**
 * 字典列表（status 2 求职类型，3 求职状态，8 行业）
 */
public class StateBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
