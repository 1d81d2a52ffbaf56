/*
 * Shows one company member per row, with a rounded head image loaded from its address and the
 * member's name.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.CompanydetailsBean;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.List;

/**
 * 公司已有成员：头像、名字
 */
public class MemberAdapter extends BaseAdapter {
    public MemberAdapter(Context context, List<CompanydetailsBean.DataBean.MemberBean> list) {
        super(context, list);
    }

    @Override
    protected int getlayout() {
        return R.layout.item_member;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        // Every list item must be a CompanydetailsBean MemberBean; any other type throws
        // ClassCastException here.
        CompanydetailsBean.DataBean.MemberBean member = (CompanydetailsBean.DataBean.MemberBean) data;
        ImageView ivHead = holder.getviewbyid(R.id.iv_head);
        TextView tvName = holder.getviewbyid(R.id.tv_name);
        // The head image address and target view go to GildeUtils.loadRoundImg together with the
        // adapter's context.
        GildeUtils.loadRoundImg(context, member.getHeadimg(), ivHead);
        TVUtils.setText(tvName, member.getName());
    }
}
