/*
 * Holds one path string that callers set and read; it does not extend BaseBean.
 */
package com.example.Shuaicai.bean.me;

public class VideoBean {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
