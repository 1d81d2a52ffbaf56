/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.example.Shuaicai.util;

import android.widget.Toast;

import com.example.Shuaicai.base.BaseApplication;

public class ToastUtils {
    public static void show(String msg) {
        Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT).show();
    }
}
