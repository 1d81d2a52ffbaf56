/*
 * Immutable pair of ids, both kept as strings; being Serializable, the pair can be sent as a
 * single Intent extra.
 */
package com.example.Shuaicai.bean;

import java.io.Serializable;

/**
 * 打开聊天的参数：所谈职位 id、对方用户 id（随 Intent 传给 ChatpageActivity）
 */
public class IdsBean implements Serializable {
    private String vaca_id;
    private String user_id;

    public IdsBean(String vaca_id, String user_id) {
        this.vaca_id = vaca_id;
        this.user_id = user_id;
    }

    public String getVaca_id() {
        return vaca_id;
    }

    public String getUser_id() {
        return user_id;
    }
}
