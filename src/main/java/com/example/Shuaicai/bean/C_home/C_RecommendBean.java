/*
 * Reply holding data.vacancyLists, a list of job seeker entries, read as
 * getData().getVacancyLists(). In each entry the fields are read-only strings, except the int id
 * and the certificate list of strings. Either step may be null when the server omits the key.
 */
package com.example.Shuaicai.bean.C_home;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/**
 * 推荐的求职者
 */
public class C_RecommendBean extends BaseBean {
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
         * Same shape as C_hertBean's entry plus experience, education and certificate, so the two
         * are separate, non-interchangeable types.
         */
        public static class VacancyListsBean {
            private int id;
            private String headImg;
            private String trueName;
            private String information;
            private String experience;
            private String education;
            private String title;
            private List<String> certificate;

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

            public String getExperience() {
                return experience;
            }

            public String getEducation() {
                return education;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getCertificate() {
                return certificate;
            }
        }
    }
}
