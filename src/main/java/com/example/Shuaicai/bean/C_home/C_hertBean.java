/*
 * Reply nesting job seeker entries under data.vacancyLists, reached through
 * getData().getVacancyLists(). Each entry has an int id and four strings.
 */
package com.example.Shuaicai.bean.C_home;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/**
 * 心动的求职者：对本公司职位心动的人
 */
public class C_hertBean extends BaseBean {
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
         * This is a separate nested class from C_RecommendBean's VacancyListsBean even where the
         * fields match, so code handling both lists needs its own mapping.
         */
        public static class VacancyListsBean {
            private int id;
            private String headImg;
            private String trueName;
            private String information;
            private String title;

            public int getId() {
                return id;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getTrueName() {
                return trueName;
            }

            public String getInformation() {
                return information;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
