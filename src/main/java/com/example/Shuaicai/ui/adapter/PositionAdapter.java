/*
 * Each row is one subcategory of job positions: its title plus a flow of tappable labels, one per
 * position in group.getData(). A tap reports the chosen position and the row index to one optional
 * listener.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.util.FlowLayout;

import java.util.ArrayList;

/**
 * 一个大类下的小类：每行是小类名称和它的职位，点职位回调
 */
public class PositionAdapter extends BaseAdapter {
    private onCilck oncilck;

    public PositionAdapter(Context context, ArrayList<PostionBean.DataBeanXX.DataBeanX> datas) {
        super(context, datas);
    }

    @Override
    protected int getlayout() {
        return R.layout.item_position;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        PostionBean.DataBeanXX.DataBeanX group = (PostionBean.DataBeanXX.DataBeanX) data;
        TextView tv_title = holder.getviewbyid(R.id.tv_title);
        FlowLayout fl_position = holder.getviewbyid(R.id.fl_position);
        tv_title.setText(group.getTitle());
        // Row views are reused, so labels from the previous binding are removed first; without
        // this they would pile up.
        fl_position.removeAllViews();
        for (PostionBean.DataBeanXX.DataBeanX.DataBean job : group.getData()) {
            // Inflating with the parent but attachToRoot false gives the label FlowLayout layout
            // params, and the label is added by hand just below.
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_position_label, fl_position, false);
            tv.setText(job.getTitle());
            tv.setOnClickListener(v -> {
                if (oncilck != null) {
                    // The int passed is the row index of the subcategory, not the label's index
                    // within it. For example, the third label in row 2 reports 2.
                    oncilck.onClick(job, position);
                }
            });
            fl_position.addView(tv);
        }
    }

    public void setOncilck(onCilck oncilck) {
        this.oncilck = oncilck;
    }

    public interface onCilck {
        void onClick(PostionBean.DataBeanXX.DataBeanX.DataBean position, int i);
    }
}
