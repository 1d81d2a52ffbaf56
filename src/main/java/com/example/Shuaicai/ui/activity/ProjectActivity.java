/*
 * Collects one education entry and sends it through the presenter: school, degree, major, start
 * and end month, and an experience text. Every click goes through the one onClick switch. The
 * degree row and the two time fields open bottom popups whose views are wired in getChildView. The
 * experience row opens SchoollifeActivity, and its result comes back through onActivityResult. The
 * field num records which time field opened the shared time popup, so closing the popup writes to
 * the right field. Saving reads every field, passes both times through DateUtils.dataTwo, sends
 * the request and finishes.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.EducationBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.EducationPresenter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class ProjectActivity extends BaseActivity<Iwon.EducationPresenter> implements Iwon.EducationView, View.OnClickListener, CommonPopWindow.ViewClickListener {
    private static final String TAG = "ProjectActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.rl_school)
    RelativeLayout rlSchool;
    @BindView(R.id.et_education)
    TextView etEducation;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.et_major)
    EditText etMajor;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.rl_major)
    RelativeLayout rlMajor;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_over_sofar)
    TextView tvOverSofar;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.rl_quantum)
    RelativeLayout rlQuantum;
    @BindView(R.id.et_undergo)
    TextView etUndergo;
    @BindView(R.id.iv_selete_d)
    ImageView ivSeleteD;
    @BindView(R.id.rl_undergo)
    RelativeLayout rlUndergo;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    //来源标识区分点击不同按钮
    private int num = 1;
    /**
     * Year and month labels for the time popup, rebuilt each time it opens. The wheel listeners
     * index into them through the wheels' current positions.
     */
    private ArrayList<String> year;
    private ArrayList<String> gradeMonth;
    //判断是否是闰年的标识
    private int floatnian = 0;
    private int currentYear;
    /**
     * The degree last picked on the wheel. It persists across openings of the degree popup and
     * stays null until the wheel first reports a selection.
     */
    private String education;
    /**
     * The year and month picked in the time popup. The month has no leading zero, so March is
     * stored as "3".
     */
    private String timeyear;
    private String month;

    @Override
    protected Iwon.EducationPresenter initPresenter() {
        return new EducationPresenter();
    }

    @Override
    protected void initView() {
        //设置点击监听
        rlEducation.setOnClickListener(this);
        btNextStep.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvOverSofar.setOnClickListener(this);
        rlUndergo.setOnClickListener(this);
        ivFlush.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getlayout() {
        return R.layout.activity_project;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.rl_education:
                //获取弹出框
                educationpop(v);
                break;
            case R.id.tv_start_time:
                //获取弹出框
                num = 1;
                starttimepop(v);
                break;
            case R.id.tv_over_sofar:
                //获取弹出框
                num = 2;
                starttimepop(v);
                break;
            //个人经历获取值返回
            case R.id.rl_undergo:
                // Sends the current text to SchoollifeActivity as its starting value. Request code
                // 200 is the value onActivityResult checks for.
                String undergo = etUndergo.getText().toString();
                Intent intent = new Intent(ProjectActivity.this, SchoollifeActivity.class);
                intent.putExtra("desc", undergo);
                startActivityForResult(intent, 200);
                break;
            //保存完成
            case R.id.bt_next_step:
                String token = SpUtils.getInstance().getString("token");
                String school = etSchool.getText().toString();
                String eduction = etEducation.getText().toString();
                String major = etMajor.getText().toString();
                String start = tvStartTime.getText().toString();
                String over = tvOverSofar.getText().toString();
                String undergo2 = etUndergo.getText().toString();
                // Both times pass through DateUtils.dataTwo in the "year-month" form the time
                // popup writes, or as the field's current text if the popup was never used.
                DateUtils utils = new DateUtils();
                String stime = utils.dataTwo(start);
                String overover = utils.dataTwo(over);
                // The last argument is an empty string on every save.
                mpresenter.getEducationData(token, school, eduction, major, stime, overover, undergo2, "");
                // Finishes right after the request is issued, without waiting for
                // getEducationReturn.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //回调学校经历获取值返回
        if (requestCode == 200 && resultCode == 300) {
            String desc = data.getStringExtra("desc");
            etUndergo.setText(desc);
        }
    }

    /**
     * 在校时间
     */
    private void starttimepop(View view) {
        // Opens the time popup below the clicked view. Which field it fills is decided by num, set
        // just before this call.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_sofar_selector_bottom)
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
     * 学历
     */
    private void educationpop(View view) {
        // Opens the degree popup below the clicked row; getChildView fills its wheel and close
        // button.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_bottom)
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

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutId) {
        // The activity registers itself through setViewOnClickListener, and this method switches
        // on the layout id to wire that popup's title, wheels and close button.
        switch (layoutId) {
            //学历
            case R.layout.pop_selector_bottom:
                TextView close = view.findViewById(R.id.img_guanbi);
                TextView title = view.findViewById(R.id.tv);
                title.setText("学历");
                //获取滚轮选择器
                WheelPicker wl = view.findViewById(R.id.wl);
                ArrayList<String> strings = new ArrayList<>();
                strings.add("高中及以下");
                strings.add("专科");
                strings.add("本科");
                strings.add("硕士");
                strings.add("博士");
                wl.setData(strings);

                wl.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
                        // position indexes strings, the same list the wheel was given, so position
                        // 2 picks the third degree.
                        education = strings.get(position);
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        //当没有值的时候取下标第0个数据
                        if (education == null) {
                            String e = strings.get(0);
                            etEducation.setText(e);
                        } else {
                            etEducation.setText(education);
                        }
                    }
                });
                break;
            case R.layout.pop_sofar_selector_bottom:
                TextView closesofar = view.findViewById(R.id.img_guanbi);
                TextView titlesofar = view.findViewById(R.id.tv);
                titlesofar.setText("在校时间");
                //获取滚轮选择器
                WheelPicker wlsofar = view.findViewById(R.id.wl);
                WheelPicker w2sofar = view.findViewById(R.id.w2);
                // New lists on every opening keep the wheels from repeating years and months
                // across openings.
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                Calendar calendarsofar = Calendar.getInstance();
                // The year is read in the GMT+8 time zone, so near New Year it can differ from the
                // device's local year.
                calendarsofar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

                //获取当前年
                currentYear = calendarsofar.get(Calendar.YEAR);
                // Years run newest first down to 1980, so index 0 is the current year and the list
                // holds currentYear - 1979 entries.
                for (int i = currentYear; i >= 1980; i--) {
                    year.add("" + i);
                }

                // Months 1 to 12 without leading zeros, so index 0 is "1".
                for (int i = 1; i <= 12; i++) {
                    gradeMonth.add("" + i);
                }
                wlsofar.setData(year);
                w2sofar.setData(gradeMonth);
                // The selection starts as the wheels show it, for this popup only.
                timeyear = year.get(0);
                month = gradeMonth.get(0);

                wlsofar.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {

                        //是否是闰年
                        if (position % 4 == 0 && position % 100 != 0 || position % 400 == 0) {
                            floatnian = 1;
                        } else {
                            floatnian = 0;
                        }
                        //为了获取当前选中的是哪一年
                        timeyear = year.get(wlsofar.getCurrentItemPosition());
                    }
                });
                w2sofar.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
                        //为了获取当前选中的是哪一月
                        month = gradeMonth.get(w2sofar.getCurrentItemPosition());
                    }
                });
                closesofar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // timeyear and month are reset when the popup opens, so a wheel left
                        // alone gives what it shows.
                        mPopupWindow.dismiss();
                        //返回值到在校时间
                        if (num == 1) {
                            if (timeyear != null && month != null) {
                                // Once a value is chosen, the text colour switches to
                                // R.color.textcolor.
                                tvStartTime.setTextColor(getResources().getColor(R.color.textcolor));
                                tvStartTime.setText(timeyear + "-" + month);
                            } else {
                                // The fallback uses index 0 of each list, which is the current
                                // year and month 1.
                                String s = year.get(0);
                                String sf = gradeMonth.get(0);
                                tvStartTime.setTextColor(getResources().getColor(R.color.textcolor));
                                tvStartTime.setText(s + "-" + sf);
                            }
                            //返回值到离开时间
                        } else if (num == 2) {
                            if (timeyear != null && month != null) {
                                tvOverSofar.setTextColor(getResources().getColor(R.color.textcolor));
                                tvOverSofar.setText(timeyear + "-" + month);
                            } else {
                                String s = year.get(0);
                                String sf = gradeMonth.get(0);
                                tvOverSofar.setTextColor(getResources().getColor(R.color.textcolor));
                                tvOverSofar.setText(s + "-" + sf);
                            }
                        }
                    }
                });
                break;
        }
    }


    @Override
    public void getEducationReturn(EducationBean educationBean) {
        // The response is only logged, because the save click has already called finish.
        Log.d(TAG, "getEducationReturn: "+educationBean.getCode());
    }

    @Override
    public void errcode(int code) {

    }

}
