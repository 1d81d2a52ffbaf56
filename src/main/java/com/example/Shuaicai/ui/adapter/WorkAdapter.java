/*
 * Fills one row per work entry from a PerfectBean ExperienceBean: company, time span, position
 * title with department, and job content.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.PerfectBean;

import java.util.List;

/**
 * 工作经历：公司、时间、职位与部门、工作内容
 */
public class WorkAdapter extends BaseAdapter {
    public WorkAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        // Every list item must be a PerfectBean ExperienceBean; any other type throws
        // ClassCastException here.
        PerfectBean.DataBean.ExperienceBean work = (PerfectBean.DataBean.ExperienceBean) data;
        TextView tv_company = holder.getviewbyid(R.id.tv_company);
        TextView tv_time = holder.getviewbyid(R.id.tv_time);
        TextView tv_position = holder.getviewbyid(R.id.tv_position);
        TextView tv_content = holder.getviewbyid(R.id.tv_content);
        tv_company.setText(work.getCompany());
        tv_time.setText(work.getStart_tm() + "-" + work.getOver_tm());
        // The position is an object, so its title is read and joined with the department by " · ",
        // e.g. "Android 开发 · 技术部". The position object must be present.
        tv_position.setText(work.getPosition().getTitle() + " · " + work.getDepartment());
        tv_content.setText(work.getContent());
    }

    @Override
    protected int getlayout() {
        return R.layout.work_layout;
    }
}
