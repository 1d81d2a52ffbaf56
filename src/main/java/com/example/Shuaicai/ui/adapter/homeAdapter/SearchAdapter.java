/*
 * Fills each search_layout row with one company result: a rounded logo loaded by Glide, the title,
 * the heat count wrapped in a fixed Chinese phrase, and the financing, scale and region. It then
 * adds one TextView per industry to a LinearLayout and one inflated tag per welfare item to a
 * FlowLayout. Both containers are emptied before refilling, because a row view that is bound again
 * would otherwise keep the children added for its previous item. A click on the row hands the
 * bound bean to the listener set through setOnClickListener.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.SearchListBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class SearchAdapter extends BaseAdapter {
    OnClickListener onClickListener;

    public SearchAdapter(Context context, List dates) {
        super(context, dates);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView name = holder.getviewbyid(R.id.tv_company_name);
        TextView hotMove = holder.getviewbyid(R.id.tv_Hotmove);
        TextView financing = holder.getviewbyid(R.id.tv_strength);
        TextView number = holder.getviewbyid(R.id.tv_Number);
        TextView place = holder.getviewbyid(R.id.tv_place);
        LinearLayout linearLayout = holder.getviewbyid(R.id.tv_industry);
        ImageView head = holder.getviewbyid(R.id.iv_logo);
        FlowLayout flowLayout = holder.getviewbyid(R.id.mflowlayouta);
        SearchListBean.DataBean.ListsBean listsBean = (SearchListBean.DataBean.ListsBean) data;
        // Glide's RoundedCorners radius is in pixels, so the corners are 5 px whatever the screen
        // density.
        RoundedCorners roundedCorners = new RoundedCorners(5);
        RequestOptions requestOptions = new RequestOptions().transform(roundedCorners);
        LayoutInflater in = LayoutInflater.from(context);
        Glide.with(context).load(listsBean.getLogo()).placeholder(R.mipmap.nethead).apply(requestOptions).into(head);
        TVUtils.setText(name, listsBean.getTitle());
        TVUtils.setText(hotMove, "热招" + listsBean.getHeat() + "个职位");
        TVUtils.setText(financing, listsBean.getFinancing());
        TVUtils.setText(number, listsBean.getScale());
        TVUtils.setText(place, listsBean.getRegion());
        flowLayout.removeAllViews();
        linearLayout.removeAllViews();
        // With no industry list the container stays empty, since it was cleared just above.
        if (listsBean.getIndustry() != null) {
            for (int i = 0; i < listsBean.getIndustry().size(); i++) {
                TextView t = new TextView(context);
                t.setTextColor(context.getResources().getColor(R.color.textcolorc));
                // setTextSize with a bare number uses sp, so industry labels are 13 sp.
                t.setTextSize(13);
                t.setText(listsBean.getIndustry().get(i)+" ");
                linearLayout.addView(t);
            }
        }
        if (listsBean.getWelfare() != null) {
            flowLayout.removeAllViews();
            for (int i = 0; i < listsBean.getWelfare().size(); i++) {
                // Inflating against flowLayout with attachToRoot false gives the tag layout params
                // from that parent, while addView below does the actual adding.
                TextView mtext = (TextView) in.inflate(R.layout.search_welfare_tv, flowLayout, false);
                mtext.setText(listsBean.getWelfare().get(i));
                mtext.setBackgroundResource(R.drawable.search);
                flowLayout.addView(mtext);
            }
        }
        // The lambda captures this call's listsBean, so each row reports its own bean. The
        // listener field is read only at click time.
        holder.itemView.setOnClickListener(v -> { if (onClickListener != null) onClickListener.onClick(listsBean); });
    }

    @Override
    protected int getlayout() {
        return R.layout.search_layout;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        void onClick(SearchListBean.DataBean.ListsBean listsBean);
    }
}
