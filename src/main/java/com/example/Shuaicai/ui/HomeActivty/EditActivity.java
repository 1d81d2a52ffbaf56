/*
 * Edits one saved job expectation. initView fills the form from the "databean" extra and stores
 * its ids for position, city, job type and industries, along with its pay bounds. Picker screens
 * (requests 200, 300 and 400) and two bottom popups (pay wheels, type wheel) replace those stored
 * values. Next step sends the values through the presenter's getExapectData and closes the screen.
 * tv_edit asks the presenter to delete the expectation and returns RESULT_OK. The type wheel
 * depends on initData's getStateData reply, which fills names and idtype.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.HotsBean;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.HomePresenter;
import com.example.Shuaicai.ui.activity.IndustryActivity;
import com.example.Shuaicai.ui.activity.PositionActivity;
import com.example.Shuaicai.ui.activity.RegionActivity;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class EditActivity extends BaseActivity<Icompany.C_HomePresenter> implements Icompany.C_HomeView, View.OnClickListener, CommonPopWindow.ViewClickListener {
    private static final String TAG = "EditActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_retrieve)
    TextView tvRetrieve;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.et_position)
    TextView etPosition;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.rl_position)
    RelativeLayout rlPosition;
    @BindView(R.id.et_industry)
    TextView etIndustry;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.et_pay)
    TextView etPay;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.et_city)
    TextView etCity;
    @BindView(R.id.iv_selete_d)
    ImageView ivSeleteD;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.bt_clear)
    Button btClear;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    /**
     * Comma-terminated industry ids, e.g. "3,7,": the saved ones at first, replaced by each pick of
     * the industry picker, and sent as is on next step.
     */
    private String id = "";//行业
    /**
     * Job type ids from getStateReturn, kept at the same index as the matching name in names; the
     * type wheel reads both with one position.
     */
    private ArrayList<Integer> idtype = new ArrayList<>();
    /**
     * Upper pay wheel entries: rebuilt from payzhu on each move of the lower wheel, so they hold
     * only the entries above the chosen one.
     */
    private ArrayList<String> payfu;
    /**
     * Lower pay wheel entries: a fixed label at index 0, then "0K" to "160K" at indexes 1 to 161.
     */
    private ArrayList<String> payzhu;
    /**
     * Lower pay bound sent on next step: the saved salary_big at first, then the lower wheel's
     * shown entry, such as "10K".
     */
    private String payzhus;
    /**
     * Upper pay bound sent on next step: the saved salary_small at first, then the upper wheel's
     * shown entry.
     */
    private String payfus;
    /**
     * Position id sent on next step; set from the extra, then by the position picker (request
     * 200).
     */
    private int positionid;
    private String city;
    /**
     * Name last chosen on the type wheel; null until the wheel reports a selection.
     */
    private String typeName;
    /**
     * City id sent on next step; set from the extra, then by either result of the region picker
     * (request 300).
     */
    private int cityid;
    /**
     * Job type id sent on next step; set from the extra, then by the type wheel or by its close
     * button.
     */
    private Integer ids;
    /**
     * Job type names from getStateReturn, shown on the type wheel.
     */
    private ArrayList<String> names = new ArrayList<>();
    /**
     * The expectation's delete id as a string; sent both with the update on next step and with the
     * delete request.
     */
    private String id1;
    /**
     * Read from the extra's delete block and sent with id1 when tv_edit is tapped.
     */
    private String template;//删除的模板
    public boolean isuser = true;

    @Override
    protected int getlayout() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initData() {
        // Requests the job type list with the saved token; the reply reaches getStateReturn, which
        // fills names and idtype for the type wheel.
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getStateData(token,"2");

    }

    @Override
    protected Icompany.C_HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        // The "databean" extra is required, since its nested fields are read directly. Pay shows
        // as big (the lower bound) then small, e.g. 10 and 20 give "10k—20k".
        JoblistBean.DataBean.ExpectBean databean = (JoblistBean.DataBean.ExpectBean) getIntent().getSerializableExtra("databean");
        TVUtils.setText(etPosition, databean.getPosition().getTitle());
        TVUtils.setText(etCity, databean.getRegion().getTitle());
        TVUtils.setText(etType, databean.getJob_type().getName());
        TVUtils.setText(etPay, databean.getSalary_big() + "k—" + databean.getSalary_small() + "k");
        String industry = "";
        for (int i = 0; i < databean.getIndustry().size(); i++) {
            industry += databean.getIndustry().get(i).getTitle() + "  ";
            id += databean.getIndustry().get(i).getId() + ",";
        }
        // Fields not picked again are sent with their saved values.
        positionid = databean.getPosition().getId();
        cityid = databean.getRegion().getId();
        ids = databean.getJob_type().getId();
        payzhus = databean.getSalary_big();
        payfus = databean.getSalary_small();
        // This local id shadows the industry field of the same name, so the field keeps the ids
        // built in the loop above.
        int id = databean.getDelete().getId();
        template = databean.getDelete().getTemplate();
        id1 = String.valueOf(id);
        // The back icon closes the screen without sending anything.
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etIndustry.setText(industry);
        btClear.setOnClickListener(this);
        rlType.setOnClickListener(this);
        rlPay.setOnClickListener(this);
        rlPosition.setOnClickListener(this);
        btNextStep.setOnClickListener(this);
        rlCity.setOnClickListener(this);
        rlIndustry.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
    }

    @Override
    public void getC_HomeReturn(OneNavigation result) {

    }

    @Override
    public void getC_RecommendReturn(C_RecommendBean result) {

    }

    @Override
    public void getRecommendReturn(RecommendBean result) {

    }

    @Override
    public void getJoblistReturn(JoblistBean result) {

    }

    @Override
    public void getchertlistReturn(C_hertBean result) {

    }

    @Override
    public void gethertlistReturn(HertListBean result) {

    }

    @Override
    public void getExapectReturn(ExpectBean result) {

    }

    @Override
    public void getStateReturn(StateBean bean) {
        // Each reply appends to names and idtype together, so both stay the same length and order;
        // a second reply would add its entries after the first.
        List<StateBean.DataBean> data = bean.getData();
        for (StateBean.DataBean dataBean : data) {
            if (bean != null) {
                names.add(dataBean.getName());
                idtype.add(dataBean.getId());//存入id
            }
        }
    }

    @Override
    public void getDeletejoblist(DeletejobListBean bean) {
        // The delete reply is only logged; tv_edit has already shown its message and closed the
        // screen.
        Log.d(TAG, "getDeletejoblist: " + bean.getCode());
    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_clear:
                // Clearing empties only the shown text; positionid, cityid, ids, id and the pay
                // bounds keep their values, so next step still sends them.
                etPosition.setText("");
                etCity.setText("");
                etType.setText("");
                etPay.setText("");
                etIndustry.setText("");
                break;
            // Sends the current picks for this expectation (id1).
            case R.id.bt_next_step:
                String token = SpUtils.getInstance().getString("token");
                String ids1 = String.valueOf(ids);
                String positionid1 = String.valueOf(positionid);
                city = String.valueOf(cityid);
                mpresenter.getExapectData(token, ids1, positionid1, id, city, payzhus, payfus, id1);
                // The screen closes at once, without waiting for any reply to getExapectData.
                finish();
                break;
            case R.id.rl_position:
                // Request codes 200, 300 and 400 are matched in onActivityResult together with
                // each picker's own result code.
                startActivityForResult(new Intent(EditActivity.this, PositionActivity.class), 200);
                break;
            case R.id.rl_city:
                startActivityForResult(new Intent(EditActivity.this, RegionActivity.class), 300);
                break;
            case R.id.rl_industry:
                startActivityForResult(new Intent(EditActivity.this, IndustryActivity.class), 400);
                break;
            case R.id.rl_pay:
                paypop(v);
                break;
            case R.id.rl_type:
                typepop(v);
                break;
            case R.id.tv_edit:
                String token1 = SpUtils.getInstance().getString("token");
                // The toast and RESULT_OK follow right after the request is made, not after
                // getDeletejoblist reports back.
                mpresenter.getDeletejobListData(token1, id1, template);
                ToastUtils.show("删除成功");
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    //点击选择职位成功
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both the request code and the picker's own result code; a cancelled
        // picker matches none, so the fields stay as they were.
        if (requestCode == 200 && resultCode == 300) {
            // The chosen position arrives in the "desc" extra, and its id replaces positionid.
            PostionBean.DataBeanXX.DataBeanX.DataBean databean = (PostionBean.DataBeanXX.DataBeanX.DataBean) data.getSerializableExtra("desc");
            positionid = databean.getId();
            etPosition.setText(databean.getTitle());
        }
        //选择区域
        if (requestCode == 300 && resultCode == 400) {
            CityBean.DataBeanX.DataBean databean = (CityBean.DataBeanX.DataBean) data.getSerializableExtra("desc");
            cityid = databean.getId();
            etCity.setText(databean.getTitle());
        }
        //选择自定义城市
        if (requestCode == 300 && resultCode == 600) {
            String s1 = "";
            ArrayList<HotsBean> databean = (ArrayList<HotsBean>) data.getSerializableExtra("desc");
            for (int i = 0; i < databean.size(); i++) {
                s1 = databean.get(i).getText();
                cityid = databean.get(i).getId();
            }
            Log.d(TAG, "onActivityResult: " + databean);
            etCity.setText(s1);
        }
        //选择行业
        if (requestCode == 400 && resultCode == 500) {
            String s = "";
            ArrayList<TextBean> databean = (ArrayList<TextBean>) data.getSerializableExtra("title");
            // id is reset before the loop, so a new pick replaces the saved industries rather than
            // adding to them; an empty pick sends "" on next step.
            id = "";
            for (int i = 0; i < databean.size(); i++) {
                // Titles here are joined with " |  ", unlike the two spaces used in initView.
                s += databean.get(i).getText() + " |  ";
                id += databean.get(i).getId() + ",";
            }
            etIndustry.setText(s);
        }

    }

    //拿到数据popwindouw
    private void paypop(View v) {
        // Shows the pay wheels in a bottom popup; their content is wired in getChildView under the
        // pop_pay_selector_bottom case.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_pay_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    private void typepop(View v) {
        // Shows the type wheel in a bottom popup; its content is wired in getChildView under the
        // pop_type_selector_bottom case.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_type_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);

    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        //设置悬浮在底b布显示
        switch (layoutResId) {
            case R.layout.pop_type_selector_bottom:
                //返回
                TextView img_guanbi = view.findViewById(R.id.img_guanbi);
                WheelPicker wl_type = view.findViewById(R.id.wl);
                // If the type reply has not come yet, names is empty and the wheel shows nothing.
                wl_type.setData(names);
                wl_type.setCyclic(false);
                wl_type.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // The same position indexes names and idtype. When the wheel is never
                        // moved, typeName stays unset and closing takes the first entry's name and id.
                        typeName = names.get(position);
                        ids = idtype.get(position);

                    }
                });
                //点击关闭回到
                img_guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        // Before the type list has arrived there is nothing to take.
                        if (names.isEmpty()) return;
                        // A null typeName means no selection was made, so the first type is shown and sent.
                        if (typeName == null) {
                            String s1 = names.get(0);
                            ids = idtype.get(0);
                            etType.setTextColor(getResources().getColor(R.color.textcolor));
                            etType.setText(s1);
                        } else {
                            etType.setTextColor(getResources().getColor(R.color.textcolor));
                            etType.setText(typeName);
                        }

                    }
                });


                break;
            case R.layout.pop_pay_selector_bottom:
                //返回
                TextView timg_guanbi = view.findViewById(R.id.img_guanbi);
                WheelPicker wl_join = view.findViewById(R.id.wl);
                WheelPicker w2_join = view.findViewById(R.id.w2);
                // Both lists are rebuilt each time the popup opens, so the lower wheel has 162
                // entries and the upper wheel starts with one empty entry.
                payzhu = new ArrayList<>();
                payzhu.add("面议");
                payfu = new ArrayList<>();
                payfu.add("");
                for (int i = 0; i <= 160; i++) {
                    payzhu.add(i + "K");
                }
                wl_join.setData(payzhu);
                w2_join.setData(payfu);
                wl_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        payfu.clear();
                        // Picking the entry at index p makes the upper wheel list payzhu from p+1
                        // on; for example, p = 11 ("10K") gives "11K" to "160K".
                        if (position >= 1) {
                            for (int i = position + 1; i < payzhu.size(); i++) {
                                payfu.add(payzhu.get(i));
                            }
                            w2_join.setData(payfu);
                            // At the last entry, "160K", the loop adds nothing, so "170k" becomes
                            // the only upper choice.
                            if (position == payzhu.size() - 1) {
                                payfu.add("170k");
                                w2_join.setData(payfu);

                            }
                            // Both bounds are read from the wheels' current positions after the
                            // upper list is rebuilt.
                            payfus = payfu.get(w2_join.getCurrentItemPosition());
                            payzhus = payzhu.get(wl_join.getCurrentItemPosition());

                        } else if (position == 0) {
                            // Choosing the label at index 0 leaves the upper wheel with one empty
                            // entry and leaves payzhus and payfus unchanged.
                            payfu.add("");
                            w2_join.setData(payfu);
                        } else {
                            payzhus = payzhu.get(wl_join.getCurrentItemPosition());
                        }

                    }
                });
                w2_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Reads from payfu as it stands now; the first wheel rebuilds it and takes
                        // its shown entry on each change.
                        payfus = payfu.get(w2_join.getCurrentItemPosition());
                    }
                });


                //点击关闭回到
                timg_guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        // With no stored bound, the first entries of both lists are shown joined
                        // together; otherwise both bounds are shown, for example "10K--11K".
                        if (payzhus == null || payfus == null) {
                            String pay_join = payzhu.get(0);
                            String pay_join2 = payfu.get(0);
                            etPay.setTextColor(getResources().getColor(R.color.textcolor));
                            etPay.setText(pay_join + pay_join2);

                        } else {
                            etPay.setTextColor(getResources().getColor(R.color.textcolor));
                            etPay.setText(payzhus + "--" + payfus);
                        }

                    }
                });
                break;

        }

    }
}
