/*
 * Lists salary ranges for filtering. It marks the selected one through the view's selected state
 * and reports a tap with its row index.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.ScreeningBean;

import java.util.List;

/**
 * 筛选：薪资选项，如 "5-10k"；选中的一项高亮
 */
public class ScreenAdapter extends BaseAdapter {
    /**
     * Package-visible, so classes in this package can assign it directly. While it is null, taps
     * do nothing.
     */
    OnClickListener onClickListener;

    public ScreenAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, final int position) {
        TextView title = holder.getviewbyid(R.id.tv_title);
        final ScreeningBean.DataBean.SalaryBean salary = (ScreeningBean.DataBean.SalaryBean) data;
        // The range is min, dash, max, then "k", e.g. min 5 and max 10 give "5-10k".
        title.setText(salary.getMin() + "-" + salary.getMax() + "k");
        // The highlight comes from the bean's isIscilck flag. setSelected lets the layout's
        // drawables pick the look, and a change shows only after the data is refreshed.
        title.setSelected(salary.isIscilck());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The position parameter is final because the anonymous handler captures it.
                    // It lets the caller find the item to flag.
                    onClickListener.onClick(salary, position);
                }
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.screen_layout;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(ScreeningBean.DataBean.SalaryBean s, int pos);
    }
}
