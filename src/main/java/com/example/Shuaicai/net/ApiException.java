/*
 * Carries the server's numeric code together with its message, so CommonSubscriber can forward the
 * code to the view's errcode.
 */
package com.example.Shuaicai.net;

/**
 * 服务器返回的 code 不是 200
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
