/*
 * Lists vacancies for the saved login. initData reads the token and login_ide from SpUtils and
 * asks the presenter for the list. The reply reaches gethertlistReturn, which adds it to the list
 * given to the adapter and then tells the adapter to redraw. Tapping a row opens DetailsActivity
 * with that vacancy's id as a string "id" extra. Of the view callbacks only gethertlistReturn
 * acts; the rest are empty.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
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
import com.example.Shuaicai.ui.adapter.HertListAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

public class HertListActivity extends BaseActivity<Icompany.C_HomePresenter> implements Icompany.C_HomeView {

    private static final String TAG = "HertListActivity";
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Rows for hertListAdapter; created empty in initView and only ever added to.
     */
    private ArrayList<HertListBean.DataBean.VacancyListsBean> vacancyBeans;
    private HertListAdapter hertListAdapter;
    /**
     * Read from SpUtils under the key "login_ide" and sent with the list request.
     */
    private String login_ide;

    @Override
    protected int getlayout() {
        return R.layout.activity_hert_list;
    }

    @Override
    protected void initData() {
        String token = SpUtils.getInstance().getString("token");
        login_ide = SpUtils.getInstance().getString("login_ide");
        Log.d(TAG, "initData: " + login_ide);
        mpresenter.gethertlistData(token, login_ide);
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The list and adapter are made here, and gethertlistReturn uses both, so they must exist
        // before the reply comes.
        vacancyBeans = new ArrayList<>();
        hertListAdapter = new HertListAdapter(this, vacancyBeans);
        rvList.setAdapter(hertListAdapter);
        hertListAdapter.setOnClickListener(new HertListAdapter.OnClickListener() {
            @Override
            public void onClick(HertListBean.DataBean.VacancyListsBean vacancyListsBean) {
                Intent intent = new Intent(HertListActivity.this, DetailsActivity.class);
                // The id is sent as a String; for example, 42 becomes "42".
                intent.putExtra("id",String.valueOf(vacancyListsBean.getId()));
                startActivity(intent);
            }
        });

    }

    @Override
    public void getC_HomeReturn(OneNavigation result) {

    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean result) {

    }

    @Override
    public void getchertlistReturn(C_hertBean result) {

    }

    @Override
    public void gethertlistReturn(HertListBean result) {
        // Rows are appended, not replaced, so a second reply would show its vacancies after the
        // first; result.getData() must not be null.
        vacancyBeans.addAll(result.getData().getVacancyLists());
        hertListAdapter.notifyDataSetChanged();

    }

    @Override
    public void getExapectReturn(ExpectBean result) {

    }

    @Override
    public void getRecommendReturn(RecommendBean result) {

    }

    @Override
    public void getJoblistReturn(JoblistBean result) {

    }

    @Override
    public void getStateReturn(StateBean result) {

    }

    @Override
    public void getDeletejoblist(DeletejobListBean bean) {

    }

    @Override
    public void errcode(int code) {

    }
}
