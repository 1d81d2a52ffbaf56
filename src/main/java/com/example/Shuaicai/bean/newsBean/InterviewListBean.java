/*
 * Wraps a list of interview entries. Each entry carries an id; date, system and time strings; a
 * title, company, vacancy title and wage title; and an int status. Because data can be null, check
 * getData() before iterating.
 */
package com.example.Shuaicai.bean.newsBean;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/**
 * 面试邀请列表（发出的和收到的）；没有邀请时 data 为 null
 */
public class InterviewListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String date;
        private String system;
        private String time;
        private String title;
        private String company;
        private String vacancy_title;
        private String wage_title;
        /**
         * status is an int with no named constants here, and it reads 0 when never assigned.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getSystem() {
            return system;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getCompany() {
            return company;
        }

        public String getVacancy_title() {
            return vacancy_title;
        }

        public String getWage_title() {
            return wage_title;
        }

        public int getStatus() {
            return status;
        }
    }
}
