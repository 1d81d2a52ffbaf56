/*
 * Fills each searchlist_layout row with one position result: an image loaded round through
 * GildeUtils, the position name, salary, company, scale, name and region, plus one inflated tag
 * per welfare item in a FlowLayout. A click on the row hands the bound bean to the listener set
 * through setOnClickListener. That setter may be called before or after rows are bound, since the
 * field is read only when a click happens.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.SearchlPositionBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class SearchListAdapter extends BaseAdapter {
    OnClickListener onClickListener;

    public SearchListAdapter(Context context, List dates) {
        super(context, dates);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView occupation = holder.getviewbyid(R.id.tv_occupation);
        TextView salary = holder.getviewbyid(R.id.tv_salary);
        TextView company = holder.getviewbyid(R.id.tv_company);
        TextView scale = holder.getviewbyid(R.id.tv_scale);
        TextView place = holder.getviewbyid(R.id.tv_place);
        TextView name = holder.getviewbyid(R.id.tv_name);
        ImageView head = holder.getviewbyid(R.id.iv_head);
        FlowLayout flowLayout = holder.getviewbyid(R.id.tv_ll);
        SearchlPositionBean.DataBean.ListsBean listsBean = (SearchlPositionBean.DataBean.ListsBean) data;
        LayoutInflater inflater = LayoutInflater.from(context);
        GildeUtils.loadRoundImg(context, listsBean.getHeadImg(), head);
        TVUtils.setText(occupation, listsBean.getPositionName());
        TVUtils.setText(salary, listsBean.getSalary());
        TVUtils.setText(company, listsBean.getCompanyName());
        TVUtils.setText(scale, listsBean.getScale());
        TVUtils.setText(name, listsBean.getTrueName());
        TVUtils.setText(place, listsBean.getRegion());
        if (listsBean.getWelfare() != null) {
            // Clearing first keeps a row view that is bound again from showing the previous item's
            // tags next to the new ones.
            flowLayout.removeAllViews();
            for (int i = 0; i < listsBean.getWelfare().size(); i++) {
                // attachToRoot is false, so the tag takes its layout params from flowLayout but is
                // added only once, by the addView below.
                TextView textView = (TextView) inflater.inflate(R.layout.search_welfare_tv, flowLayout, false);
                textView.setText(listsBean.getWelfare().get(i));
                textView.setBackgroundResource(R.drawable.search);
                flowLayout.addView(textView);
            }
        }
        // Captures this call's listsBean, so a click reports the bean of this row and not any
        // other. Clicks are ignored while no listener is set.
        holder.itemView.setOnClickListener(v -> { if (onClickListener != null) onClickListener.onClick(listsBean); });
    }

    @Override
    protected int getlayout() {
        return R.layout.searchlist_layout;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        void onClick(SearchlPositionBean.DataBean.ListsBean listsBean);
    }
}
