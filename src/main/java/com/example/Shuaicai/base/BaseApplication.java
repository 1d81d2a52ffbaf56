/*
 * Stores the running Application in a static field, which stays null until onCreate runs.
 */
package com.example.Shuaicai.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * 保存应用的 Context，供 SpUtils、ToastUtils 使用
 */
public class BaseApplication extends Application {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
