/*
 * Fills a jobwanted_layout row from a PerfectBean.DataBean.ExpectBean: position title, region,
 * salary range, industries, and job type. Title, region, and type are written only when their
 * strings are non-empty, so an empty value leaves whatever text the recycled view already had.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.PerfectBean;

import java.util.List;

public class JobwantedAdapter extends BaseAdapter {
    public JobwantedAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView tv_name = holder.getviewbyid(R.id.tv_name);
        TextView tv_city = holder.getviewbyid(R.id.tv_city);
        TextView tv_money = holder.getviewbyid(R.id.tv_money);
        TextView tv_industry = holder.getviewbyid(R.id.tv_industry);
        TextView tv_type = holder.getviewbyid(R.id.tv_type);
        PerfectBean.DataBean.ExpectBean myjob = (PerfectBean.DataBean.ExpectBean) data;
        // getPosition and getRegion must return non-null objects; only their titles are tested,
        // and TextUtils.isEmpty treats null and "" alike.
        if(!TextUtils.isEmpty(myjob.getPosition().getTitle())){
            tv_name.setText(myjob.getPosition().getTitle());
        }
        if(!TextUtils.isEmpty(myjob.getRegion().getTitle())){
            tv_city.setText(myjob.getRegion().getTitle());
        }

        // If a salary getter returns a null reference, String.valueOf turns it into the text
        // "null", which passes the emptiness checks below.
        String big = String.valueOf(myjob.getSalary_big());
        String small = String.valueOf(myjob.getSalary_small());
        if(!TextUtils.isEmpty(""+big)){
            if(!TextUtils.isEmpty(""+small)){
                // Salary is shown as "big k | small k", e.g. 8 and 15 give "8k | 15k".
                tv_money.setText(myjob.getSalary_big()+"k"+" | "+myjob.getSalary_small()+"k");
            }
        }
        // Every industry title gets a trailing "|", so IT and Finance give "IT|Finance|". An empty
        // list sets the view to an empty string.
        String s = "";
        for(int j = 0; j < myjob.getIndustry().size(); j++){
            String zwmy = myjob.getIndustry().get(j).getTitle() + "|";
            s = s + zwmy;
        }
        tv_industry.setText( s);

        // The job type object must be non-null; only its name is checked for emptiness.
        if(!TextUtils.isEmpty(myjob.getJob_type().getName())) {
            tv_type.setText(myjob.getJob_type().getName());
        }

    }

    @Override
    protected int getlayout() {
        return R.layout.jobwanted_layout;
    }

}
