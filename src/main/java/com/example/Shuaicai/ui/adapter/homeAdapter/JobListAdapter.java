/*
 * Fills each joblist_layout row from a JoblistBean.DataBean.ExpectBean with the position, region
 * and job type titles, a salary range, and all industry titles on one line. The base adapter gets
 * the layout from getlayout and calls bindData for each row. bindData also attaches a click that
 * hands that row's bean to the listener set through setOnClickListener.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class JobListAdapter extends BaseAdapter {
    public JobListAdapter(Context context, List dates) {
        super(context, dates);
    }
    public interface OnClickListener{
        void onClick(JoblistBean.DataBean.ExpectBean expectsBean);
    }
    /**
     * Overwritten on every bindData call, so it holds only the most recently bound bean.
     */
    private JoblistBean.DataBean.ExpectBean data;
    OnClickListener onClickListener;
    @Override
    protected void bindData(BaseViewHolder holder, Object data1, int position) {
        TextView Mname = holder.getviewbyid(R.id.tv_name);
        TextView Maddress = holder.getviewbyid(R.id.tv_city);
        TextView Mduty = holder.getviewbyid(R.id.tv_type);
        TextView Mmoney = holder.getviewbyid(R.id.tv_money);
        TextView Mcompany = holder.getviewbyid(R.id.tv_industry);
        ImageView Mamend = holder.getviewbyid(R.id.iv_amend);

         data = (JoblistBean.DataBean.ExpectBean) data1;
        // the item bound to this row, so a click reports this row and not the last one bound
        final JoblistBean.DataBean.ExpectBean item = data;


        TVUtils.setText(Mname,data.getPosition().getTitle());
        TVUtils.setText(Maddress,data.getRegion().getTitle());
        TVUtils.setText(Mduty,data.getJob_type().getName());
        // Shows the big salary (the lower bound) first, then the small one. For example, 8 and 15
        // give "8k—15k".
        TVUtils.setText(Mmoney,data.getSalary_big()+"k—"+data.getSalary_small()+"k");
        String industry="";
        // Each title gets two trailing spaces, so IT and Finance give "IT  Finance  ". An empty
        // list gives an empty string, which clears any earlier text.
        for(int j=0;j<data.getIndustry().size();j++){
         industry+=  data.getIndustry().get(j).getTitle()+"  ";
        }
        Mcompany.setText(industry);

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set later still reaches rows already
                // bound. With none set, clicks do nothing.
                if(onClickListener!=null){
                    onClickListener.onClick(item);
                }
            }
        });

    }
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    @Override
    protected int getlayout() {
        return R.layout.joblist_layout;
    }
}
