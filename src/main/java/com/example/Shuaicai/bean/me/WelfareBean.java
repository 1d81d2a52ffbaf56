/*
 * A welfare option with an id, a title and a check flag; it has no setters, so check keeps
 * whatever value it was given.
 */
package com.example.Shuaicai.bean.me;

import java.io.Serializable;

/**
 * 公司福利；check 为 true 表示该公司已选
 */
public class WelfareBean implements Serializable {
    private int id;
    private String title;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }
}
