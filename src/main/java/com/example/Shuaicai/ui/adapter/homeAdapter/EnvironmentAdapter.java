/*
 * Shows company environment photos from their addresses. It starts with an empty list, and addData
 * appends more.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司环境图片（地址）
 */
public class EnvironmentAdapter extends BaseAdapter {
    public EnvironmentAdapter(Context context) {
        // Starts with its own empty ArrayList, so addData can append to datas.
        super(context, new ArrayList<String>());
    }

    public void addData(List<String> list) {
        // Appends after any earlier images and does not replace them. The refresh that follows
        // redraws all rows.
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected int getlayout() {
        return R.layout.item_environment;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        ImageView ivImg = holder.getviewbyid(R.id.iv_img);
        // Glide's RoundedCorners radius is in pixels, so 5 gives small corners whatever the screen
        // density.
        Glide.with(context).load((String) data).apply(new RequestOptions().transform(new RoundedCorners(5))).into(ivImg);
    }
}
