/*
 * Shows one row per chat contact in a message list, filling a row layout with the contact's name,
 * last message text, message time and a round avatar. BaseAdapter inflates the layout from
 * getlayout and calls bindData for each row with the item at that position. A tap on a row is
 * passed to whatever OnClickListener was last set through setOnClickListener.
 */
package com.example.Shuaicai.ui.adapter.newsAdapteer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.newsBean.NewsListBean;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

/**
 * 消息列表
 */

public class NewsListAdapter extends BaseAdapter {
    private static final String TAG = "NewsListAdapter";
    OnClickListener onClickListener;

    public NewsListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getlayout() {
        return R.layout.newlist_no;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object item, int position) {
        TextView tvName = holder.getviewbyid(R.id.tv_name);
        TextView tvDesc = holder.getviewbyid(R.id.tv_desc);
        TextView tvPosition = holder.getviewbyid(R.id.tv_position);
        TextView tvTime = holder.getviewbyid(R.id.tv_time);
        ImageView ivHead = holder.getviewbyid(R.id.iv_head);

        NewsListBean.DataBean.UserListBean userListBean = (NewsListBean.DataBean.UserListBean) item;

        TVUtils.setText(tvName, userListBean.getName());
        TVUtils.setText(tvDesc, userListBean.getMessages().getContont());
        TVUtils.setText(tvTime, userListBean.getMessages().getCreate_tm());
        GildeUtils.loadRoundImg(context, userListBean.getImg(), ivHead);

        // A new listener is attached on every bind and captures this row's item, so a recycled row
        // always reports the bean it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows can be bound before any listener is set; until then taps do nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(userListBean);
                }
            }
        });
    }

    public void setOnClickListener(NewsListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(NewsListBean.DataBean.UserListBean userListBean);
    }
}
