/*
 * Outgoing invitation message filled through setters alone, like ViewnowBean, but addressed by
 * chat_id and vaca_id and carrying phone, linkman and remake; with no getters, only serialization
 * reads the fields.
 */
package com.example.Shuaicai.bean.newsBean;

/**
 * 聊天 WebSocket 消息 crateInvite：在会话中发出面试邀请
 */
public class interviewBean {
    private String type;
    private String token;
    /**
     * All ids are Strings, so a numeric user_id or vaca_id taken from a read-only bean such as
     * NewsListBean.UserListBean must be converted first.
     */
    private String user_id;
    private String chat_id;
    private String toid;
    private String vaca_id;
    private String interview_time;
    private String phone;
    private String linkman;
    private String remake;

    public void setType(String type) {
        this.type = type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public void setVaca_id(String vaca_id) {
        this.vaca_id = vaca_id;
    }

    public void setInterview_time(String interview_time) {
        this.interview_time = interview_time;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }
}
