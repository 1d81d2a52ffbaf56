/*
 * Reply for a job seeker's résumé as shown to a company. data holds one member block, a plain
 * advantage string, and lists of small nested entries for labels, expectations, jobs, projects and
 * schooling. The label lists position, certificate and social all reuse TitleBean, so they differ
 * only in which list they sit in. Dates and salaries arrive as strings, and any list may be null
 * when its key is absent.
 */
package com.example.Shuaicai.bean.C_home;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/**
 * 求职者简历（企业查看）：基本信息、职业标签、求职期望、个人优势、工作经历、项目经历、教育经历、证书、社交主页
 */
public class PersonaldetailsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A single object, not a list; getMember may still be null.
         */
        private MemberBean member;
        private List<TitleBean> position;
        private List<ExpectBean> expect;
        /**
         * Free text, not wrapped in an object like the other sections.
         */
        private String advantage;
        private List<ExperienceBean> experience;
        private List<ProjectBean> project;
        private List<EducationBean> education;
        /**
         * certificate and social share TitleBean with position, so each element is only an id and
         * a title.
         */
        private List<TitleBean> certificate;
        private List<TitleBean> social;

        public MemberBean getMember() {
            return member;
        }

        public List<TitleBean> getPosition() {
            return position;
        }

        public List<ExpectBean> getExpect() {
            return expect;
        }

        public String getAdvantage() {
            return advantage;
        }

        public List<ExperienceBean> getExperience() {
            return experience;
        }

        public List<ProjectBean> getProject() {
            return project;
        }

        public List<EducationBean> getEducation() {
            return education;
        }

        public List<TitleBean> getCertificate() {
            return certificate;
        }

        public List<TitleBean> getSocial() {
            return social;
        }

        /**
         * Basic profile fields, all strings including birth and work_tm, so any age or years
         * figure must be parsed by the caller.
         */
        public static class MemberBean {
            private String trueName;
            private String sex;
            private String birth;
            private String work_tm;
            private String background;
            private String identity_choice;
            private String landscape;
            private String residence;
            private String experience;
            private String professional;
            /**
             * The key is headimg in lower case here, while the list beans use headImg. With Gson's
             * default naming, the field name must match the key exactly.
             */
            private String headimg;

            public String getTrueName() {
                return trueName;
            }

            public String getSex() {
                return sex;
            }

            public String getBirth() {
                return birth;
            }

            public String getWork_tm() {
                return work_tm;
            }

            public String getBackground() {
                return background;
            }

            public String getIdentity_choice() {
                return identity_choice;
            }

            public String getLandscape() {
                return landscape;
            }

            public String getResidence() {
                return residence;
            }

            public String getExperience() {
                return experience;
            }

            public String getProfessional() {
                return professional;
            }

            public String getHeadimg() {
                return headimg;
            }
        }

        /**
         * Generic id and title pair reused for labels and for the expectation's position, region
         * and industry.
         */
        public static class TitleBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Name-only dictionary item; unlike PerfectBean's NameBean, it has no id.
         */
        public static class NameBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * One job expectation. position and region are single TitleBeans while industry is a list,
         * so one expectation can name several industries.
         */
        public static class ExpectBean {
            private TitleBean position;
            private NameBean job_type;
            private TitleBean region;
            /**
             * Both salary bounds are strings; comparing or formatting them as numbers means
             * parsing each first.
             */
            private String salary_big;
            private String salary_small;
            private List<TitleBean> industry;

            public TitleBean getPosition() {
                return position;
            }

            public NameBean getJob_type() {
                return job_type;
            }

            public TitleBean getRegion() {
                return region;
            }

            public String getSalary_big() {
                return salary_big;
            }

            public String getSalary_small() {
                return salary_small;
            }

            public List<TitleBean> getIndustry() {
                return industry;
            }
        }

        /* 工作经历 */
        public static class ExperienceBean {
            /**
             * Work entry with company and position as plain strings, unlike PerfectBean, where
             * position is a TitleBean.
             */
            private String company;
            private String position;
            /**
             * Start and end times are kept as unparsed strings.
             */
            private String start_tm;
            private String over_tm;
            private String content;

            public String getCompany() {
                return company;
            }

            public String getPosition() {
                return position;
            }

            public String getStart_tm() {
                return start_tm;
            }

            public String getOver_tm() {
                return over_tm;
            }

            public String getContent() {
                return content;
            }
        }

        /* 项目经历 */
        public static class ProjectBean {
            /**
             * Project entry with no id field, so entries can only be told apart by content or list
             * index.
             */
            private String project_name;
            private String role;
            private String start_tm;
            private String over_tm;
            private String describe;

            public String getProject_name() {
                return project_name;
            }

            public String getRole() {
                return role;
            }

            public String getStart_tm() {
                return start_tm;
            }

            public String getOver_tm() {
                return over_tm;
            }

            public String getDescribe() {
                return describe;
            }
        }

        /* 教育经历 */
        public static class EducationBean {
            /**
             * School entry whose background and professional fields belong to this entry, separate
             * from MemberBean's fields of the same names.
             */
            private String education_name;
            private String start_tm;
            private String over_tm;
            private String background;
            private String professional;

            public String getEducation_name() {
                return education_name;
            }

            public String getStart_tm() {
                return start_tm;
            }

            public String getOver_tm() {
                return over_tm;
            }

            public String getBackground() {
                return background;
            }

            public String getProfessional() {
                return professional;
            }
        }
    }
}
