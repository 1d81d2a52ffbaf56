/*
 * Adds an untyped data payload, so check its runtime type before casting it.
 */
package com.example.Shuaicai.bean;

public class VerifyBean extends BaseBean {
    private Object data;

    public Object getData() {
        return data;
    }
}
