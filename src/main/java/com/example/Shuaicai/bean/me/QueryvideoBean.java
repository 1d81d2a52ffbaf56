/*
 * Wraps one video url inside DataBean; check getData() for null before calling getUrl().
 */
package com.example.Shuaicai.bean.me;

import com.example.Shuaicai.bean.BaseBean;

/**
 * 视频简历：没有上传时 data 为 null
 */
public class QueryvideoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
