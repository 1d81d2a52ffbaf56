/*
 * Sets a TextView's text and shows null as an empty string.
 */
package com.example.Shuaicai.util;

import android.widget.TextView;

public class TVUtils {
    public static void setText(TextView tv, String text) {
        tv.setText(text == null ? "" : text);
    }
}
