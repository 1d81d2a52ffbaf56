/*
 * Shows one image per row, loaded from an address string with Glide and given rounded corners.
 */
package com.example.Shuaicai.ui.adapter.meadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;

import java.util.ArrayList;

/**
 * 公司环境照片：一张图片地址一项
 */
public class ImageAdapter extends BaseAdapter {
    public ImageAdapter(Context c, ArrayList<String> datas) {
        super(c, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        ImageView image = holder.getviewbyid(R.id.iv_image);
        // bitmapTransform applies RoundedCorners with a 10 pixel radius. Each list item must be a
        // String address.
        Glide.with(context).load((String) data).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(image);
    }

    @Override
    protected int getlayout() {
        return R.layout.item_image;
    }
}
