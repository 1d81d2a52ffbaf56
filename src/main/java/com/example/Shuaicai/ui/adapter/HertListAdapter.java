/*
 * Binds vacancy list items, HertListBean.DataBean.VacancyListsBean, into recommend_layout rows.
 * Each row shows a round head image, position, salary, region, company, scale, contact name, and
 * welfare tags laid out in a FlowLayout. A tap on a row passes that row's bean to the listener
 * registered through setOnClickListener, if one is set when the tap happens.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class  HertListAdapter  extends BaseAdapter {
    OnClickListener onClickListener;

    public HertListAdapter(Context c, List datas) {
        super(c, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView tvGzzw = holder.getviewbyid(R.id.tv_occupation);
        TextView tvYx = holder.getviewbyid(R.id.tv_salary);
        TextView tvCompany = holder.getviewbyid(R.id.tv_company);
        TextView tvZfgm = holder.getviewbyid(R.id.tv_scale);
        TextView tvName = holder.getviewbyid(R.id.tv_name);
        TextView tvPlace = holder.getviewbyid(R.id.tv_place);
        ImageView ivHead = holder.getviewbyid(R.id.iv_head);
        FlowLayout mFlowLayout = holder.getviewbyid(R.id.tv_ll);
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Every element of the data list must be a VacancyListsBean, or this cast throws
        // ClassCastException.
        HertListBean.DataBean.VacancyListsBean myhori = (HertListBean.DataBean.VacancyListsBean) data;
        GildeUtils.loadRoundImg(context,myhori.getHeadImg(),ivHead);
        TVUtils.setText(tvGzzw,myhori.getPositionName());
        TVUtils.setText(tvYx,myhori.getSalary());
        TVUtils.setText(tvPlace,myhori.getRegion());
        TVUtils.setText(tvCompany,myhori.getCompanyName());
        TVUtils.setText(tvZfgm,myhori.getScale());
        TVUtils.setText(tvName,myhori.getTrueName());
        // Clearing runs before the null check, so a recycled row shows no leftover welfare tags
        // even when the new item has no welfare list.
        mFlowLayout.removeAllViews();
        if (myhori.getWelfare() != null) {
            for(int i = 0; i < myhori.getWelfare().size(); ++i) {
                // attachToRoot false lets the tag take the FlowLayout's params while the addView
                // below attaches it exactly once.
                TextView tv = (TextView)mInflater.inflate(R.layout.search_welfare_tv, mFlowLayout, false);
                tv.setText(myhori.getWelfare().get(i));
                tv.setBackgroundResource(R.drawable.search);
                mFlowLayout.addView(tv);
            }
        }
        // The lambda captures myhori, so each row reports its own bean; the listener field is read
        // at tap time, not at bind time.
        holder.itemView.setOnClickListener(v -> { if (onClickListener != null) onClickListener.onClick(myhori); });
    }

    @Override
    protected int getlayout() {
        return R.layout.recommend_layout;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        void onClick(HertListBean.DataBean.VacancyListsBean vacancy);
    }
}
