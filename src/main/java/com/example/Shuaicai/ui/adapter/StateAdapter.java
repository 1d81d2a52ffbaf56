/*
 * Lists status options by name for a dialog and reports the tapped StateBean item to one listener.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.StateBean;

import java.util.List;

/**
 * 弹窗里的状态列表（求职状态等），点一条即选中
 */
public class StateAdapter extends BaseAdapter {
    /**
     * Package-visible, so classes in this package can assign it directly as well as through
     * setOnClickListener. While it is null, taps do nothing.
     */
    OnClickListener onClickListener;

    public StateAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView name = holder.getviewbyid(R.id.tv_name);
        // Every list item must be a StateBean DataBean. The variable is final because the
        // anonymous click handler captures it.
        final StateBean.DataBean state = (StateBean.DataBean) data;
        name.setText(state.getName());
        // A new handler is set on every bind, so a reused row view reports the state it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(state);
                }
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.state_layout;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(StateBean.DataBean state);
    }
}
