/*
 * Immutable city choice built on the client from a name and id; being Serializable, it can travel
 * in an Intent.
 */
package com.example.Shuaicai.bean;

import java.io.Serializable;

/**
 * 选中的热门城市（RegionActivity 返回）
 */
public class HotsBean implements Serializable {
    private String text;
    private int id;

    public HotsBean(String text, int id) {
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
