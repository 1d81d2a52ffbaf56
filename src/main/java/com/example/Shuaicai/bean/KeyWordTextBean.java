/*
 * Keyword entry with id and text and no setters; Serializable, so it fits in Intent extras.
 */
package com.example.Shuaicai.bean;

import java.io.Serializable;

/**
 * 职位关键词
 */
public class KeyWordTextBean implements Serializable {
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
