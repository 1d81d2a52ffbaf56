/*
 * Reply with a flat data list of experience ranges.
 */
package com.example.Shuaicai.bean;

import java.util.List;

/**
 * 工作经验要求：id 0 为不限；max 0 表示不设上限
 */
public class ExperienceBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * Under the rule above, min 3 and max 5 covers 3 to 5, while min 10 and max 0 means 10 or
         * more.
         */
        private int min;
        private int max;

        public int getId() {
            return id;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }
}
