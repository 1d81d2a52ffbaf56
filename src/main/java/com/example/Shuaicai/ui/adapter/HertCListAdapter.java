/*
 * Lists candidates who liked a job. Each row shows their head image, name, profile information and
 * the job title, and passes the tapped VacancyListsBean to one optional listener.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.View;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

/**
 * 心动的求职者：头像、姓名、概况、心动的职位；点击打开简历
 */
public class HertCListAdapter extends BaseAdapter {
    /**
     * Stays null until setOnClickListener runs, and taps are ignored until then.
     */
    private OnClickListener onClickListener;

    public HertCListAdapter(Context c, List datas) {
        super(c, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        C_hertBean.DataBean.VacancyListsBean candidate = (C_hertBean.DataBean.VacancyListsBean) data;
        // The head image address and target view go to GildeUtils.loadRoundImg together with the
        // adapter's context.
        GildeUtils.loadRoundImg(context, candidate.getHeadImg(), holder.getviewbyid(R.id.c_head));
        TVUtils.setText(holder.getviewbyid(R.id.c_name), candidate.getTrueName());
        TVUtils.setText(holder.getviewbyid(R.id.c_information), candidate.getInformation());
        // The tv_state view shows the title of the job the candidate liked, not a status.
        TVUtils.setText(holder.getviewbyid(R.id.tv_state), candidate.getTitle());
        // The handler is replaced on every bind, so a reused row view reports the candidate it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(candidate);
                }
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.c_hert_layout;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(C_hertBean.DataBean.VacancyListsBean lists);
    }
}
