/*
 * Binds each candidate recommendation item, a C_RecommendBean.DataBean.VacancyListsBean, into a
 * c_recommend_layout row. Each row gets a round head image, five text fields, and one tag view per
 * certificate string inside a FlowLayout. The listener given to setOnClickListener is read only
 * when a row is tapped, so it can be set before or after rows are bound. With no listener set,
 * taps do nothing.
 */
package com.example.Shuaicai.ui.adapter.C_home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class C_HomeAdater extends BaseAdapter {
    OnClickListener onClickListener;
    public C_HomeAdater(Context c, List datas) {
        super(c, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView tname = holder.getviewbyid(R.id.c_name);
        TextView tinformation = holder.getviewbyid(R.id.c_information);
        TextView toccupation = holder.getviewbyid(R.id.c_occupation);
        TextView tschool = holder.getviewbyid(R.id.c_school);
        TextView tvState = holder.getviewbyid(R.id.tv_state);
        ImageView chead = holder.getviewbyid(R.id.c_head);
        FlowLayout mFlowLayout = holder.getviewbyid(R.id.mflowlayout);
        LayoutInflater mInflater = LayoutInflater.from(context);
        // The cast assumes every element of the data list is a VacancyListsBean; any other element
        // type throws ClassCastException here.
        C_RecommendBean.DataBean.VacancyListsBean myhori = (C_RecommendBean.DataBean.VacancyListsBean) data;
        GildeUtils.loadRoundImg(context,myhori.getHeadImg(),chead);
        TVUtils.setText(tinformation,myhori.getInformation());
        TVUtils.setText(toccupation,myhori.getExperience());
        TVUtils.setText(tschool,myhori.getEducation());
        TVUtils.setText(tvState,myhori.getTitle());
        TVUtils.setText(tname,myhori.getTrueName());
        if (myhori.getCertificate() != null) {
            // Old tags are cleared before new ones are added, so a recycled row does not pile up
            // tags across binds; for three certificates the layout ends with exactly three
            // children.
            mFlowLayout.removeAllViews();
            for(int i = 0; i < myhori.getCertificate().size(); ++i) {
                // Inflating with attachToRoot false gives the TextView the FlowLayout's layout
                // params without attaching it, so the addView below adds it exactly once.
                TextView tv = (TextView)mInflater.inflate(R.layout.search_welfare_tv, mFlowLayout, false);
                tv.setText(myhori.getCertificate().get(i));
                tv.setBackgroundResource(R.drawable.search);
                mFlowLayout.addView(tv);
            }
        }
        // The handler captures this row's bean, so the listener receives the item bound at this
        // position rather than whatever the row shows later.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(myhori);
                }
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.c_recommend_layout;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        void onClick(C_RecommendBean.DataBean.VacancyListsBean CompanyHomeBean);
    }
}
