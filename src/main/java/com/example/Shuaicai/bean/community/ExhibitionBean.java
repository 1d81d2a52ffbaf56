/*
 * Wraps a list of fair entries, each with an id, title, time and address as received.
 */
package com.example.Shuaicai.bean.community;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/**
 * 双选会列表
 */
public class ExhibitionBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One list entry; time and address stay raw strings, with no parsing or formatting here.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String time;
        private String address;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }
    }
}
