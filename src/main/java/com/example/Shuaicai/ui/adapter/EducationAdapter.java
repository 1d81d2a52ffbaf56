/*
 * Fills one row per education entry from a PerfectBean EducationBean: school name, time span, and
 * degree with major.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.PerfectBean;

import java.util.List;

/**
 * 教育经历：学校、时间、学历与专业
 */
public class EducationAdapter extends BaseAdapter {
    public EducationAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        PerfectBean.DataBean.EducationBean education = (PerfectBean.DataBean.EducationBean) data;
        TextView tv_school = holder.getviewbyid(R.id.tv_school);
        TextView tv_time = holder.getviewbyid(R.id.tv_time);
        TextView tv_major = holder.getviewbyid(R.id.tv_major);
        tv_school.setText(education.getEducation_name());
        // Start and end are joined by a dash, e.g. "2015-2019".
        tv_time.setText(education.getStart_tm() + "-" + education.getOver_tm());
        // Degree and major are joined by " · ", e.g. background "本科" and professional "计算机" give
        // "本科 · 计算机".
        tv_major.setText(education.getBackground() + " · " + education.getProfessional());
    }

    @Override
    protected int getlayout() {
        return R.layout.education_layout;
    }
}
