/*
 * Lists job fairs, filling title, time and address, and passes a tapped row's ExhibitionBean item
 * to one optional listener.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.View;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.community.ExhibitionBean;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

/**
 * 双选会：名称、时间、地点；点击打开详情
 */
public class ExhibitionAdapter extends BaseAdapter {
    /**
     * Stays null until setOnClickListener runs. Every row's click handler reads this one field, so
     * setting a new listener changes taps on all rows at once.
     */
    private OnClickListener onClickListener;

    public ExhibitionAdapter(Context c, List datas) {
        super(c, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        // Every list item must be an ExhibitionBean DataBean. The local variable is captured by
        // the click handler, so each tap reports the item that row was last bound to.
        ExhibitionBean.DataBean exhibition = (ExhibitionBean.DataBean) data;
        TVUtils.setText(holder.getviewbyid(R.id.tv_title), exhibition.getTitle());
        TVUtils.setText(holder.getviewbyid(R.id.tv_time), exhibition.getTime());
        TVUtils.setText(holder.getviewbyid(R.id.tv_address), exhibition.getAddress());
        // A fresh handler is set on each bind, which replaces the one left on a reused row view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(exhibition);
                }
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.item_exhibition;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(ExhibitionBean.DataBean exhibition);
    }
}
