/*
 * Job tab with four header buttons that open the search, screen, hope and hert-list screens, and a
 * RecyclerView of recommended vacancies. initData sends the saved token and the filter values held
 * in Constants to HomePresenter for page 1. getRecommendReturn refills the list it shares with the
 * adapter and toggles the empty view. The screen activity is opened for a result, and when it
 * finishes with code 600, initData runs again so the new filters take effect. Tapping a vacancy
 * opens DetailsActivity with that vacancy's id. Of the C_HomeView callbacks, only
 * getRecommendReturn does anything.
 */
package com.example.Shuaicai.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.HomePresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.HomeActivty.DetailsActivity;
import com.example.Shuaicai.ui.HomeActivty.HertListActivity;
import com.example.Shuaicai.ui.HomeActivty.HopeActivity;
import com.example.Shuaicai.ui.HomeActivty.ScreenActivity;
import com.example.Shuaicai.ui.HomeActivty.SearchActivity;
import com.example.Shuaicai.ui.adapter.HertListAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

/**
 * 职位：搜索、求职期望、筛选、心动，以及按筛选条件推荐的职位
 */
public class HomeFragment extends BaseFragment<Icompany.C_HomePresenter> implements Icompany.C_HomeView, View.OnClickListener {
    /**
     * Request code that tags the screen activity's result so onActivityResult can recognise it.
     */
    private static final int SCREEN_REQUEST_CODE = 500;
    private TextView tv_empty;
    /**
     * Shared by reference with the adapter and updated in place, so the adapter keeps seeing the
     * current items.
     */
    private ArrayList<HertListBean.DataBean.VacancyListsBean> vacancies = new ArrayList<>();
    private HertListAdapter adapter;

    @Override
    protected int getlayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView(View view) {
        tv_empty = view.findViewById(R.id.tv_empty);
        view.findViewById(R.id.tv_search).setOnClickListener(this);
        view.findViewById(R.id.tv_screen).setOnClickListener(this);
        view.findViewById(R.id.tv_hope).setOnClickListener(this);
        view.findViewById(R.id.tv_hert).setOnClickListener(this);
        RecyclerView rv_recommend = view.findViewById(R.id.rv_recommend);
        rv_recommend.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HertListAdapter(context, vacancies);
        rv_recommend.setAdapter(adapter);
        adapter.setOnClickListener(new HertListAdapter.OnClickListener() {
            @Override
            public void onClick(HertListBean.DataBean.VacancyListsBean vacancy) {
                Intent intent = new Intent(context, DetailsActivity.class);
                // The id is put as a String extra, so id 42 becomes "42" and the receiver must
                // read it as a string.
                intent.putExtra("id", String.valueOf(vacancy.getId()));
                startActivity(intent);
            }
        });
    }

    /* 推荐职位：按筛选页留下的薪资、学历、经验（未筛选时为 null，不发送） */
    @Override
    protected void initData() {
        String token = SpUtils.getInstance().getString("token");
        // Arguments are the token, page "1", three empty strings, then Constants.xueid, jingid,
        // xinmin and xinmax, then two empty strings. The Constants fields are read at call time,
        // so calling this again picks up whatever filter values are there now.
        mpresenter.getRecommendData(token, "1", "", "", "", Constants.xueid, Constants.jingid, Constants.xinmin, Constants.xinmax, "", "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.tv_screen:
                startActivityForResult(new Intent(context, ScreenActivity.class), SCREEN_REQUEST_CODE);
                break;
            case R.id.tv_hope:
                startActivity(new Intent(context, HopeActivity.class));
                break;
            case R.id.tv_hert:
                startActivity(new Intent(context, HertListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 600 for the screen request triggers a reload; any other result code leaves
        // the list as it is.
        if (requestCode == SCREEN_REQUEST_CODE && resultCode == 600) {
            initData();
        }
    }

    @Override
    public void getRecommendReturn(RecommendBean result) {
        // Clear then addAll replaces the previous recommendations instead of appending to them.
        vacancies.clear();
        vacancies.addAll(result.getData().getVacancyLists());
        adapter.notifyDataSetChanged();
        // The empty view shows only when the response holds no vacancies.
        tv_empty.setVisibility(vacancies.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getC_HomeReturn(OneNavigation result) {
    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean result) {
    }

    @Override
    public void getStateReturn(StateBean result) {
    }

    @Override
    public void getchertlistReturn(C_hertBean result) {
    }

    @Override
    public void gethertlistReturn(HertListBean result) {
    }

    @Override
    public void getJoblistReturn(JoblistBean result) {
    }

    @Override
    public void getDeletejoblist(DeletejobListBean result) {
    }

    @Override
    public void getExapectReturn(ExpectBean result) {
    }

    /**
     * Errors are ignored, and the previous list stays on screen.
     */
    @Override
    public void errcode(int code) {
    }
}
