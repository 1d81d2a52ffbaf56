/*
 * Wraps one session as an id and a name; read both through getData(), which stays null when never
 * assigned.
 */
package com.example.Shuaicai.bean.newsBean;

import com.example.Shuaicai.bean.BaseBean;

/**
 * 打开的会话：会话 id、对方名字
 */
public class Create_workmanBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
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
