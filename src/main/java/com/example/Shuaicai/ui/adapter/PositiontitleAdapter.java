/*
 * Lists the top-level job categories. It highlights those whose isIselse flag is set and reports a
 * tapped category with its row index.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.PostionBean;

import java.util.ArrayList;

/**
 * 职位大类（左侧标题），选中的一项高亮
 */
public class PositiontitleAdapter extends BaseAdapter {
    private OnClickListener onClickListener;

    public PositiontitleAdapter(Context context, ArrayList<PostionBean.DataBeanXX> datas) {
        super(context, datas);
    }

    @Override
    protected int getlayout() {
        return R.layout.item_position_title;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        PostionBean.DataBeanXX title = (PostionBean.DataBeanXX) data;
        TextView tv_title = holder.getviewbyid(R.id.tv_title);
        tv_title.setText(title.getTitle());
        // Selection is read from the bean, not kept here: a set flag gives green text (lvse) on
        // white, and an unset one gives textcolorb on a transparent background.
        tv_title.setTextColor(context.getResources().getColor(title.isIselse() ? R.color.lvse : R.color.textcolorb));
        tv_title.setBackgroundResource(title.isIselse() ? R.color.white : android.R.color.transparent);
        // The adapter never changes isIselse itself, so a change only shows after the caller
        // updates the beans and refreshes the list.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(title, position);
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(PostionBean.DataBeanXX dataBeanX, int position);
    }
}
