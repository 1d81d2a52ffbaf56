/*
 * Builds the company home screen: a title naming one of the company's navigation entries, a list
 * of recommended candidates for that entry, and shortcuts to two other activities. initData
 * requests the navigation with the stored token and login_ide. getC_HomeReturn then picks one
 * entry by the counter current and requests recommendations for it, and getC_RecommendReturn
 * refills the list the adapter shows. Tapping the title bumps current and runs the whole chain
 * again, which moves to the next entry.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.HomePresenter;
import com.example.Shuaicai.ui.HomeActivty.C_DetailsActivity;
import com.example.Shuaicai.ui.HomeActivty.C_hertActivity;
import com.example.Shuaicai.ui.adapter.C_home.C_HomeAdater;
import com.example.Shuaicai.ui.firm_activity.ReleaseActivity;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

/**
 * 企业首页：推荐的求职者（按本公司的在招职位，点击查看简历），心动的人才，发布职位
 */
public class CompanyHomeFragment extends BaseFragment<Icompany.C_HomePresenter> implements Icompany.C_HomeView, View.OnClickListener {
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_hert)
    TextView tvHert;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    private ArrayList<C_RecommendBean.DataBean.VacancyListsBean> recommends = new ArrayList<>();
    private C_HomeAdater c_homeAdater;
    /**
     * Starts at 0 and only grows. getC_HomeReturn takes it modulo the entry count, so it wraps:
     * with 3 entries, the values 0, 1, 2 and 3 pick entries 0, 1, 2 and 0.
     */
    private int current;//导航栏里当前的职位

    @Override
    protected int getlayout() {
        return R.layout.fragment_company_home;
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView(View view) {
        tvPosition.setOnClickListener(this);
        tvHert.setOnClickListener(this);
        tvRelease.setOnClickListener(this);
        rvRecommend.setLayoutManager(new LinearLayoutManager(context));
        c_homeAdater = new C_HomeAdater(context, recommends);
        rvRecommend.setAdapter(c_homeAdater);
        c_homeAdater.setOnClickListener(new C_HomeAdater.OnClickListener() {
            @Override
            public void onClick(C_RecommendBean.DataBean.VacancyListsBean candidate) {
                Intent intent = new Intent(context, C_DetailsActivity.class);
                // The candidate id goes in the "id" extra as a String, not an int.
                intent.putExtra("id", String.valueOf(candidate.getId()));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        mpresenter.getC_HomeData(SpUtils.getInstance().getString("token"), SpUtils.getInstance().getString("login_ide"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_position:
                // Increments before reloading. initData fetches the navigation list again rather
                // than reusing the last one, so a change in the company's entries is picked up on
                // the next tap.
                current++;
                initData();
                break;
            case R.id.tv_hert:
                startActivity(new Intent(context, C_hertActivity.class));
                break;
            case R.id.tv_release:
                startActivity(new Intent(context, ReleaseActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean result) {
        recommends.clear();
        // Only the vacancyLists part of the response is kept. Clearing first makes each response
        // replace the previous candidates.
        recommends.addAll(result.getData().getVacancyLists());
        c_homeAdater.notifyDataSetChanged();
    }

    /* 导航栏是本公司的在招职位：推荐期望当前职位类型的求职者（点标题换下一个），还没有职位时推荐全部 */
    @Override
    public void getC_HomeReturn(OneNavigation result) {
        // Example: with 4 entries and current 6, 6 % 4 = 2 picks the third entry. An empty list
        // yields null, and the isEmpty check runs before the modulo, so the size is never 0 there.
        OneNavigation.DataBean now = result.getData().isEmpty() ? null : result.getData().get(current % result.getData().size());
        tvPosition.setText(now == null ? "推荐人才" : now.getTitle());
        // An entry whose id is 0 sends an empty position, like having no entry, but its title is
        // still shown.
        String position = now == null || now.getId() == 0 ? "" : String.valueOf(now.getId());
        // This fragment requests recommendations only here, so each request follows a navigation
        // response; every argument after position is an empty string.
        mpresenter.getC_RecommendData(SpUtils.getInstance().getString("token"), "1", position, "", "", "", "", "", "", "", "");
    }

    /**
     * The other C_HomeView callbacks, and errcode, are empty on this screen.
     */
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
    public void getRecommendReturn(RecommendBean result) {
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

    @Override
    public void errcode(int code) {
    }
}
