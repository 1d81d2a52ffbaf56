/*
 * Fills one education row of c_education_layout from a PersonaldetailsBean.DataBean.EducationBean:
 * school name, a start-to-end time range, and a background-and-major line. Each view is written
 * only when all of its source values are non-null; otherwise it keeps the text it already had.
 */
package com.example.Shuaicai.ui.adapter.C_home;

import android.content.Context;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class C_educationAdapter  extends BaseAdapter {
    public C_educationAdapter(Context c, List datas) {
        super(c, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView C_school = holder.getviewbyid(R.id.tv_C_school);
        TextView C_educationtime = holder.getviewbyid(R.id.tv_C_educationtime);
        TextView C_major = holder.getviewbyid(R.id.tv_C_major);
        PersonaldetailsBean.DataBean.EducationBean myeducation = (PersonaldetailsBean.DataBean.EducationBean) data;
        if(myeducation.getEducation_name()!=null){
            TVUtils.setText(C_school,myeducation.getEducation_name());
        }
        // Both ends of the range must be present; for example, start "2015" and end "2019" give
        // "2015-2019".
        if(myeducation.getStart_tm()!=null&&myeducation.getOver_tm()!=null){
            TVUtils.setText(C_educationtime,myeducation.getStart_tm()+"-"+myeducation.getOver_tm());
        }
        // Background and major are joined with a dot; for example, "Bachelor" and "Math" give
        // "Bachelor.Math".
        if(myeducation.getBackground()!=null&&myeducation.getProfessional()!=null){
            TVUtils.setText(C_major,myeducation.getBackground()+"."+myeducation.getProfessional());
        }

    }

    @Override
    protected int getlayout() {
        return R.layout.c_education_layout;
    }
}
