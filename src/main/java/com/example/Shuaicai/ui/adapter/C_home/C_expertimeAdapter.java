/*
 * Shows one work-history entry per row, taking each from a PersonaldetailsBean ExperienceBean:
 * company, time span, position and content.
 */
package com.example.Shuaicai.ui.adapter.C_home;

import android.content.Context;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

/**
 * 工作经历：公司、时间、职位、工作内容
 */
public class C_expertimeAdapter extends BaseAdapter {
    public C_expertimeAdapter(Context c, List datas) {
        super(c, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        // Every list item must be a PersonaldetailsBean ExperienceBean; any other type throws
        // ClassCastException here.
        PersonaldetailsBean.DataBean.ExperienceBean work = (PersonaldetailsBean.DataBean.ExperienceBean) data;
        TVUtils.setText(holder.getviewbyid(R.id.tv_C_company), work.getCompany());
        // The span is start and end joined by a dash, e.g. "2018.03" and "2020.06" give
        // "2018.03-2020.06".
        TVUtils.setText(holder.getviewbyid(R.id.tv_C_time), work.getStart_tm() + "-" + work.getOver_tm());
        TVUtils.setText(holder.getviewbyid(R.id.tv_C_job), work.getPosition());
        TVUtils.setText(holder.getviewbyid(R.id.tv_C_content), work.getContent());
    }

    @Override
    protected int getlayout() {
        return R.layout.c_experience_layout;
    }
}
