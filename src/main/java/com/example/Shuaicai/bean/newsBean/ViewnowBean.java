/*
 * Outgoing status-change message built through setters alone; with no getters, its fields are read
 * only by whatever serializes the object.
 */
package com.example.Shuaicai.bean.newsBean;

/**
 * 聊天 WebSocket 消息 updateInvite：改变面试邀请的状态（1 接受、2 拒绝、3 取消、4 修改时间）
 */
public class ViewnowBean {
    private String type;
    private String token;
    /**
     * Every field is a String, ids and status included, so an int such as an invitation id 12 must
     * be passed as "12".
     */
    private String interview_id;
    private String status;
    private String toid;
    private String uid;
    private String interview_time;

    public void setType(String type) {
        this.type = type;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setInterview_id(String interview_id) {
        this.interview_id = interview_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setInterview_time(String interview_time) {
        this.interview_time = interview_time;
    }
}
