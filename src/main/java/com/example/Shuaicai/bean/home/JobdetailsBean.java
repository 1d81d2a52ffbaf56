/*
 * Describes one job posting. DataBean carries the job's own fields plus a CompanyBean for the
 * employer and a UserBean for the recruiter. Salary, region, experience and education arrive as
 * strings, so any comparison or filtering needs parsing first. Reach the nested parts through
 * getData(), getCompany() and getUser(), checking each one for null.
 */
package com.example.Shuaicai.bean.home;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/**
 * 职位详情：职位、所属公司、招聘者
 */
public class JobdetailsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String salary;
        private String region;
        private String experience;
        private String education;
        private String description;
        /**
         * Welfare is a list of plain strings, which matches CompanydetailsBean rather than the id
         * and title objects of CompanyPagesBean.
         */
        private List<String> welfare;
        private CompanyBean company;
        private UserBean user;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSalary() {
            return salary;
        }

        public String getRegion() {
            return region;
        }

        public String getExperience() {
            return experience;
        }

        public String getEducation() {
            return education;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getWelfare() {
            return welfare;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * Carries the employer's own id, which is separate from the job id above; both ids are
         * ints and read 0 when never assigned.
         */
        public static class CompanyBean {
            private int id;
            private String title;
            private String logo;
            private String scale;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getLogo() {
                return logo;
            }

            public String getScale() {
                return scale;
            }
        }

        /* 招聘者 */
        public static class UserBean {
            private int id;
            private String name;
            private String headimg;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getHeadimg() {
                return headimg;
            }
        }
    }
}
