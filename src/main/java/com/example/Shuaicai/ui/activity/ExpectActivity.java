/*
 * Collects a job seeker's expectation (work type, position, industry, pay range and city) and
 * submits it through the presenter. On start it asks the presenter for type data, and
 * getStateReturn fills the parallel names/idtype lists that the type wheel shows. Position, city
 * and industry come back from other activities through onActivityResult. Type and pay are picked
 * in bottom popups whose wheels getChildView wires up. Each pick is kept in fields until the
 * next-step button reads them all, and a reply with code 200 closes the screen.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AdvantageBean;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.HotsBean;
import com.example.Shuaicai.bean.LabeDeleteBean;
import com.example.Shuaicai.bean.LabeladdBean;
import com.example.Shuaicai.bean.ModifyBean;
import com.example.Shuaicai.bean.PerfectBean;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.AdvantagePresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.SpUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;

/**
 * Acts as the view for AdvantagePresenter, the click handler for every row, and the
 * CommonPopWindow listener whose getChildView receives each popup's layout id.
 */
public class ExpectActivity extends BaseActivity<Iwon.AdvantagePresenter> implements Iwon.AdvantageView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    private TextView tv_retrieve, et_type, et_position, et_industry, et_pay, et_city;
    private ImageView iv_selete, iv_selete_a, iv_selete_b, iv_selete_c, iv_selete_d, iv_flush;
    private RelativeLayout rl_type, rl_position, rl_industry, rl_pay, rl_city;
    private Button bt_next_step;
    /**
     * Name last scrolled to on the type wheel; stays null until that wheel fires a selection.
     */
    private String s;

    /**
     * Set only by a city result in onActivityResult; 0 until then.
     */
    private int cityid;
    /**
     * Comma-terminated industry id list, rebuilt from "" on each industry result.
     */
    private String id = "";
    private int positionid;

    /**
     * Lower pay options: "面议" then 0K to 160K, rebuilt each time the pay popup opens.
     */
    private ArrayList<String> payzhu;
    /**
     * Upper pay options, holding only the entries above the current lower pick.
     */
    private ArrayList<String> payfu;
    /**
     * Chosen lower and upper labels. They are null until picked and are not reset when the popup
     * reopens, so earlier picks carry over.
     */
    private String payzhus;
    private String payfus;

    /**
     * Written only just before sending, from cityid.
     */
    private String city;

    /**
     * idtype and names are filled together, so one wheel position indexes both.
     */
    private ArrayList<Integer> idtype = new ArrayList<>();
    private ArrayList<String> names = new ArrayList<>();
    /**
     * Type id sent on submit; null until a type is chosen.
     */
    private Integer ids;
    public boolean isuser = true;

    @Override
    protected void initData() {
        // The token saved in SpUtils preferences goes with every request from this screen.
        String token = SpUtils.getInstance().getString("token");
        // The reply arrives in getStateReturn, which loads the type wheel's lists.
        mpresenter.getStateData(token, "2");

    }

    @Override
    protected Iwon.AdvantagePresenter initPresenter() {
        return new AdvantagePresenter();
    }

    @Override
    protected void initView() {
        iv_flush = findViewById(R.id.iv_flush);

        tv_retrieve = findViewById(R.id.tv_retrieve);

        et_type = findViewById(R.id.et_type);
        iv_selete = findViewById(R.id.iv_selete);
        rl_type = findViewById(R.id.rl_type);

        et_position = findViewById(R.id.et_position);
        iv_selete_a = findViewById(R.id.iv_selete_a);
        rl_position = findViewById(R.id.rl_position);

        et_industry = findViewById(R.id.et_industry);
        iv_selete_b = findViewById(R.id.iv_selete_b);
        rl_industry = findViewById(R.id.rl_industry);

        et_pay = findViewById(R.id.et_pay);
        iv_selete_c = findViewById(R.id.iv_selete_c);
        rl_pay = findViewById(R.id.rl_pay);


        et_city = findViewById(R.id.et_city);
        iv_selete_d = findViewById(R.id.iv_selete_d);
        rl_city = findViewById(R.id.rl_city);

        bt_next_step = findViewById(R.id.bt_next_step);

        rl_type.setOnClickListener(this);
        rl_pay.setOnClickListener(this);
        rl_position.setOnClickListener(this);
        bt_next_step.setOnClickListener(this);
        rl_city.setOnClickListener(this);

        rl_industry.setOnClickListener(this);

        iv_flush.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bt_next_step:
                // Unpicked values are sent as they stand. A null ids becomes the text "null"
                // through String.valueOf, and an unset positionid or cityid becomes "0". The
                // industry id is "" or a comma-terminated list. salary is always empty. The lower
                // bound goes as salary_big, the upper as salary_small: every display shows
                // salary_big first.
                String token = SpUtils.getInstance().getString("token");
                String expect_type_id = String.valueOf(ids);
                String expect_position_id = String.valueOf(positionid);
                String expect_industry_id = id;
                city = String.valueOf(cityid);
                String paymin = payzhus;
                String paymax = payfus;
                String salary = "";
                mpresenter.getExapectData(token, expect_type_id, expect_position_id, expect_industry_id, city, paymin, paymax, salary);

                break;


            case R.id.iv_flush:
                finish();

                break;

            case R.id.rl_type:

                typepop(v);

                break;

            case R.id.rl_position:

                Intent intent = new Intent(this, PositionActivity.class);
                // Request code 200 is accepted back only with result code 300.
                startActivityForResult(intent, 200);
                break;

            case R.id.rl_pay:
                paypop(v);
                break;

            case R.id.rl_city:
                Intent intent1 = new Intent(this, RegionActivity.class);
                // Request code 300 can come back with result code 400 (one city), 800 (region held
                // in Constants) or 600 (hot-city list).
                startActivityForResult(intent1, 300);

                break;


            case R.id.rl_industry:
                Intent intent2 = new Intent(this, IndustryActivity.class);
                // Request code 400 is accepted back only with result code 500.
                startActivityForResult(intent2, 400);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 300) {
            // The picked position arrives as a Serializable "desc" extra; its id is submitted and
            // its title shown.
            PostionBean.DataBeanXX.DataBeanX.DataBean dataBean = (PostionBean.DataBeanXX.DataBeanX.DataBean) data.getSerializableExtra("desc");
            positionid = dataBean.getId();
            et_position.setText(dataBean.getTitle());

        }

        if (requestCode == 300 && resultCode == 400) {
            CityBean.DataBeanX.DataBean desc = (CityBean.DataBeanX.DataBean) data.getSerializableExtra("desc");
            cityid = desc.getId();
            et_city.setText(desc.getTitle());
        }


        if (requestCode == 300 && resultCode == 800) {
            // This result carries no extras; id and title are read from Constants fields instead.
            cityid = Integer.valueOf(Constants.regionid);
            et_city.setText(Constants.regiontitle);
        }

        if (requestCode == 400 && resultCode == 500) {
            ArrayList<TextBean> textBeans1 = (ArrayList<TextBean>) data.getSerializableExtra("title");
            String send = "";
            id = "";
            // Example: items ("IT", 3) and ("Finance", 7) give the label "IT |  Finance |  " and
            // id "3,7,".
            for (int a = 0; a < textBeans1.size(); a++) {
                send = send + textBeans1.get(a).getText() + " |  ";
                id = id + textBeans1.get(a).getId() + ",";

            }
            et_industry.setText(send);
        }

        if (requestCode == 300 && resultCode == 600) {
            ArrayList<HotsBean> hotsBeans = (ArrayList<HotsBean>) data.getSerializableExtra("desc");
            String a = "";
            // Each pass overwrites a and cityid, so only the last hot city is kept. An empty list
            // leaves the label blank and cityid unchanged.
            for (int i = 0; i < hotsBeans.size(); i++) {
                a = hotsBeans.get(i).getText();
                cityid = hotsBeans.get(i).getId();
            }
            et_city.setText(a);

        }
    }


    //薪资PopuWindow
    private void paypop(View view) {
        // Shown at the bottom of the tapped row. Passing this activity as the listener makes
        // getChildView wire the wheels for this layout.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_pay_selector_bottom)//设置PopupWindow布局
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(view);

    }


    //类型PopuWindow
    private void typepop(View view) {
        // Same popup setup as paypop, with the type layout, so getChildView takes its type branch.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_type_selector_bottom)//设置PopupWindow布局
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(view);

    }

    /**
     * Chooses the wiring from the popup's layout id. Type: a wheel over names that records the
     * picked name and id, plus a close button that sets the label. Pay: two linked wheels, the
     * upper one rebuilt from the lower one's pick, plus a close button that writes the range
     * label.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_type_selector_bottom:
                TextView img_guanbi = view.findViewById(R.id.img_guanbi);
                WheelPicker wl = view.findViewById(R.id.wl);

                // names is filled only once the type reply has arrived; a popup opened earlier
                // shows an empty wheel.
                wl.setData(names);
                wl.setCyclic(false);
                wl.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // One position indexes both lists, which getStateReturn keeps aligned.
                        s = names.get(position);

                        ids = idtype.get(position);

                    }
                });
                img_guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        // With no scroll, the first name is shown and its id taken. Before the
                        // type list has loaded there is nothing to take.
                        if (names.isEmpty()) {
                            return;
                        }
                        if (s==null){
                            // This local s shadows the field, so the field stays null after the
                            // close.
                            String s = names.get(0);
                            ids = idtype.get(0);
                            et_type.setTextColor(getResources().getColor(R.color.textcolor));
                            et_type.setText(s);
                        }else {
                            et_type.setTextColor(getResources().getColor(R.color.textcolor));
                            et_type.setText(s);
                        }

                    }
                });
                break;

            case R.layout.pop_pay_selector_bottom:


                TextView img_guanbi1 = view.findViewById(R.id.img_guanbi);
                WheelPicker wl_join = view.findViewById(R.id.wl);
                WheelPicker w2_join = view.findViewById(R.id.w2);
                // New lists on each opening; the wheels forget earlier picks, but payzhus and
                // payfus do not.
                payzhu = new ArrayList<String>();
                payzhu.add("面议");
                payfu = new ArrayList<String>();
                payfu.add("");

                // 0 to 160 inclusive adds 161 entries, so with "面议" index 1 is "0K" and index 161
                // is "160K".
                for (int i = 0; i <= 160; i++) {
                    payzhu.add(i + "" + "K");
                }

                wl_join.setData(payzhu);
                w2_join.setData(payfu);
                wl_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {


                        payfu.clear();

                        // Example: position 11 ("10K") fills payfu with "11K" to "160K", 150
                        // entries.
                        if (position >= 1) {
                            for (int i = position + 1; i < payzhu.size(); i++) {
                                payfu.add(payzhu.get(i));
                            }
                            w2_join.setData(payfu);

                            // At "160K" the loop adds nothing, so "170k" is appended to give the
                            // upper wheel one entry.
                            if (position == payzhu.size() - 1) {
                                payfu.add("170k");
                                w2_join.setData(payfu);
                            }
                            payfus = payfu.get(w2_join.getCurrentItemPosition());

                            payzhus = payzhu.get(wl_join.getCurrentItemPosition());

                        } else if (position == 0) {
                            // Back on "面议": no range is chosen any more.
                            payzhus = null;
                            payfus = null;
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
                        // payfus also takes the upper wheel's entry when a lower pick rebuilds
                        // payfu.
                        payfus = payfu.get(w2_join.getCurrentItemPosition());
                    }
                });
                img_guanbi1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        // Until both bounds are chosen, the label falls back to the first entry of
                        // each list. With neither wheel moved, or the lower one back on "面议", this
                        // is "面议" followed by the blank entry.
                        if (payzhus == null || payfus == null) {

                            String s = payzhu.get(0);
                            String s1 = payfu.get(0);
                            et_pay.setTextColor(getResources().getColor(R.color.textcolor));
                            et_pay.setText(s + "" + s1);
                        } else {
                            et_pay.setTextColor(getResources().getColor(R.color.textcolor));
                            // Example: lower "10K" and upper "15K" show "10K--15K".
                            et_pay.setText(payzhus + "--" + payfus);
                        }

                    }
                });
                break;
        }

    }

    /**
     * Only the expectation and state replies are used here; the other AdvantageView callbacks do
     * nothing.
     */
    @Override
    public void getAdvantageReturn(AdvantageBean advantageBean) {

    }

    @Override
    public void getPerfectReturn(PerfectBean perfectBean) {

    }

    @Override
    public void getLabedeteleReturn(LabeDeleteBean labeDeleteBean) {

    }

    @Override
    public void getLabeladdReturn(LabeladdBean labeladdBean) {

    }

    @Override
    public void getModifyReturn(ModifyBean modifyBean) {

    }

    @Override
    public void getExapectReturn(ExpectBean expectBean) {
        // On a code other than 200 the screen stays open without a message.
        int code = expectBean.getCode();
        if (code == 200) {
            finish();
        }

    }

    @Override
    public void getStateReturn(StateBean stateBean) {

        // Appends in reply order, keeping names and idtype index-aligned. A second reply would add
        // its entries after the first.
        for (StateBean.DataBean state : stateBean.getData()) {
            if (stateBean != null) {
                names.add(state.getName());
                idtype.add(state.getId());

            }
        }
    }

    @Override
    public void errcode(int code) {

    }


    /**
     * The layout holding every view id that initView looks up.
     */
    @Override
    protected int getlayout() {
        return R.layout.activity_expect;
    }
}
