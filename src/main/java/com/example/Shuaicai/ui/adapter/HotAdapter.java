/*
 * Shows region entries, RegionBean.DataBeanX.NewBean, as porovince rows, each a title drawn on the
 * province background drawable. A tap on a row is forwarded, with that row's bean, to the
 * OnClickListener set through setOnClickListener.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.RegionBean;

import java.util.List;

public class  HotAdapter  extends BaseAdapter {
    OnClickListener onClickListener;

    public HotAdapter(Context c, List datas) {
        super(c, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView mProvinceTitle = holder.getviewbyid(R.id.tv_porovice_title);
        // Every list element must be a NewBean; its title is set directly with no null check.
        RegionBean.DataBeanX.NewBean myrelevants = (RegionBean.DataBeanX.NewBean) data;
        mProvinceTitle.setText(myrelevants.getTitle());
        mProvinceTitle.setBackgroundResource(R.drawable.province);
        // The listener is looked up at tap time, so a tap that happens before setOnClickListener
        // is called is simply ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(myrelevants);
                }
            }
        });

    }

    @Override
    protected int getlayout() {
        return R.layout.porovince;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        void onClick(RegionBean.DataBeanX.NewBean hot);
    }

}
