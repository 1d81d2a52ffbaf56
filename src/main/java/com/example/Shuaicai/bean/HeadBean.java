/*
 * Reply whose data object carries a single path string, read via getData().getPath().
 */
package com.example.Shuaicai.bean;

public class HeadBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
