/*
 * Generic findViewById wrapper whose result type is inferred, so callers need no cast.
 */
package com.example.Shuaicai.ui.adapter;

import android.view.View;

public class ViewFindUtils {
    public static <T extends View> T find(View view, int id) {
        return view.findViewById(id);
    }
}
