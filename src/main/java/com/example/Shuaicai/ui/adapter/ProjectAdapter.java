/*
 * Fills one row per project from a PerfectBean ProjectBean: name, time span, role and description.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.PerfectBean;

import java.util.List;

/**
 * 项目经验：项目名、时间、担任角色、项目描述
 */
public class ProjectAdapter extends BaseAdapter {
    public ProjectAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        // Every list item must be a PerfectBean ProjectBean; any other type throws
        // ClassCastException here.
        PerfectBean.DataBean.ProjectBean project = (PerfectBean.DataBean.ProjectBean) data;
        TextView tv_name = holder.getviewbyid(R.id.tv_name);
        TextView tv_time = holder.getviewbyid(R.id.tv_time);
        TextView tv_role = holder.getviewbyid(R.id.tv_role);
        TextView tv_describe = holder.getviewbyid(R.id.tv_describe);
        tv_name.setText(project.getProject_name());
        // The span joins start and end with a dash, e.g. "2020.05" and "2021.01" give
        // "2020.05-2021.01".
        tv_time.setText(project.getStart_tm() + "-" + project.getOver_tm());
        tv_role.setText(project.getRole());
        tv_describe.setText(project.getDescribe());
    }

    @Override
    protected int getlayout() {
        return R.layout.project_layout;
    }
}
