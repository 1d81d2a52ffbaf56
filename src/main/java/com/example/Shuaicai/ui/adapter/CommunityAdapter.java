/*
 * Fills one row per hot community post with its title, content, author and time, and like count.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.community.HotBean;

import java.util.List;

/**
 * 社区热门帖子：标题、内容、作者与时间、点赞数
 */
public class CommunityAdapter extends BaseAdapter {
    public CommunityAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        HotBean.DataBean hot = (HotBean.DataBean) data;
        TextView tv_title = holder.getviewbyid(R.id.tv_title);
        TextView tv_content = holder.getviewbyid(R.id.tv_content);
        TextView tv_author = holder.getviewbyid(R.id.tv_author);
        TextView tv_likes = holder.getviewbyid(R.id.tv_likes);
        tv_title.setText(hot.getTitle());
        tv_content.setText(hot.getContent());
        // Author and time are joined by " · ", e.g. "Li · 10:30".
        tv_author.setText(hot.getAuthor() + " · " + hot.getTime());
        // The count is followed by " 赞", so 12 likes show as "12 赞".
        tv_likes.setText(hot.getLikes() + " 赞");
    }

    @Override
    protected int getlayout() {
        return R.layout.community_layout;
    }
}
