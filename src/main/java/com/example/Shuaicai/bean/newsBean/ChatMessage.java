/*
 * Wraps a list of chat messages. Each DataBean carries ids for itself, its chat and its sender, a
 * type string, text in contont, an image string, a creation time and an interview id.
 */
package com.example.Shuaicai.bean.newsBean;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/**
 * 聊天记录；一条消息也按 DataBean 从聊天 WebSocket 收到
 */
public class ChatMessage extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int chat_id;
        private int user_id;
        /**
         * type is a free-form string, and nothing in this class limits its values.
         */
        private String type;
        private String contont;
        private String img;
        private String create_tm;
        /**
         * Reads 0 when never assigned, so a 0 cannot be told apart from an absent interview id.
         */
        private int interview_id;

        public int getId() {
            return id;
        }

        public int getChat_id() {
            return chat_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getType() {
            return type;
        }

        public String getContont() {
            return contont;
        }

        public String getImg() {
            return img;
        }

        public String getCreate_tm() {
            return create_tm;
        }

        public int getInterview_id() {
            return interview_id;
        }
    }
}
