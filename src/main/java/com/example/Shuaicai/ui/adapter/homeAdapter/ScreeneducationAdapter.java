/*
 * Lists education levels for filtering. It marks the selected one through the view's selected
 * state and reports a tap with its row index.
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
 * 筛选：学历选项；选中的一项高亮
 */
public class ScreeneducationAdapter extends BaseAdapter {
    /**
     * Package-visible, so classes in this package can assign it directly. While it is null, taps
     * do nothing.
     */
    OnClickListener onClickListener;

    public ScreeneducationAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, final int position) {
        TextView title = holder.getviewbyid(R.id.tv_title);
        final ScreeningBean.DataBean.SchoolingBean schooling = (ScreeningBean.DataBean.SchoolingBean) data;
        title.setText(schooling.getName());
        // The highlight is read from isIscilck on each bind. This adapter never sets the flag, so
        // the caller must change the beans and refresh.
        title.setSelected(schooling.isIscilck());
        // A new handler is set on every bind, so a reused row reports its current item and
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(schooling, position);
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
        void onClick(ScreeningBean.DataBean.SchoolingBean s, int pos);
    }
}
