package com.example.Shuaicai.insertfaces;

/**
 * 所有视图的基础接口：服务器返回非 200 的 code 时回调
 */
public interface IBaseView {
    void errcode(int code);
}
