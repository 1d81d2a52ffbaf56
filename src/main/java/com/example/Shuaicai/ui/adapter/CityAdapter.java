/*
 * Lists cities by title and reports a tapped row's CityBean item to one optional listener.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.CityBean;

import java.util.List;

/**
 * 城市列表（一个省的城市，或搜索结果），点城市回调
 */
public class CityAdapter extends BaseAdapter {
    /**
     * Stays null until setOnClickListener runs, and taps are ignored until then.
     */
    private OnClickListener onClickListener;

    public CityAdapter(Context context, List<CityBean.DataBeanX.DataBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getlayout() {
        return R.layout.porovince;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        CityBean.DataBeanX.DataBean city = (CityBean.DataBeanX.DataBean) data;
        TextView tv_title = holder.getviewbyid(R.id.tv_porovice_title);
        tv_title.setText(city.getTitle());
        // The listener field is read at tap time, not at bind time, so a listener set after the
        // rows were bound still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(city);
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(CityBean.DataBeanX.DataBean city);
    }
}
