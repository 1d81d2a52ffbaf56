/*
 * Read-only view of the message list response: data wraps userList, and each entry pairs the other
 * side's user_id, name and img with the vaca_id under discussion and a MessagesBean holding the
 * last message's contont and create_tm. Only getters exist, so every field can only be set from
 * outside the class, by reflection.
 */
package com.example.Shuaicai.bean.newsBean;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/**
 * 消息列表：每个会话的对方、所谈职位和最后一条消息
 */
public class NewsListBean extends BaseBean {
    private DataBean data;

    /**
     * Returns the field with no null check, so callers must test it before reaching userList.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UserListBean> userList;

        /**
         * Returns the stored list itself, not a copy, so a caller that changes it changes it for
         * every holder of this bean.
         */
        public List<UserListBean> getUserList() {
            return userList;
        }

        public static class UserListBean {
            private int user_id;
            private int vaca_id;
            private String name;
            private String img;
            private MessagesBean messages;

            public int getUser_id() {
                return user_id;
            }

            public int getVaca_id() {
                return vaca_id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public MessagesBean getMessages() {
                return messages;
            }

            public static class MessagesBean {
                private String contont;
                private String create_tm;

                public String getContont() {
                    return contont;
                }

                public String getCreate_tm() {
                    return create_tm;
                }
            }
        }
    }
}
