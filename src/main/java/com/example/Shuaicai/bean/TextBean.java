/*
 * Pairs a text with its id; only the constructor sets them, and Serializable lets the pair be
 * passed on as one object.
 */
package com.example.Shuaicai.bean;

import java.io.Serializable;

/**
 * 选中的行业（IndustryActivity 返回）
 */
public class TextBean implements Serializable {
    private String text;
    private int id;

    public TextBean(String text, int id) {
        this.text = text;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }
}
