/*
 * Read-only details of one interview invitation, the reply NewsPrseenter.getUserInterviewData
 * delivers for an invitation id. It holds the two party ids, the position with its title and wage
 * text, date, system, time, address, location and an int status. Each field has one getter and no
 * conversion or check.
 */
package com.example.Shuaicai.bean.newsBean;

import com.example.Shuaicai.bean.BaseBean;

/**
 * 一个面试邀请的详情
 */
public class UserInterviewBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * uid and toid are the two parties of the invitation; the getters return them as stored
         * ints, 0 when never set.
         */
        private int uid;
        private int toid;
        private int vaca_id;
        private String title;
        private String img;
        private String date;
        private String system;
        private String time;
        private String vacancy_title;
        private String wage_title;
        private String address;
        private String location;
        /**
         * Held as an int here, while ViewnowBean sends status as a String, so a value read here
         * must be converted before it goes back out.
         */
        private int status;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public int getToid() {
            return toid;
        }

        public int getVaca_id() {
            return vaca_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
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

        public String getVacancy_title() {
            return vacancy_title;
        }

        public String getWage_title() {
            return wage_title;
        }

        public String getAddress() {
            return address;
        }

        public String getLocation() {
            return location;
        }

        public int getStatus() {
            return status;
        }
    }
}
