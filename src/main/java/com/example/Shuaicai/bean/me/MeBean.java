/*
 * Holds the job seeker's profile nested as data, then member, then the profile fields. Every read
 * goes through getData().getMember(), with a null check at both steps. Most values are plain
 * strings, including dates such as birth and work_tm, while sex is an int and identity_choice is
 * an id and name object.
 */
package com.example.Shuaicai.bean.me;

import com.example.Shuaicai.bean.BaseBean;

/**
 * 我的：求职者的基本资料
 */
public class MeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MemberBean member;

        public MemberBean getMember() {
            return member;
        }

        public static class MemberBean {
            private String headImg;
            private String trueName;
            /**
             * An int with no mapping here; it reads 0 when never assigned, so 0 cannot be told
             * apart from a missing value.
             */
            private int sex;
            private IdentityChoiceBean identity_choice;
            private String work_tm;
            /**
             * Kept as a raw string, so any age or date arithmetic must parse it first.
             */
            private String birth;
            private String now_in;
            private String landscape;
            private String residence;
            private String mobile;
            private String wechat_id;
            private String email;

            public String getHeadImg() {
                return headImg;
            }

            public String getTrueName() {
                return trueName;
            }

            public int getSex() {
                return sex;
            }

            public IdentityChoiceBean getIdentity_choice() {
                return identity_choice;
            }

            public String getWork_tm() {
                return work_tm;
            }

            public String getBirth() {
                return birth;
            }

            public String getNow_in() {
                return now_in;
            }

            public String getLandscape() {
                return landscape;
            }

            public String getResidence() {
                return residence;
            }

            public String getMobile() {
                return mobile;
            }

            public String getWechat_id() {
                return wechat_id;
            }

            public String getEmail() {
                return email;
            }

            /**
             * Pairs an id with its display name, so code can compare by id and show the name.
             */
            public static class IdentityChoiceBean {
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
    }
}
