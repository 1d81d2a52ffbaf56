/*
 * Read-only reply header; with no setters, code and msg come only from deserialization.
 */
package com.example.Shuaicai.bean;

/**
 * 服务器回复的公共部分：{"code":..,"msg":..,"data":..}
 */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
