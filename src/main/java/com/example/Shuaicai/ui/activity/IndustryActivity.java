/*
 * Lets the user pick any number of industries from a list fetched through HeadPresenter, then
 * returns the picks to the caller. initData requests the list, and getStateReturn adds one
 * tappable tag per entry to the flow layout. Each tap toggles that entry in selected, and save
 * returns selected as it stands.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AmendBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.HeadPresenter;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

/**
 * 行业多选：行业列表是字典 status 8；确定后返回 500，"title" 为选中的 ArrayList<TextBean>
 */
public class IndustryActivity extends BaseActivity<Iwon.headPresenter> implements Iwon.headView, View.OnClickListener {
    private FlowLayout fl_industry;
    /**
     * Holds the picks in tap order; this is what save sends, and it is empty if nothing was
     * chosen.
     */
    private ArrayList<TextBean> selected = new ArrayList<>();

    @Override
    protected int getlayout() {
        return R.layout.activity_industry;
    }

    @Override
    protected Iwon.headPresenter initPresenter() {
        return new HeadPresenter();
    }

    @Override
    protected void initView() {
        fl_industry = findViewById(R.id.fl_industry);
        findViewById(R.id.iv_flush).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Sends the token keepLogin stored; the reply comes back in getStateReturn.
        mpresenter.getStateData(SpUtils.getInstance().getString("token"), "8");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // Back finishes without this call, so the caller sees a canceled result.
            setResult(500, new Intent().putExtra("title", selected));
        }
        finish();
    }

    @Override
    public void getStateReturn(StateBean result) {
        // Each call appends tags and does not clear the layout first.
        for (StateBean.DataBean industry : result.getData()) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_position_label, fl_industry, false);
            tv.setText(industry.getName());
            TextBean text = new TextBean(industry.getName(), industry.getId());
            // 再点一次取消选中
            tv.setOnClickListener(v -> {
                // remove returns true when the entry was already picked, which unpicks it; false
                // means it was absent, so it is added.
                if (!selected.remove(text)) {
                    selected.add(text);
                }
                // The color is read back from the list after the change, so it matches the tag's
                // pick state.
                tv.setTextColor(getResources().getColor(selected.contains(text) ? R.color.lvse : R.color.textcolorb));
            });
            fl_industry.addView(tv);
        }
    }

    @Override
    public void getHeadReturn(HeadBean result) {
    }

    @Override
    public void getGatherReturn(GatherBean result) {
    }

    @Override
    public void getAmendReturn(AmendBean result) {
    }

    @Override
    public void errcode(int code) {
    }
}
