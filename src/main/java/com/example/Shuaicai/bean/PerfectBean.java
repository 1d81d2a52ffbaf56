/*
 * Reply for the user's own online résumé. It nests one member block, three label lists, lists of
 * expectations, jobs, projects and schooling, and a free-text advantage. Unlike
 * PersonaldetailsBean, dictionary values such as identity and job status are NameBean objects with
 * an id, and every job, project and school entry carries its own int id. All label lists share
 * LabelBean, whose status field separates label kinds even though they arrive in three lists.
 */
package com.example.Shuaicai.bean;

import java.util.List;

/**
 * 在线简历：基本资料、标签（职业、证书、社会头衔）、求职期望、工作经历、项目经验、教育经历、自我评价
 */
public class PerfectBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A single object; getMember can be null if the key is missing.
         */
        private MemberBean member;
        /**
         * position, certificate and social all hold LabelBean, so a label's kind is known both
         * from its list and from its status.
         */
        private List<LabelBean> position;
        private List<LabelBean> certificate;
        private List<LabelBean> social;
        private List<ExpectBean> expect;
        private List<ExperienceBean> experience;
        private List<ProjectBean> project;
        private List<EducationBean> education;
        /**
         * Free text kept as a plain string rather than an object.
         */
        private String advantage;

        public MemberBean getMember() {
            return member;
        }

        public List<LabelBean> getPosition() {
            return position;
        }

        public List<LabelBean> getCertificate() {
            return certificate;
        }

        public List<LabelBean> getSocial() {
            return social;
        }

        public List<ExpectBean> getExpect() {
            return expect;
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

        public String getAdvantage() {
            return advantage;
        }

        /**
         * Basic profile. birth_age and work_age are strings, while identity_choice and job_status
         * are NameBean objects carrying both id and name.
         */
        public static class MemberBean {
            private String name;
            private String sex;
            private String birth_age;
            private String work_age;
            private NameBean identity_choice;
            private String landscape;
            private NameBean job_status;
            /**
             * mobile is a string, so leading zeros or a plus sign survive as sent.
             */
            private String mobile;

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public String getBirth_age() {
                return birth_age;
            }

            public String getWork_age() {
                return work_age;
            }

            public NameBean getIdentity_choice() {
                return identity_choice;
            }

            public String getLandscape() {
                return landscape;
            }

            public NameBean getJob_status() {
                return job_status;
            }

            public String getMobile() {
                return mobile;
            }
        }

        /* 字典项：身份、求职状态、求职类型 */
        public static class NameBean {
            /**
             * Both id and name are present, so an item can be matched by id rather than by its
             * text.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /* 职位、城市、行业 */
        public static class TitleBean {
            /**
             * Base pair that LabelBean extends; also used for the expectation's position, region
             * and industry entries.
             */
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /* 标签：status 1 职称证书，2 社会头衔，3 职业标签 */
        public static class LabelBean extends TitleBean {
            /**
             * Gson also fills the inherited id and title, since it reads the fields of
             * superclasses.
             */
            private int status;

            public int getStatus() {
                return status;
            }
        }

        /**
         * industry is a list while position and region are single values, so one expectation can
         * span several industries.
         */
        public static class ExpectBean {
            private TitleBean position;
            private TitleBean region;
            private List<TitleBean> industry;
            private NameBean job_type;
            /**
             * salary_big and salary_small are strings, so numeric checks, such as small not
             * exceeding big, need parsing.
             */
            private String salary_big;
            private String salary_small;

            public TitleBean getPosition() {
                return position;
            }

            public TitleBean getRegion() {
                return region;
            }

            public List<TitleBean> getIndustry() {
                return industry;
            }

            public NameBean getJob_type() {
                return job_type;
            }

            public String getSalary_big() {
                return salary_big;
            }

            public String getSalary_small() {
                return salary_small;
            }
        }

        /* 工作经历；over_tm 可为"至今" */
        public static class ExperienceBean {
            /**
             * This id identifies the job record itself, distinct from the ids inside its industry
             * and position.
             */
            private int id;
            private String company;
            private List<TitleBean> industry;
            private TitleBean position;
            private String start_tm;
            /**
             * Because over_tm may be non-date text, code that sorts entries or computes durations
             * must check it before parsing.
             */
            private String over_tm;
            private String department;
            private String content;
            /**
             * content and achievement are separate free-text fields.
             */
            private String achievement;

            public int getId() {
                return id;
            }

            public String getCompany() {
                return company;
            }

            public List<TitleBean> getIndustry() {
                return industry;
            }

            public TitleBean getPosition() {
                return position;
            }

            public String getStart_tm() {
                return start_tm;
            }

            public String getOver_tm() {
                return over_tm;
            }

            public String getDepartment() {
                return department;
            }

            public String getContent() {
                return content;
            }

            public String getAchievement() {
                return achievement;
            }
        }

        /**
         * Project entry with its own id; role is free text, not a dictionary item.
         */
        public static class ProjectBean {
            private int id;
            private String project_name;
            private String role;
            private String start_tm;
            private String over_tm;
            private String describe;
            /**
             * performance is a separate free-text field from describe.
             */
            private String performance;

            public int getId() {
                return id;
            }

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

            public String getPerformance() {
                return performance;
            }
        }

        /**
         * School entry; background and professional are strings here, not dictionary objects.
         */
        public static class EducationBean {
            private int id;
            private String education_name;
            private String background;
            private String professional;
            private String start_tm;
            private String over_tm;
            /**
             * experience is a string field of this school entry, separate from the ExperienceBean
             * lists.
             */
            private String experience;

            public int getId() {
                return id;
            }

            public String getEducation_name() {
                return education_name;
            }

            public String getBackground() {
                return background;
            }

            public String getProfessional() {
                return professional;
            }

            public String getStart_tm() {
                return start_tm;
            }

            public String getOver_tm() {
                return over_tm;
            }

            public String getExperience() {
                return experience;
            }
        }
    }
}
