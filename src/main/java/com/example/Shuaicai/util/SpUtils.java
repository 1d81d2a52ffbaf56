/*
 * Holds one SharedPreferences file named "shuaicai" behind a synchronized singleton. The singleton
 * is rebuilt whenever BaseApplication.context changes. Reads return "" for any key not stored.
 */
package com.example.Shuaicai.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.Shuaicai.base.BaseApplication;

public class SpUtils {
    private static SpUtils instance;
    private final Context context;
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("shuaicai", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance() {
        // A new BaseApplication.context, for example a fresh application in a new test, replaces
        // the instance so it never writes through a stale context.
        if (instance == null || instance.context != BaseApplication.context) {
            instance = new SpUtils(BaseApplication.context);
        }
        return instance;
    }

    public String getString(String key) {
        // A missing key gives "", not null, so callers cannot tell an absent value from an empty
        // one.
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        // apply() updates the in-memory values at once and writes the file in the background.
        sp.edit().putString(key, value).apply();
    }

    /* 退出登录 */
    public void clear() {
        // Removes every key, including the token and ids written at sign-in.
        sp.edit().clear().apply();
    }
}
