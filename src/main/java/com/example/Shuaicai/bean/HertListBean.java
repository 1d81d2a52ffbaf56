/*
 * Reply nesting job entries under data.vacancyLists. Each entry describes one vacancy together
 * with its company: salary, region and scale are strings and welfare is a list of strings.
 */
package com.example.Shuaicai.bean;

import java.util.List;

/* 心动职位；推荐职位（RecommendBean）的条目也是 VacancyListsBean */
public class HertListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VacancyListsBean> vacancyLists;

        public List<VacancyListsBean> getVacancyLists() {
            return vacancyLists;
        }

        /**
         * The int id is the only non-string scalar. welfare may be null or empty, so a missing
         * list has to be treated as no entries.
         */
        public static class VacancyListsBean {
            private int id;
            private String headImg;
            private String positionName;
            /**
             * salary is text rather than a number, so any range or unit stays inside the string.
             */
            private String salary;
            private String region;
            private String companyName;
            private String scale;
            private String trueName;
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

            public String getRegion() {
                return region;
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

            public List<String> getWelfare() {
                return welfare;
            }
        }
    }
}
