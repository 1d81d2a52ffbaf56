/*
 * Reply whose data carries the session token plus int user, company and gather values. AccountBean
 * extends this class, so both logins are read the same way.
 */
package com.example.Shuaicai.bean;

/**
 * 登录返回：token、身份、用户 id、公司 id，以及求职者是否已填写基本资料
 */
public class LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String login_ide;
        /**
         * The ids are ints and stay 0 when the key is absent.
         */
        private int user_id;
        private int comid;
        private int gather;

        public String getToken() {
            return token;
        }

        public String getLogin_ide() {
            return login_ide;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getComid() {
            return comid;
        }

        public int getGather() {
            return gather;
        }
    }
}
