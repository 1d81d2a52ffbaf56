/*
 * Collects one work-experience entry (company, industry, start and end month, position type,
 * department, job content and achievement) and submits it through WorkPresenter. Industry,
 * position type, content and achievement each come back from a child activity through
 * startActivityForResult, and onActivityResult tells them apart by the pair of request and result
 * codes. Start and end months are picked in bottom popups built with CommonPopWindow, whose
 * getChildView callback fills two WheelPickers and writes the chosen text into tv_company_time or
 * tv_company_sofar. The next-step button reads the fields back, passes both date texts through
 * DateUtils.dataTwo, calls getWorkData and closes the screen straight away.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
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
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.bean.WorkBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.WorkPresenter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/*
 * // 入职经历
 * */
public class UndergoActivity extends BaseActivity<Iwon.WorkPresenter> implements Iwon.WorkView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    private static final String TAG = "UndergoActivity";
    private ImageView iv_flush;
    private TextView tv_save;
    private EditText et_company_name;
    private ImageView iv_selete;
    private RelativeLayout rl_company_name;
    private TextView tv_company_industry;
    private ImageView iv_selete_a;
    private RelativeLayout rl_company_industry;
    private TextView tv_company_time;
    private TextView tv_company_sofar;
    private RelativeLayout rl_company_time;
    private TextView tv_type;
    private ImageView iv_selete_c;
    private RelativeLayout rl_type;
    private EditText tv_section;
    private ImageView iv_selete_d;
    private RelativeLayout rl_section;
    private TextView et_content;
    private ImageView iv_selete_e;
    private RelativeLayout rl_content;
    private TextView et_performance;
    private ImageView iv_selete_f;
    private RelativeLayout rl_performance;
    private Button bt_next_step;
    /**
     * Wheel data for the start popup, rebuilt each time that popup opens; the wheel listeners
     * index into these lists by wheel position, so each list must match what its wheel was given.
     */
    private ArrayList<String> year;
    private ArrayList<String> gradeMonth;
    /**
     * timeyear and month are reset when the start popup opens, sofaryear and sofarmonth when the
     * end popup opens.
     */
    private String timeyear;
    private String month;
    private int currentYear;
    /**
     * Wheel data for the end popup; each list gets one leading entry before the real years or
     * months, so indices still match wheel positions one-for-one.
     */
    private ArrayList<String> yearsofar;
    private ArrayList<String> sofarMonth;
    private String sofaryear;
    private String sofarmonth;
    /**
     * Id of the position bean returned under request 200; it stays 0 until one is picked and is
     * then sent as the text "0".
     */
    private int typeid;
    /**
     * Industry ids joined with a trailing comma after each, rebuilt in onActivityResult; it stays
     * empty when no industry was picked, and an empty returned list also leaves it empty.
     */
    private String id1="";

    @Override
    protected int getlayout() {
        return R.layout.activity_undergo;
    }

    @Override
    protected Iwon.WorkPresenter initPresenter() {
        return new WorkPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        iv_flush = findViewById(R.id.iv_flush);
        tv_save = findViewById(R.id.tv_save);
        et_company_name = findViewById(R.id.et_company_name);
        iv_selete = findViewById(R.id.iv_selete);
        rl_company_name = findViewById(R.id.rl_company_name);
        tv_company_industry = findViewById(R.id.tv_company_industry);
        iv_selete_a = findViewById(R.id.iv_selete_a);
        rl_company_industry = findViewById(R.id.rl_company_industry);
        tv_company_time = findViewById(R.id.tv_company_time);
        tv_company_sofar = findViewById(R.id.tv_company_sofar);
        rl_company_time = findViewById(R.id.rl_company_time);
        tv_type = findViewById(R.id.tv_type);
        iv_selete_c = findViewById(R.id.iv_selete_c);
        rl_type = findViewById(R.id.rl_type);
        tv_section = findViewById(R.id.tv_section);
        iv_selete_d = findViewById(R.id.iv_selete_d);
        rl_section = findViewById(R.id.rl_section);
        et_content = findViewById(R.id.et_content);
        iv_selete_e = findViewById(R.id.iv_selete_e);
        rl_content = findViewById(R.id.rl_content);
        et_performance = findViewById(R.id.et_performance);
        iv_selete_f = findViewById(R.id.iv_selete_f);
        rl_performance = findViewById(R.id.rl_performance);
        bt_next_step = findViewById(R.id.bt_next_step);

        // Only these eight views react to taps; company name and department are EditTexts typed
        // into directly.
        tv_company_time.setOnClickListener(this);
        tv_company_sofar.setOnClickListener(this);
        bt_next_step.setOnClickListener(this);
        rl_company_industry.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        rl_content.setOnClickListener(this);
        rl_performance.setOnClickListener(this);
        iv_flush.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.tv_company_time:
                companytime(v);
                break;
            case R.id.bt_next_step:
                // The locals timeyear and sofarmonth shadow the fields of the same names and hold
                // the displayed text of the two date views, so what is sent is whatever the popups
                // last wrote there, not the current wheel picks.
                String token = SpUtils.getInstance().getString("token");
                String company = et_company_name.getText().toString();
                String timeyear = tv_company_time.getText().toString();
                String sofarmonth = tv_company_sofar.getText().toString();
                String typeid1 = String.valueOf(typeid);
                String section = tv_section.getText().toString();
                String jobcontent = et_content.getText().toString();
                String achievement = et_performance.getText().toString();
                DateUtils dateUtils = new DateUtils();
                String dataTwo = dateUtils.dataTwo(timeyear);
                String dataTwo2 = dateUtils.dataTwo(sofarmonth);
                // Industry ids go as the comma-joined id1 and the position id as its string form;
                // the last argument is the empty string.
                mpresenter.getWorkData(token,company,id1,typeid1,dataTwo,dataTwo2,section,jobcontent,achievement,"");
                // finish() follows the request at once, so the screen closes without waiting for
                // getWorkReturn.
                finish();
                break;
            case R.id.tv_company_sofar:
                companysofar(v);
                break;
            case R.id.rl_type:
                // onActivityResult accepts request 200 only together with result code 300.
                startActivityForResult(new Intent(UndergoActivity.this, PositionActivity.class), 200);
                break;
            case R.id.rl_company_industry:
                // Industry and achievement both use request code 400; onActivityResult separates
                // them by result code, 500 for industry and 600 for achievement.
                startActivityForResult(new Intent(UndergoActivity.this, IndustryActivity.class), 400);
                break;
            case R.id.rl_content:
                String et_connent = et_content.getText().toString();
                Intent intent1 = new Intent(UndergoActivity.this, JobcontentActivity.class);
                // The current text goes out as extra "desc", and the reply is read back under the
                // same key when result code 400 comes with request 300.
                intent1.putExtra("desc",et_connent);
                startActivityForResult(intent1, 300);
                break;
            case R.id.rl_performance:
                String et_performance1 = et_performance.getText().toString();
                Intent intent = new Intent(UndergoActivity.this, AchievementActivity.class);
                intent.putExtra("desc",et_performance1);
                startActivityForResult(intent, 400);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //行业
        if (requestCode == 400 && resultCode == 500) {
            // For two returned TextBeans with texts A and B and ids 3 and 7, value becomes "A |  B
            // |  " and id1 becomes "3,7,"; id1 is cleared first so a new pick replaces the old ids
            // instead of appending.
            ArrayList<TextBean> adds = (ArrayList<TextBean>) data.getSerializableExtra("title");
            String value = "";
            id1 = "";
            for (int i = 0; i < adds.size(); i++) {
                value += adds.get(i).getText() + " |  ";
                id1 +=   adds.get(i).getId() + ",";
            }
            tv_company_industry.setText(value);
            tv_company_industry.setTextColor(getResources().getColor(R.color.textcolor));
        }
        //职位类型
        if (requestCode == 200 && resultCode == 300) {
            // The whole position bean comes back as a Serializable under "desc"; only its id and
            // title are kept.
            PostionBean.DataBeanXX.DataBeanX.DataBean bean = (PostionBean.DataBeanXX.DataBeanX.DataBean) data.getSerializableExtra("desc");
            typeid = bean.getId();
            tv_type.setText(bean.getTitle());
            tv_type.setTextColor(getResources().getColor(R.color.textcolor));
        }
        //工作内容
        if (requestCode == 300 && resultCode == 400) {
            // Here 400 is the result code answering request 300, while for industry and
            // achievement 400 is the request code.
            String desc = data.getStringExtra("desc");
            et_content.setText(desc);
            et_content.setTextColor(getResources().getColor(R.color.textcolor));

        }
        //业绩
        if (requestCode == 400 && resultCode == 600) {
            String desc = data.getStringExtra("desc");
            et_performance.setText(desc);
            et_performance.setTextColor(getResources().getColor(R.color.textcolor));
        }
    }

    /**
     * Shows the start-month popup at the bottom, anchored to the tapped view; the layout passed to
     * setView is what getChildView switches on to fill it.
     */
    private void companytime(View eventView) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_join_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(eventView);
    }
    /**
     * Same popup setup as companytime but with the end-month layout, whose wheels get the extra 至今
     * and -- entries.
     */
    private void companysofar(View eventView) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_sofar_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(eventView);
    }

    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int layoutResId) {
        // Each time a popup opens, its lists and listeners are built afresh, so picks from an
        // earlier opening do not carry over.
        switch (layoutResId) {
            case R.layout.pop_join_selector_bottom:
                TextView tv_join = view.findViewById(R.id.img_guanbi);
                final WheelPicker wl_join = view.findViewById(R.id.wl);
                final WheelPicker w2_join = view.findViewById(R.id.w2);
                //list集合里面放的就是滚轮的值
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                //入职年份

                int nowYear = 0;
                // The year is read in GMT+8, not the device zone, so around the turn of the year
                // the newest entry follows that zone.
                Calendar cal = Calendar.getInstance();
                cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                int year1 = cal.get(Calendar.YEAR);
                currentYear = year1;
                int MINNIAN = 1980;

                // Years run from the current year down to 1980 inclusive, newest first; for a
                // current year Y there are Y − 1979 entries and index 0 is Y.
                for (nowYear = year1 ; nowYear >= MINNIAN; nowYear--) {
                    year.add("" + nowYear);
                }
                //月份
                for (int i = 1; i <= 12; i++) {
                    gradeMonth.add("" + i);
                }
                //绑定数据
                wl_join.setData(year);
                w2_join.setData(gradeMonth);
                // The selection starts as the wheels show it.
                timeyear = year.get(0);
                month = gradeMonth.get(0);
                wl_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // The index comes from the wheel itself and maps straight into year,
                        // because the wheel was given that same list.
                        timeyear = year.get(wl_join.getCurrentItemPosition());
                    }
                });

                w2_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        month = gradeMonth.get(w2_join.getCurrentItemPosition());
                    }
                });

                tv_join.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        // timeyear and month are reset when the popup opens, so a wheel left
                        // alone gives what it shows.
                        if (timeyear != null && month != null) {
                            tv_company_time.setTextColor(getResources().getColor(R.color.textcolor));
                            tv_company_time.setText(timeyear + "-" + month);
                        } else {
                            String yearname = year.get(0);
                            String monthname = gradeMonth.get(0);
                            tv_company_time.setTextColor(getResources().getColor(R.color.textcolor));
                            tv_company_time.setText( yearname + "-" +monthname);
                        }

                    }
                });
                break;
            case R.layout.pop_sofar_selector_bottom:
                TextView tv_sofar = view.findViewById(R.id.img_guanbi);
                final WheelPicker wl_sofar = view.findViewById(R.id.wl);
                final WheelPicker w2_sofar = view.findViewById(R.id.w2);
                //list集合里面放的就是滚轮的值
                yearsofar = new ArrayList<>();
                sofarMonth = new ArrayList<>();
                //离职年份

                int nowYear1 = 0;
                Calendar cal1 = Calendar.getInstance();
                cal1.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                int year2 = cal1.get(Calendar.YEAR);
                currentYear = year2;
                int MINNIAN1 = 1980;
                // This value is both the first year entry and what the confirm listener compares
                // against; it is never reassigned, which lets the anonymous listener use it.
                String sofar = "至今";
                // The leading entries go in before the loops, so year index 0 is 至今 and month
                // index 0 is --, with real months at indices 1 to 12.
                yearsofar.add(sofar);
                sofarMonth.add("--");
                for (nowYear1 = year2 ; nowYear1 >= MINNIAN1; nowYear1--) {
                    yearsofar.add("" + nowYear1);
                }
                //月份
                for (int i = 1; i <= 12; i++) {
                    sofarMonth.add("" + i);
                }
                //绑定数据
                wl_sofar.setData(yearsofar);
                w2_sofar.setData(sofarMonth);
                // The selection starts as the wheels show it.
                sofaryear = yearsofar.get(0);
                sofarmonth = sofarMonth.get(0);
                wl_sofar.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        sofaryear = yearsofar.get(wl_sofar.getCurrentItemPosition());
                    }
                });

                w2_sofar.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        sofarmonth = sofarMonth.get(w2_sofar.getCurrentItemPosition());
                    }
                });

                tv_sofar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        // The year wheel's "至今" gives "至今", whatever the month wheel shows.
                        if (!sofar.equals(sofaryear)) {
                            tv_company_sofar.setTextColor(getResources().getColor(R.color.textcolor));
                            // A real year with the month wheel left on its first entry gives the
                            // year followed by "-" and "--".
                            tv_company_sofar.setText(sofaryear + "-" + sofarmonth);
                        } else {
                            String year = yearsofar.get(0);
                            tv_company_sofar.setTextColor(getResources().getColor(R.color.textcolor));
                            tv_company_sofar.setText(year);
                        }

                    }
                });
                break;
        }
    }
    @Override
    public void errcode(int errorCode) {

    }

    @Override
    public void getWorkReturn(WorkBean bean) {
        // Only the response code is logged; nothing on screen changes.
        Log.d(TAG, "getWorkReturn: "+bean.getCode());
    }
}
