/*
 * Wraps a single fair record rather than a list; it repeats the list entry's id, title, time and
 * address, and adds organizer and content.
 */
package com.example.Shuaicai.bean.community;

import com.example.Shuaicai.bean.BaseBean;

/**
 * 双选会详情
 */
public class Exhibition_detailsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * No setter or constructor assigns these fields, so code outside this type can only read them;
     * strings stay null when they are never assigned.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String time;
        private String address;
        private String organizer;
        private String content;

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

        public String getOrganizer() {
            return organizer;
        }

        public String getContent() {
            return content;
        }
    }
}
