/*
 * Shows one project entry per row, taking each from a PersonaldetailsBean ProjectBean: project
 * name, time span, role and description.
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
 * 项目经历：项目名称、时间、担任角色、项目描述
 */
public class C_projectAdapter extends BaseAdapter {
    public C_projectAdapter(Context c, List datas) {
        super(c, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        // Every list item must be a PersonaldetailsBean ProjectBean; any other type throws
        // ClassCastException here.
        PersonaldetailsBean.DataBean.ProjectBean project = (PersonaldetailsBean.DataBean.ProjectBean) data;
        TVUtils.setText(holder.getviewbyid(R.id.tv_C_project), project.getProject_name());
        // The span joins start and end with a dash, e.g. "2019.01-2019.12".
        TVUtils.setText(holder.getviewbyid(R.id.tv_C_projecttime), project.getStart_tm() + "-" + project.getOver_tm());
        TVUtils.setText(holder.getviewbyid(R.id.tv_C_role), project.getRole());
        TVUtils.setText(holder.getviewbyid(R.id.tv_C_describe), project.getDescribe());
    }

    @Override
    protected int getlayout() {
        return R.layout.c_project_layout;
    }
}
