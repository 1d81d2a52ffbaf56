/*
 * Wraps a flat list of vacancy entries, each an id, a title and a salary string. The salary stays
 * unparsed, so sorting by pay needs parsing first.
 */
package com.example.Shuaicai.bean.me;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/**
 * 本公司发布的职位
 */
public class UserVacancyBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String salary;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSalary() {
            return salary;
        }
    }
}
