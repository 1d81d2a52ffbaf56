/*
 * Lists the user's job expectations and lets them change their employment status. initData reads
 * the stored token and asks the presenter for the job list, and getJoblistReturn fills the list
 * the adapter holds, the status label and the count. Tapping a row opens EditActivity with that
 * row, and onRestart reloads the list when the screen comes back. Tapping the status label fetches
 * the status options on the first tap only, then opens a bottom popup whose list is built in
 * getChildView and whose pick is sent through the presenter.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.example.Shuaicai.ui.activity.ExpectActivity;
import com.example.Shuaicai.ui.adapter.StateAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.JobListAdapter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

public class HopeActivity extends BaseActivity<Icompany.C_HomePresenter> implements Icompany.C_HomeView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    private static final String TAG ="HopeActivity" ;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.tv_seekhelp)
    TextView tvSeekhelp;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R.id.rv_joblist)
    RecyclerView rvJoblist;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
   /**
    * Status options shared with every StateAdapter built for the popup, so reopening it shows the
    * options loaded earlier without another request.
    */
   private ArrayList<StateBean.DataBean>state=new ArrayList<>();
    private JobListAdapter jobListAdapter;
    /**
     * This same list instance is handed to JobListAdapter, so it must be changed in place;
     * assigning a new list would leave the adapter showing stale rows.
     */
    private ArrayList<JoblistBean.DataBean.ExpectBean> expectBeans;
    private StateAdapter stateAdapter;
    private int stateid;
    /**
     * True until the first status request is sent, then false for the rest of this activity, so
     * the options are requested at most once.
     */
    public boolean isuser =true;
    @Override
    protected int getlayout() {
        return R.layout.activity_hope;
    }

    @Override
    protected void initData() {
        // Every presenter request here sends the token kept in shared preferences; the job list
        // request also goes out again from onRestart.
        String token = SpUtils.getInstance().getString("token");
        Log.d(TAG, "initData: "+token);
        mpresenter.getJoblistData(token,"1" );
    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {

        btNextStep.setOnClickListener(this);
        tvState.setOnClickListener(this);

        rvJoblist.setLayoutManager(new LinearLayoutManager(this));
                expectBeans = new ArrayList<>();
                // The adapter is built over the empty list before any response, so
                // getJoblistReturn can fill it later.
                jobListAdapter = new JobListAdapter(this, expectBeans);
                rvJoblist.setAdapter(jobListAdapter);


                jobListAdapter.setOnClickListener(new JobListAdapter.OnClickListener() {

                    @Override
                    public void onClick(JoblistBean.DataBean.ExpectBean joblist) {
                        Log.d(TAG, "joblist: " +joblist.getId());
                        Intent intent = new Intent(HopeActivity.this, EditActivity.class);
                        intent.putExtra("databean", joblist);
                        // The tapped row itself goes in the extras under "databean", so its type
                        // must be serializable or parcelable for putExtra to accept it.
                        HopeActivity.this.startActivityForResult(intent, 1);
                    }
                });

        // The back icon gets its own listener here, so taps on it close the screen directly.
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Error codes from the presenter are ignored, so a failed request leaves the list and labels
     * as they were.
     */
    @Override
    public void errcode(int errcode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_next_step:
                startActivity(new Intent(HopeActivity.this, ExpectActivity.class));
                break;
            case R.id.iv_flush:
                finish();
                break;
            case R.id.tv_state:
                // Only the first tap requests the options; later taps just reopen the popup over
                // the options already loaded.
                if (isuser){
                    //获得所有在职状态
                    String token = SpUtils.getInstance().getString("token");
                    mpresenter.getStateData(token,"3" );
                    isuser=false;
                }
                  // The popup opens on every tap, even before the options arrive; getStateReturn
                  // then notifies the adapter when they do.
                  pop(v);
                break;

        }
    }

    private void pop(View v) {
        // The popup sizes to its content, dims the screen behind it to half alpha and is anchored
        // below the tapped view.
        CommonPopWindow.newBuilder().setView(R.layout.pop_state_selector_bottom).setBackgroundDrawable(new BitmapDrawable()).
                setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).
                setViewOnClickListener(this).setBackgroundDarkEnable(true).setBackgroundAlpha(0.5f).setAnimationStyle(R.style.AppTheme).setBackgroundDrawable(new ColorDrawable(999999)).
                build(this).showAsBottom(v);
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {


        // The callback can fire for any popup layout, so only the status selector layout is wired
        // up here.
        if (layoutResId==R.layout.pop_state_selector_bottom){
            RecyclerView startRv=view.findViewById(R.id.start_rv);
            TextView tvCancel=view.findViewById(R.id.tv_cancel);
            startRv.setLayoutManager(new LinearLayoutManager(HopeActivity.this));
            // A new adapter is made each time the popup opens, always over the shared state list,
            // and stored so getStateReturn can notify it.
            stateAdapter = new StateAdapter(HopeActivity.this, state);
            startRv.setAdapter(stateAdapter);

            stateAdapter.setOnClickListener(new StateAdapter.OnClickListener() {
                @Override
                public void onClick(StateBean.DataBean onestate) {

                   tvState.setText(onestate.getName());
                    tvState.setTextColor(HopeActivity.this.getResources().getColor(R.color.textcolor));
                    // The chosen state's id is kept and sent; the label above only shows its name.
                    stateid = onestate.getId();
                    mpresenter.getJobstateData(SpUtils.getInstance().getString("token"), String.valueOf(stateid));
                    // The popup closes only after the new status has been shown and sent, so its
                    // list is no longer needed.
                    popupWindow.dismiss();
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });


        }
    }



    /**
     * Responses this screen does not use are left empty, so they change nothing here.
     */
    @Override
    public void getC_HomeReturn(OneNavigation oneNavigation) {

    }



    @Override
    public void getC_RecommendReturn(C_RecommendBean cRecommendList) {

    }

    @Override
    public void getchertlistReturn(C_hertBean cList) {

    }

    @Override
    public void getRecommendReturn(RecommendBean recommendBean) {

    }

    @Override
    public void gethertlistReturn(HertListBean cList) {

    }



    @Override
    public void getJoblistReturn(JoblistBean jobList) {
            // Each response replaces the rows of the list the adapter holds, so notifying it is
            // enough to show them.
            expectBeans.clear();
            expectBeans.addAll(jobList.getData().getExpect());
            jobListAdapter.notifyDataSetChanged();
        // The status label is reset from the server each load, replacing any pick shown before.
        tvState.setText(jobList.getData().getInformation().getName());
       // The count shown is capped at 3: with 2 expectations it shows "2", with 5 it shows "3",
       // while the list still shows all 5 rows.
       if (expectBeans.size()<=3){
           tvNum.setText(expectBeans.size()+"");
       }else{
           tvNum.setText("3");
       }
    }

    @Override
    public void getExapectReturn(ExpectBean expectBean) {

    }

    @Override
    public void getStateReturn(StateBean stateBean) {

        // Options are appended, not replaced; since the request is sent only once per activity,
        // they are not duplicated.
        state.addAll(stateBean.getData());
        stateAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDeletejoblist(DeletejobListBean deletejobListBean) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return from adding, editing or deleting an expectation.
        initData();
    }
}
