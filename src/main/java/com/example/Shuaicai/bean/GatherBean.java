/*
 * Reply with a flat list of dictionary items, each an int id and a name string, read through
 * getData().
 */
package com.example.Shuaicai.bean;

import java.util.List;

/**
 * 字典列表（status 1 身份）
 */
public class GatherBean extends BaseBean {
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
