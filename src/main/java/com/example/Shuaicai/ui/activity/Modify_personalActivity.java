/*
 * Lets the user edit a personal profile and submit it through the presenter. initView binds the
 * form's views and routes four clickable rows or icons, plus the submit button, to onClick.
 * onClick either opens one of four popups or, on submit, reads every field, converts the two date
 * texts with DateUtils and calls getModifyData. Each popup is built with this activity as its view
 * listener, and getChildView wires each popup's wheels and buttons by layout id, writing the
 * confirmed choice back into a form field. The birth and join popups share the year, month and
 * leap-year fields, and leapyear rebuilds the birth day list from them; a reply to the save
 * request finishes the activity.
 */
package com.example.Shuaicai.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AdvantageBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.LabeDeleteBean;
import com.example.Shuaicai.bean.LabeladdBean;
import com.example.Shuaicai.bean.ModifyBean;
import com.example.Shuaicai.bean.PerfectBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.AdvantagePresenter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Implements all the presenter's view callbacks, but only getModifyReturn does anything; the other
 * result callbacks and errcode have empty bodies.
 */
public class Modify_personalActivity extends BaseActivity<Iwon.AdvantagePresenter> implements Iwon.AdvantageView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    private ImageView iv_flush;
    private TextView tv_save;
    private EditText et_name;
    private ImageView iv_selete;
    private RelativeLayout rl_name;
    private TextView tv_birth;
    private ImageView iv_selete_a;
    private RelativeLayout rl_birth;
    private TextView tv_join;
    private ImageView iv_selete_b;
    private RelativeLayout rl_join;
    /**
     * Though named like a label, this is an editable field; its text is sent as the location
     * argument on submit.
     */
    private EditText tv_site;
    private ImageView iv_selete_c;
    private RelativeLayout rl_site;
    private TextView tv_face;
    private ImageView iv_selete_d;
    private RelativeLayout rl_face;
    private EditText et_registered;
    private ImageView iv_selete_e;
    private RelativeLayout rl_registered;
    private View xian_e;
    private EditText et_phone;
    private ImageView iv_selete_f;
    private RelativeLayout rl_phone;
    private EditText et_emile;
    private ImageView iv_selete_g;
    private RelativeLayout rl_emile;
    private EditText et_wx;
    private ImageView iv_selete_h;
    private RelativeLayout rl_wx;
    private Button bt_next_step;
    /**
     * Year text last chosen in whichever date popup was opened most recently; each opening resets
     * it to that popup's first year entry.
     */
    private String timeyear;

    @Override
    protected Iwon.AdvantagePresenter initPresenter() {
        return new AdvantagePresenter();
    }

    @Override
    protected int getlayout() {
        // Layout that holds every view looked up in initView.
        return R.layout.activity_modify_personal;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        iv_flush = findViewById(R.id.iv_flush);
        tv_save = findViewById(R.id.tv_save);
        et_name = findViewById(R.id.et_name);
        iv_selete = findViewById(R.id.iv_selete);
        rl_name = findViewById(R.id.rl_name);
        tv_birth = findViewById(R.id.tv_birth);
        iv_selete_a = findViewById(R.id.iv_selete_a);
        rl_birth = findViewById(R.id.rl_birth);
        tv_join = findViewById(R.id.tv_join);
        iv_selete_b = findViewById(R.id.iv_selete_b);
        rl_join = findViewById(R.id.rl_join);
        tv_site = findViewById(R.id.tv_site);
        iv_selete_c = findViewById(R.id.iv_selete_c);
        rl_site = findViewById(R.id.rl_site);
        tv_face = findViewById(R.id.tv_face);
        iv_selete_d = findViewById(R.id.iv_selete_d);
        rl_face = findViewById(R.id.rl_face);
        et_registered = findViewById(R.id.et_registered);
        iv_selete_e = findViewById(R.id.iv_selete_e);
        rl_registered = findViewById(R.id.rl_registered);
        xian_e = findViewById(R.id.xian_e);
        et_phone = findViewById(R.id.et_phone);
        iv_selete_f = findViewById(R.id.iv_selete_f);
        rl_phone = findViewById(R.id.rl_phone);
        et_emile = findViewById(R.id.et_emile);
        iv_selete_g = findViewById(R.id.iv_selete_g);
        rl_emile = findViewById(R.id.rl_emile);
        et_wx = findViewById(R.id.et_wx);
        iv_selete_h = findViewById(R.id.iv_selete_h);
        rl_wx = findViewById(R.id.rl_wx);
        bt_next_step = findViewById(R.id.bt_next_step);
        // Only these five views get this listener, so only they reach onClick; the other rows and
        // icons bound above have no click handling.
        rl_birth.setOnClickListener(this);
        bt_next_step.setOnClickListener(this);
        rl_join.setOnClickListener(this);
        rl_face.setOnClickListener(this);
        iv_flush.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_face:
                setAddressSelectorPopup(v);
                break;
            case R.id.iv_flush:
                skippop(v);
                break;
            case R.id.rl_birth:
                time(v);
                break;
            case R.id.rl_join:
                join(v);
                break;
            case R.id.bt_next_step:
                // The token is read from SpUtils under the key "token" and passed on without any
                // check that it exists.
                String token = SpUtils.getInstance().getString("token");
                String truename = et_name.getText().toString();
                String email = et_emile.getText().toString();
                String phonenumber = et_phone.getText().toString();
                String location = tv_site.getText().toString();
                String politicalstatus = tv_face.getText().toString();
                String nation = et_registered.getText().toString();
                String wechat = et_wx.getText().toString();
                String birth = tv_birth.getText().toString();
                String starttime = tv_join.getText().toString();
                // The birth text is either year-month-day from the birth popup or the layout's own
                // text if nothing was picked; the join text is year-month, the placeholder entry,
                // or the layout text.
                String dataOne = DateUtils.dataOne(birth);
                String dataTwo = DateUtils.dataTwo(starttime);
                // The arguments are passed in a different order from the one in which the fields
                // were read, and that order must match the presenter's parameters. No field is
                // validated, so empty inputs are sent as empty strings.
                mpresenter.getModifyData(token, truename,phonenumber,politicalstatus,wechat,dataTwo,nation,location,dataOne,email);
                break;
        }
    }

    /**
     * These lists and the selection fields below are shared by the birth and join popups. Opening
     * either popup rebuilds year and gradeMonth and resets timeyear and month.
     */
    private ArrayList<String> year;
    /**
     * Year taken from the GMT+8 calendar when a date popup opens; the year-wheel listeners turn
     * wheel positions back into years from it.
     */
    private int currentYear;
    private ArrayList<String> gradeMonth;
    private ArrayList<String> gradeDay;
    /**
     * This choice is not cleared when the popup reopens. Confirming without moving the wheel
     * therefore shows the last choice from an earlier opening, or the placeholder if there never
     * was one.
     */
    private String selectedFace;
    private String day;
    private String month;

    private void skippop(View v) {
        // Confirmation popup shown centred on the clicked icon; its two buttons are wired in
        // getChildView's flush case.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_flush_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(Modify_personalActivity.this)
                .showAsCenter(v);
    }

    /**
     * Political-status wheel popup shown from the bottom; its contents are filled in getChildView.
     */
    private void setAddressSelectorPopup(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_picker_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(Modify_personalActivity.this)
                .showAsBottom(v);
    }

    /**
     * Birth-date popup with year, month and day wheels.
     */
    private void time(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_time_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(Modify_personalActivity.this)
                .showAsBottom(v);
    }

    /**
     * Join-date popup with year and month wheels.
     */
    private void join(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_sofar_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(Modify_personalActivity.this)
                .showAsBottom(v);
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        // Each case receives its popup and that popup's view, finds the wheels and the confirm
        // control by id, fills the wheels, and attaches listeners that write the result into the
        // matching form field.
        switch (layoutResId) {
            case R.layout.pop_picker_selector_bottom:
                TextView img_guanbipic = view.findViewById(R.id.img_guanbi);
                WheelPicker wl = view.findViewById(R.id.wl);
                ArrayList<String> strings = new ArrayList<>();
                // Index 0 is a placeholder; it is what the field shows when the wheel was never
                // moved.
                strings.add("--");
                strings.add("党员");
                strings.add("预备党员");
                strings.add("团员");
                wl.setData(strings);
                wl.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
                        // The position indexes the same list the wheel was given, so it always
                        // maps to one of the four entries.
                        selectedFace = strings.get(position);
                    }
                });
                img_guanbipic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        // Null means the wheel was never moved in any opening, so the placeholder
                        // entry is shown.
                        if (selectedFace == null) {
                            String s2 = strings.get(0);
                            tv_face.setText(s2);
                        } else {
                            tv_face.setText(selectedFace);
                        }
                    }
                });
                break;
            case R.layout.pop_sofar_selector_bottom:
                final TextView img_guanbijoin = view.findViewById(R.id.img_guanbi);
                final WheelPicker wl_join = view.findViewById(R.id.wl);
                final WheelPicker w2_join = view.findViewById(R.id.w2);
                TextView tv_title = view.findViewById(R.id.tv);
                tv_title.setText("参加工作时间");
                // Replacing these shared lists discards the ones from any earlier opening; the
                // listeners read the fields, so they always use the latest lists.
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                year.add("暂无工作经验");
                gradeMonth.add("--");
                Calendar cal6 = Calendar.getInstance();
                cal6.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                currentYear = cal6.get(Calendar.YEAR);
                // With current year Y, the list is the placeholder, then Y, Y−1 … down to 1980, so
                // position p (for p ≥ 1) holds year Y+1−p.
                for (int i1 = currentYear; i1 >= 1980; i1--) {
                    year.add(i1 + "");
                }
                for (int i2 = 1; i2 <= 12; i2++) {
                    gradeMonth.add(i2 + "");
                }
                wl_join.setData(year);
                w2_join.setData(gradeMonth);
                // The selection starts as the wheels show it.
                timeyear = year.get(0);
                month = gradeMonth.get(0);
                wl_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
                        // The result goes into floatnian, which leapyear reads for February day
                        // counts. Index 0 is the placeholder, so index 1 is the current year.
                        int y = currentYear + 1 - position;
                        if (((y % 4 == 0) && (y % 100 != 0)) || (y % 400 == 0)) {
                            floatnian = 1;
                        } else {
                            floatnian = 0;
                        }
                        // The year text is looked up again by the wheel's current position rather
                        // than taken from the data argument.
                        timeyear = year.get(wl_join.getCurrentItemPosition());
                    }
                });
                w2_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
                        month = gradeMonth.get(w2_join.getCurrentItemPosition());
                    }
                });
                img_guanbijoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        // The year wheel's placeholder gives only the placeholder, whatever the
                        // month wheel shows.
                        if (!year.get(0).equals(timeyear)) {
                            tv_join.setTextColor(getResources().getColor(R.color.textcolor));
                            // A year of 2015 and a month of 7 give "2015-7". If the month wheel
                            // stayed on its placeholder, the text is the year, a dash and that
                            // placeholder.
                            tv_join.setText(timeyear + "-" + month);
                        } else {
                            String s = year.get(0);
                            tv_join.setTextColor(getResources().getColor(R.color.textcolor));
                            tv_join.setText(s);
                        }
                    }
                });
                break;
            case R.layout.pop_time_selector_bottom:
                final TextView img_guanbitime = view.findViewById(R.id.img_guanbi);
                final WheelPicker wl_bir = view.findViewById(R.id.wl);
                final WheelPicker w2 = view.findViewById(R.id.w2);
                final WheelPicker w3 = view.findViewById(R.id.w3);
                // Unlike the join lists, these have no placeholder entry, so position 0 is the
                // current year. The days start unpadded ("1" to "31") until leapyear rewrites them
                // with padding.
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                gradeDay = new ArrayList<>();

                Calendar cal5 = Calendar.getInstance();
                cal5.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                currentYear = cal5.get(Calendar.YEAR);
                for (int i = currentYear; i >= 1980; i--) {
                    year.add(i + "");
                }
                for (int i2 = 1; i2 <= 12; i2++) {
                    gradeMonth.add(i2 + "");
                }
                for (int i3 = 1; i3 <= 31; i3++) {
                    gradeDay.add(i3 + "");
                }
                wl_bir.setData(year);
                w2.setData(gradeMonth);
                w3.setData(gradeDay);
                // The selection starts as the wheels show it, so a wheel left alone counts as picked.
                timeyear = year.get(0);
                month = gradeMonth.get(0);
                day = gradeDay.get(0);
                wl_bir.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
                        // With no placeholder, position p is currentYear − p. The rule marks 1996
                        // and 2000 as leap years, but not 1900, which is divisible by 100 and not
                        // by 400.
                        int y = currentYear - position;
                        if (((y % 4 == 0) && (y % 100 != 0)) || (y % 400 == 0)) {
                            floatnian = 1;
                        } else {
                            floatnian = 0;
                        }
                        // Moving the year wheel only updates floatnian, and the day list is
                        // rebuilt only when the month wheel moves. If the user picks February
                        // first and a leap year afterwards, the wheel keeps 28 days until the
                        // month wheel moves again.
                        timeyear = year.get(wl_bir.getCurrentItemPosition());
                    }
                });
                w2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
                        // leapyear is called before month is read. It rewrites gradeDay in place;
                        // the day wheel is given the new list and the day is read again from it.
                        leapyear(position);
                        w3.setData(gradeDay);
                        day = gradeDay.get(w3.getCurrentItemPosition());
                        // Months stay unpadded while days after a month change are padded, so a
                        // result looks like "1990-2-09".
                        month = gradeMonth.get(w2.getCurrentItemPosition());
                    }
                });
                w3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
                        day = gradeDay.get(w3.getCurrentItemPosition());
                    }
                });
                img_guanbitime.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        // timeyear, month and day are set when the popup opens, so the first
                        // branch applies.
                        if (timeyear != null && month != null && day != null) {
                            tv_birth.setTextColor(getResources().getColor(R.color.textcolor));
                            tv_birth.setText(timeyear + "-" + month + "-" + day);
                        } else {
                            String s = year.get(0);
                            String s1 = gradeMonth.get(0);
                            String s2 = gradeDay.get(0);
                            tv_birth.setTextColor(getResources().getColor(R.color.textcolor));
                            tv_birth.setText(s + "-" + s1 + "-" + s2);
                        }
                    }
                });
                break;
            case R.layout.pop_flush_selector_bottom:
                // Confirm closes the whole activity without submitting anything; the other button
                // only closes the popup.
                Button bt_confirm = view.findViewById(R.id.bt_confirm);
                Button bt_no = view.findViewById(R.id.bt_no);
                bt_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                bt_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                break;
        }

    }

    // Rebuilds the day list for the selected month index (0 = January)
    private void leapyear(int position) {
        // gradeDay must already exist, and only the birth popup builds it. Indices 0, 2, 4, 6, 7,
        // 9 and 11 give 31 days; 3, 5, 8 and 10 give 30; any other index, including 1 for
        // February, uses floatnian. Days below 10 are written with a leading zero, for example
        // "01" to "09".
        switch (position) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
                gradeDay.clear();
                for (int i4 = 1; i4 <= 31; i4++) {
                    if (i4 < 10) {
                        gradeDay.add('0' + "" + i4);
                    } else {
                        gradeDay.add(i4 + "");
                    }
                }
                break;
            case 3:
            case 5:
            case 8:
            case 10:
                gradeDay.clear();
                // The bound i4 < 31 stops at 30, giving the 30-day months.
                for (int i4 = 1; i4 < 31; i4++) {
                    if (i4 < 10) {
                        gradeDay.add('0' + "" + i4);
                    } else {
                        gradeDay.add(i4 + "");
                    }
                }
                break;
            default:
                // Here i < 30 gives 29 days when floatnian marks a leap year, and i < 29 gives 28
                // days otherwise.
                if (floatnian == 1) {
                    gradeDay.clear();
                    for (int i = 1; i < 30; i++) {
                        if (i < 10) {
                            gradeDay.add('0' + "" + i);
                        } else {
                            gradeDay.add(i + "");
                        }
                    }
                } else {
                    gradeDay.clear();
                    for (int i = 1; i < 29; i++) {
                        if (i < 10) {
                            gradeDay.add('0' + "" + i);
                        } else {
                            gradeDay.add(i + "");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Set to 1 when the year last chosen on either popup's year wheel is a leap year, otherwise 0.
     * It starts at 0 and is not reset when a popup opens, so the birth popup can inherit a value
     * set by the join popup.
     */
    private int floatnian = 0;

    @Override
    public void getAdvantageReturn(AdvantageBean bean) {

    }

    @Override
    public void getModifyReturn(ModifyBean bean) {
        // The activity finishes whatever code the reply carries; the code is only logged.
        Log.d(TAG, "getModifyReturn: "+bean.getCode());
        finish();
    }

    @Override
    public void getLabedeteleReturn(LabeDeleteBean bean) {

    }

    @Override
    public void getLabeladdReturn(LabeladdBean bean) {

    }

    @Override
    public void getPerfectReturn(PerfectBean bean) {

    }

    @Override
    public void getExapectReturn(ExpectBean bean) {

    }

    @Override
    public void getStateReturn(StateBean bean) {

    }

    @Override
    public void errcode(int code) {

    }

    /**
     * Log tag used by getModifyReturn.
     */
    private static final String TAG = "Modify_personalActivity";

}
