/*
 * Loads the image at url into imageView through Glide, cropped to a circle, with the request tied
 * to the given context.
 */
package com.example.Shuaicai.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GildeUtils {
    public static void loadRoundImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
