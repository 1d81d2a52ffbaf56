/*
 * Loads the keyword list with the stored token through the presenter and shows each keyword as a
 * tappable tag in a FlowLayout. Taps toggle tags in and out of a selection. Saving returns the
 * selection in tap order, while the back icon leaves with no data.
 */
package com.example.Shuaicai.ui.firm_activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.KeyWordTextBean;
import com.example.Shuaicai.bean.KeywordBean;
import com.example.Shuaicai.insertfaces.IC_keyword;
import com.example.Shuaicai.mvp.presenter.company.KeywordPresenter;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

/**
 * 选择职位关键词：点选标签，保存后以 600 返回 "title"（ArrayList<KeyWordTextBean>）
 */
public class KeywordActivity extends BaseActivity<IC_keyword.KeywordPresenter> implements IC_keyword.KeywordView {
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.fl_keyword)
    FlowLayout flKeyword;
    /**
     * Selected beans in tap order; it is not cleared when the tags are rebuilt.
     */
    private ArrayList<KeyWordTextBean> checked = new ArrayList<>();

    @Override
    protected int getlayout() {
        return R.layout.activity_keyword;
    }

    @Override
    protected IC_keyword.KeywordPresenter initPresenter() {
        return new KeywordPresenter();
    }

    @Override
    protected void initView() {
        ivFlush.setOnClickListener(v -> finish());
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", checked);
                setResult(600, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mpresenter.getKeywordData(SpUtils.getInstance().getString("token"));
    }

    @Override
    public void getKeywordReturn(KeywordBean result) {
        // Clearing first means a repeated response replaces the tags instead of adding a second
        // copy.
        flKeyword.removeAllViews();
        for (KeyWordTextBean keyword : result.getData()) {
            // Inflated without attaching so the FlowLayout's layout params apply; addView below
            // attaches it.
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.search_label_tv, flKeyword, false);
            tv.setText(keyword.getText());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns true only if the bean was already selected (matched by
                    // equals), so the first tap selects and the next one unselects.
                    if (checked.remove(keyword)) {
                        // Resource 0 removes the background, marking the tag unselected.
                        tv.setBackgroundResource(0);
                    } else {
                        checked.add(keyword);
                        tv.setBackgroundResource(R.drawable.search);
                    }
                }
            });
            flKeyword.addView(tv);
        }
    }

    @Override
    public void errcode(int code) {
    }
}
