/*
 * Reply whose data is directly a flat list of keyword entries.
 */
package com.example.Shuaicai.bean;

import java.util.List;

/**
 * 可选的职位关键词
 */
public class KeywordBean extends BaseBean {
    private List<KeyWordTextBean> data;

    public List<KeyWordTextBean> getData() {
        return data;
    }
}
