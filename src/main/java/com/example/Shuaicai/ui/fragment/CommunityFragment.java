/*
 * Shows a list of hot community posts. initView wires a RecyclerView to an adapter that shares the
 * hots list. initData asks HotPresenter for the first page, and gethotReturn refills that same
 * list, refreshes the adapter and toggles the empty view. gethotReturn uses adapter and tv_empty,
 * which initView sets, so initView must have run before a result arrives. Every other
 * Icommunity.hotView callback is empty, errcode included.
 */
package com.example.Shuaicai.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.AddorderBean;
import com.example.Shuaicai.bean.community.AddmessageBean;
import com.example.Shuaicai.bean.community.DetailsCommunityBean;
import com.example.Shuaicai.bean.community.ExhibitionBean;
import com.example.Shuaicai.bean.community.Exhibition_detailsBean;
import com.example.Shuaicai.bean.community.HotBean;
import com.example.Shuaicai.bean.community.LikeBean;
import com.example.Shuaicai.bean.community.StrategydetailsBean;
import com.example.Shuaicai.bean.community.StrategysBean;
import com.example.Shuaicai.insertfaces.Icommunity;
import com.example.Shuaicai.mvp.presenter.community.HotPresenter;
import com.example.Shuaicai.ui.adapter.CommunityAdapter;

import java.util.ArrayList;

/**
 * 社区：热门帖子
 */
public class CommunityFragment extends BaseFragment<Icommunity.hotPresenter> implements Icommunity.hotView {
    /**
     * The adapter holds this same instance, so the list is refilled in place and never reassigned.
     */
    private ArrayList<HotBean.DataBean> hots = new ArrayList<>();
    private CommunityAdapter adapter;
    private View tv_empty;

    @Override
    protected int getlayout() {
        return R.layout.fragment_community;
    }

    @Override
    protected Icommunity.hotPresenter initPresenter() {
        return new HotPresenter();
    }

    @Override
    protected void initView(View view) {
        tv_empty = view.findViewById(R.id.tv_empty);
        RecyclerView rv_hot = view.findViewById(R.id.rv_hot);
        rv_hot.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommunityAdapter(context, hots);
        rv_hot.setAdapter(adapter);
    }

    /* 城市、页码、分类、条数 */
    @Override
    protected void initData() {
        // City and category go out as empty strings, and only page 1 with a size of 20 is
        // requested.
        mpresenter.getHotData("", "1", "", "20");
    }

    @Override
    public void gethotReturn(HotBean result) {
        // Clearing before addAll replaces the posts rather than appending, so a repeated response
        // does not duplicate them.
        hots.clear();
        hots.addAll(result.getData());
        adapter.notifyDataSetChanged();
        // With zero posts the empty view shows; any post at all, for example 3, hides it.
        tv_empty.setVisibility(hots.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getcommunityReturn(StrategysBean result) {
    }

    @Override
    public void getdetailsCommunityReturn(DetailsCommunityBean result) {
    }

    @Override
    public void getexhibitionReturn(ExhibitionBean result) {
    }

    @Override
    public void getexhibition_detailsReturn(Exhibition_detailsBean result) {
    }

    @Override
    public void getstrategydetailsReturn(StrategydetailsBean result) {
    }

    @Override
    public void getlikeReturn(LikeBean result) {
    }

    @Override
    public void getaddmesggageReturn(AddmessageBean result) {
    }

    @Override
    public void getaddorderdReturn(AddorderBean result) {
    }

    /**
     * Errors are ignored, so the previous list and empty-view state stay as they were.
     */
    @Override
    public void errcode(int code) {
    }
}
