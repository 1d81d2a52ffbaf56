/*
 * Stand-in for com.githang:status-bar-compat (no registry here serves it): only the member the app calls.
 */
package com.githang.statusbar;

import android.app.Activity;

public class StatusBarCompat {
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
