/*
 * Holds one title behind a setter, so it can be built locally and passed on through Serializable.
 */
package com.example.Shuaicai.bean.home;

import java.io.Serializable;

/* 筛选结果的一条（薪资、学历或经验的标题） */
public class ScreenBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
