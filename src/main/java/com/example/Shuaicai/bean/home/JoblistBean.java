/*
 * Carries the user's job expectations together with one information object. DataBean holds a list
 * of ExpectBean and an InformationBean with a name. Each ExpectBean bundles a position, a region,
 * a job type, a salary range kept as two strings, a list of industries and a delete object. Only
 * the ExpectBean branch implements Serializable, so an expectation can be handed on as one object,
 * while DataBean and InformationBean cannot.
 */
package com.example.Shuaicai.bean.home;

import com.example.Shuaicai.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/* 求职期望列表和当前求职状态 */
public class JoblistBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ExpectBean> expect;
        private InformationBean information;

        public List<ExpectBean> getExpect() {
            return expect;
        }

        public InformationBean getInformation() {
            return information;
        }

        public static class InformationBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Every nested type used by an ExpectBean field also implements Serializable. Adding a
         * field of a non-serializable type would make serializing an ExpectBean throw
         * NotSerializableException whenever that field is non-null.
         */
        public static class ExpectBean implements Serializable {
            private int id;
            private PositionBean position;
            private RegionBean region;
            private JobTypeBean job_type;
            /**
             * Both salary bounds are strings, so comparing them needs parsing first: compared as
             * strings, "9" sorts after "10".
             */
            private String salary_big;
            private String salary_small;
            /**
             * An expectation can carry several industries, unlike position, region and job type,
             * which hold one object each.
             */
            private List<IndustryBean> industry;
            private DeleteBean delete;

            public int getId() {
                return id;
            }

            public PositionBean getPosition() {
                return position;
            }

            public RegionBean getRegion() {
                return region;
            }

            public JobTypeBean getJob_type() {
                return job_type;
            }

            public String getSalary_big() {
                return salary_big;
            }

            public String getSalary_small() {
                return salary_small;
            }

            public List<IndustryBean> getIndustry() {
                return industry;
            }

            public DeleteBean getDelete() {
                return delete;
            }

            public static class PositionBean implements Serializable {
                private int id;
                private String title;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class RegionBean implements Serializable {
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
             * The job type exposes name, while the other nested id objects here expose title.
             */
            public static class JobTypeBean implements Serializable {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            public static class IndustryBean implements Serializable {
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
             * Pairs an id with a template string; nothing in this type builds text from the
             * template.
             */
            public static class DeleteBean implements Serializable {
                private int id;
                private String template;

                public int getId() {
                    return id;
                }

                public String getTemplate() {
                    return template;
                }
            }
        }
    }
}
