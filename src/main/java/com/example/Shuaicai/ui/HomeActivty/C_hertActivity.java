/*
 * Lists the vacancies tied to the saved login identity and opens C_DetailsActivity for the one
 * tapped. initData reads the token and "login_ide" from SpUtils and asks HomePresenter for the
 * list. getchertlistReturn then appends the returned vacancies to the list the adapter shows. Of
 * the C_HomeView callbacks implemented here, only getchertlistReturn changes the screen.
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
import com.example.Shuaicai.ui.adapter.HertCListAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

public class C_hertActivity extends BaseActivity<Icompany.C_HomePresenter> implements Icompany.C_HomeView {
    private static final String TAG = "C_hertActivity";
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private HertCListAdapter hertCListAdapter;
    /**
     * Backing list shared with hertCListAdapter. It is filled in place so the adapter sees new
     * items after notifyDataSetChanged.
     */
    private ArrayList<C_hertBean.DataBean.VacancyListsBean> vacancyBeans;
    private String login_ide;

    @Override
    protected void initData() {
        String token = SpUtils.getInstance().getString("token");
        login_ide = SpUtils.getInstance().getString("login_ide");
        Log.d(TAG, "initData: " + login_ide);

        // The response is delivered to getchertlistReturn.
        mpresenter.getchertlistData(token, login_ide);
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Created here, so initView has to run before getchertlistReturn, which appends to this
        // list.
        vacancyBeans = new ArrayList<>();
        hertCListAdapter = new HertCListAdapter(this, vacancyBeans);
        rvList.setAdapter(hertCListAdapter);

        hertCListAdapter.setOnClickListener(new HertCListAdapter.OnClickListener() {
            @Override
            public void onClick(C_hertBean.DataBean.VacancyListsBean lists) {
                Intent intent = new Intent(C_hertActivity.this, C_DetailsActivity.class);
                // The vacancy id is sent as a String, matching getStringExtra("id") in
                // C_DetailsActivity.initData.
                intent.putExtra("id", String.valueOf(lists.getId()));
                startActivity(intent);
            }
        });


    }

    @Override
    protected int getlayout() {
        return R.layout.activity_c_hert;
    }

    @Override
    public void getRecommendReturn(RecommendBean recommendBean) {

    }

    @Override
    public void getJoblistReturn(JoblistBean jobListBean) {

    }

    @Override
    public void getStateReturn(StateBean stateBean) {

    }

    @Override
    public void getExapectReturn(ExpectBean expectBean) {

    }

    @Override
    public void gethertlistReturn(HertListBean hertListBean) {

    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean recommendBean) {

    }

    @Override
    public void getchertlistReturn(C_hertBean c_hertBean) {
        // Appends without clearing, so a second response would add its items after the first.
        vacancyBeans.addAll(c_hertBean.getData().getVacancyLists());
        hertCListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDeletejoblist(DeletejobListBean deletejobListBean) {

    }

    @Override
    public void getC_HomeReturn(OneNavigation oneNavigation) {

    }

    @Override
    public void errcode(int errcode) {

    }
}
