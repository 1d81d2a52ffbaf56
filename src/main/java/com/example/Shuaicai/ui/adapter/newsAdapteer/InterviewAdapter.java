/*
 * Binds interview-invitation rows for the project's base list adapter: getlayout names the row
 * layout and bindData fills each row from an InterviewListBean.DataBean, then styles it by status.
 * Status codes 0 to 3 choose a label, a background for the time strip and text colors, and a tap
 * on the row hands the bean to an optional listener.
 */
package com.example.Shuaicai.ui.adapter.newsAdapteer;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

public class InterviewAdapter extends BaseAdapter {

    /**
     * Every list element must be an InterviewListBean.DataBean, because bindData casts each item
     * to that type.
     */
    public InterviewAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object item, int position) {
        TextView tv_time = holder.getviewbyid(R.id.tv_time);
        TextView tv_name = holder.getviewbyid(R.id.tv_name);
        TextView tv_company = holder.getviewbyid(R.id.tv_company);
        TextView tv_option = holder.getviewbyid(R.id.tv_option);
        TextView tv_state = holder.getviewbyid(R.id.tv_state);
        LinearLayout ll_time = holder.getviewbyid(R.id.ll_time);
        InterviewListBean.DataBean dataBean = (InterviewListBean.DataBean) item;
        // Date, system and time are joined with no separator between them.
        TVUtils.setText(tv_time, dataBean.getDate() + dataBean.getSystem() + dataBean.getTime());
        TVUtils.setText(tv_name, dataBean.getTitle());
        TVUtils.setText(tv_company, dataBean.getCompany());
        // Vacancy title and wage title are joined with a dot; for example "Cook" and "5k" become
        // "Cook.5k".
        TVUtils.setText(tv_option, dataBean.getVacancy_title() + "." + dataBean.getWage_title());
        int status = dataBean.getStatus();
        // Status 0 (pending interview) and 1 (accepted) share the active colors and differ only in
        // the time-strip drawable.
        if (status == 0) {
            tv_state.setText("待面试");
            ll_time.setBackgroundResource(R.drawable.next_stepa);
            tv_name.setTextColor(context.getResources().getColor(R.color.textcolor));
            tv_company.setTextColor(context.getResources().getColor(R.color.textcolor));
            tv_option.setTextColor(context.getResources().getColor(R.color.textcolorb));
            tv_state.setTextColor(context.getResources().getColor(R.color.lvse));
        } else if (status == 1) {
            tv_state.setText("已接受");
            ll_time.setBackgroundResource(R.drawable.next_step);
            tv_name.setTextColor(context.getResources().getColor(R.color.textcolor));
            tv_company.setTextColor(context.getResources().getColor(R.color.textcolor));
            tv_option.setTextColor(context.getResources().getColor(R.color.textcolorb));
            tv_state.setTextColor(context.getResources().getColor(R.color.lvse));
        } else if (status == 2) {
            tv_state.setText("已拒绝");
            ll_time.setBackgroundResource(R.drawable.communitys);
            tv_name.setTextColor(context.getResources().getColor(R.color.textcolorc));
            tv_company.setTextColor(context.getResources().getColor(R.color.textcolorc));
            tv_option.setTextColor(context.getResources().getColor(R.color.textcolorc));
            tv_state.setTextColor(context.getResources().getColor(R.color.textcolorc));
        } else if (status == 3) {
            tv_state.setText("已取消");
            ll_time.setBackgroundResource(R.drawable.communitys);
            tv_name.setTextColor(context.getResources().getColor(R.color.textcolorc));
            tv_company.setTextColor(context.getResources().getColor(R.color.textcolorc));
            tv_option.setTextColor(context.getResources().getColor(R.color.textcolorc));
            tv_state.setTextColor(context.getResources().getColor(R.color.textcolorc));
        }
        // The listener field is read when the tap happens, so a listener set after binding still
        // receives taps on rows already shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(dataBean);
                }
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.interview_layout;
    }

    /**
     * Null until setOnClickListener runs; row taps are ignored while it is null.
     */
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(InterviewListBean.DataBean dataBean);
    }
}
