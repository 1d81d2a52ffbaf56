/*
 * Wraps job search results as a list of rows inside DataBean. Each row joins position fields with
 * the company and the poster's details in one flat object; read it through getData().getLists().
 */
package com.example.Shuaicai.bean.home;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/* 搜索结果：职位 */
public class SearchlPositionBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * Field names here are camelCase, such as headImg and positionName, unlike the snake_case
         * names used by other beans in this package.
         */
        public static class ListsBean {
            private int id;
            private String headImg;
            private String positionName;
            /**
             * Salary is a string, so ranges cannot be compared without parsing it first.
             */
            private String salary;
            private String companyName;
            private String scale;
            private String trueName;
            private String region;
            private List<String> welfare;

            public int getId() {
                return id;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getSalary() {
                return salary;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getScale() {
                return scale;
            }

            public String getTrueName() {
                return trueName;
            }

            public String getRegion() {
                return region;
            }

            public List<String> getWelfare() {
                return welfare;
            }
        }
    }
}
