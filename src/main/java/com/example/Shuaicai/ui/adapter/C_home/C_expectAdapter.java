/*
 * Renders one job-expectation entry, a PersonaldetailsBean.DataBean.ExpectBean, into a c_expect
 * row. The row shows a position title, a job type and region line, a salary range, and a
 * comma-joined industry list. The place line is hidden when either of its two parts is null, and
 * shown otherwise.
 */
package com.example.Shuaicai.ui.adapter.C_home;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class C_expectAdapter  extends BaseAdapter {
    private static final String TAG="C_expectAdapter";
    public C_expectAdapter(Context c, List datas) {
        super(c, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView C_position = holder.getviewbyid(R.id.tv_C_position);
        TextView C_place = holder.getviewbyid(R.id.tv_C_place);
        TextView C_salary = holder.getviewbyid(R.id.tv_C_salary);
        TextView C_industry = holder.getviewbyid(R.id.tv_C_industry);
        PersonaldetailsBean.DataBean.ExpectBean myexpect = (PersonaldetailsBean.DataBean.ExpectBean) data;
        // Only the title is checked for null, so the position object itself must be non-null.
        if (myexpect.getPosition().getTitle() !=null){
            TVUtils.setText(C_position,myexpect.getPosition().getTitle());
        }
        // These logs dereference the job type and region before the null check below, so both
        // objects must be non-null.
        Log.d(TAG, "bindData: "+myexpect.getJob_type().getName());
        Log.d(TAG, "bindData: "+myexpect.getRegion().getTitle());

        if (myexpect.getJob_type().getName() !=null&&myexpect.getRegion().getTitle()!=null){
            TVUtils.setText(C_place,myexpect.getJob_type().getName()+"."+myexpect.getRegion().getTitle());
            C_place.setVisibility(View.VISIBLE);
        }
       else {
            C_place.setVisibility(View.GONE);
        }
        // The pair of big "面试" and small "0" is shown as that literal alone. Any other pair
        // becomes big-small followed by "k"; for example, 10 and 15 give "10-15k".
        if("面试".equals(myexpect.getSalary_big())&&"0".equals(myexpect.getSalary_small()) ){
            TVUtils.setText(C_salary,"面试");
        }else {
            TVUtils.setText(C_salary,myexpect.getSalary_big()+"-"+myexpect.getSalary_small()+"k");

        }
        // Each industry title is followed by a comma, including the last one, so A and B give
        // "A,B,". An empty list yields an empty string, which clears the view.
        String strAll = "";
        for(int i=0;i< myexpect.getIndustry().size();i++){
            String str = myexpect.getIndustry().get(i).getTitle()+",";
            strAll = strAll + str;
        }

        TVUtils.setText(C_industry,strAll );
    }

    @Override
    protected int getlayout() {
        return R.layout.c_expect;
    }
}
