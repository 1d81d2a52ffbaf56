/*
 * Shows a form for a project entry: name, role, start and end month, description and performance.
 * The start and end fields share one year/month wheel popup; num records which field opened it,
 * and the popup's close control writes the chosen "year-month" text into that field. Description
 * and performance are edited in separate activities started for a result, and their text comes
 * back through onActivityResult. The next-step button reads the stored token and every field,
 * passes both dates through DateUtils.dataTwo, hands everything to the presenter and closes the
 * screen.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.ProjectBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.ProjectPresenter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Implementing CommonPopWindow.ViewClickListener lets the popup built in starttimepop call back
 * into getChildView to fill its views.
 */
public class EducationActivity extends BaseActivity<Iwon.ProjectPresenter> implements Iwon.ProjectView, View.OnClickListener, CommonPopWindow.ViewClickListener {


    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.rl_project_name)
    RelativeLayout rlProjectName;
    @BindView(R.id.et_role)
    EditText etRole;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.rl_role)
    RelativeLayout rlRole;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_over_sofar)
    TextView tvOverSofar;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.rl_quantum)
    RelativeLayout rlQuantum;
    @BindView(R.id.et_describe)
    TextView etDescribe;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.et_performance)
    TextView etPerformance;
    @BindView(R.id.iv_selete_d)
    ImageView ivSeleteD;
    @BindView(R.id.rl_performance)
    RelativeLayout rlPerformance;
    @BindView(R.id.bt_next_step)
    Button btNextStep;

    private String education;
    /**
     * Rebuilt every time the popup opens: years run from currentYear down to 1980, so index 0 is
     * the newest year.
     */
    private ArrayList<String> year;
    /**
     * Months "1" to "12" without zero-padding.
     */
    private ArrayList<String> gradeMonth;
    private int currentYear;
    private int floatnian = 0;
    /**
     * timeyear and month hold the wheels' current selection as strings and are read when the
     * popup's close control is clicked.
     */
    private String timeyear;
    private String month;
    private int num = 1;//判断开始时间和结束时间

    @Override
    protected Iwon.ProjectPresenter initPresenter() {
        return new ProjectPresenter();
    }

    @Override
    protected void initView() {
        // Only these six views get click handling here; the remaining bound views have no listener
        // in this class.
        btNextStep.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvOverSofar.setOnClickListener(this);
        rlDescribe.setOnClickListener(this);
        rlPerformance.setOnClickListener(this);
        ivFlush.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:

                finish();

                break;
            case R.id.tv_start_time:

                // Set before opening the popup so that its close handler writes into the start
                // field rather than the end field.
                num = 1;

                starttimepop(v);

                break;
            case R.id.tv_over_sofar:

                num = 2;

                starttimepop(v);

                break;
            case R.id.rl_describe:

                String msg_desc = etDescribe.getText().toString();

                // The current text travels under "desc" so the editor can show it; request code
                // 300 pairs with result code 400 in onActivityResult.
                Intent intent = new Intent(EducationActivity.this, DescribeActivity.class);

                intent.putExtra("desc", msg_desc);

                startActivityForResult(intent, 300);

                break;
            case R.id.rl_performance:

                String msg_per = etPerformance.getText().toString();

                Intent in = new Intent(EducationActivity.this, PerformanceActivity.class);

                in.putExtra("desc", msg_per);

                // Request code 200 pairs with result code 300 in onActivityResult.
                startActivityForResult(in, 200);

                break;
            case R.id.bt_next_step:

                // Reads the value saved under "token" in SpUtils.
                String token = SpUtils.getInstance().getString("token");

                String pname = etProjectName.getText().toString();

                String prole = etRole.getText().toString();

                String pstartTime = tvStartTime.getText().toString();

                String pendTime = tvOverSofar.getText().toString();

                String pdescribe = etDescribe.getText().toString();

                String pperformance = etPerformance.getText().toString();

                DateUtils dateUtils = new DateUtils();

                // Both dates go through dataTwo; a field the user never picked sends whatever text
                // the view still shows.
                String startTime = dateUtils.dataTwo(pstartTime);

                String endTime = dateUtils.dataTwo(pendTime);

                // The final argument is passed as an empty string.
                mpresenter.getProjectData(token, pname, prole, startTime, endTime, pdescribe, pperformance, "");

                // The screen closes right after the request is handed off, without waiting for
                // getProjectReturn.
                finish();

                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is accepted only with its own result code; any other result, such as a
        // cancelled return, leaves the fields unchanged.
        if (requestCode == 200 && resultCode == 300) {
            String msg = data.getStringExtra("desc");
            etPerformance.setText(msg);
        }
        if (requestCode == 300 && resultCode == 400) {
            String msg = data.getStringExtra("desc");
            etDescribe.setText(msg);
        }
    }

    /**
     * The activity is passed as the click listener so getChildView fills the inflated layout; the
     * popup is anchored below v, the tapped time field.
     */
    private void starttimepop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_sofar_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(EducationActivity.this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)//变暗透明度0.0-1.0
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutId) {

        // Only this layout is handled; any other layoutId is ignored.
        if (layoutId == R.layout.pop_sofar_selector_bottom) {
            TextView img_guanbi = view.findViewById(R.id.img_guanbi);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText("项目时间");
            final WheelPicker wl_join = view.findViewById(R.id.wl);
            final WheelPicker w2_join = view.findViewById(R.id.w2);

            year = new ArrayList<>();
            gradeMonth = new ArrayList<>();
            // 获取现在的年份
            Calendar calendar = Calendar.getInstance();
            // The year is taken in GMT+8, so near the turn of a year it can differ from the
            // device's zone, e.g. at 20:00 UTC on the last day of a year GMT+8 already reports the
            // next year.
            TimeZone timeZone = TimeZone.getTimeZone("GMT+8:00");
            calendar.setTimeZone(timeZone);
            currentYear = calendar.get(Calendar.YEAR);

            // Gives currentYear - 1979 entries, one per year down to 1980 inclusive.
            for (int i = currentYear; i >= 1980; i--) {
                year.add("" + i);
            }
            for (int j = 1; j <= 12; j++) {
                gradeMonth.add("" + j);
            }

            wl_join.setData(year);
            w2_join.setData(gradeMonth);
            // The selection starts as the wheels show it, for this popup only.
            timeyear = year.get(0);
            month = gradeMonth.get(0);

            wl_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    if ((position % 4 == 0 && position % 100 != 0) || (position % 400 == 0)) {
                        floatnian = 1;
                    } else {
                        floatnian = 0;
                    }
                    // Looks the year up by the wheel's current position, which indexes the same
                    // list passed to setData.
                    timeyear = year.get(wl_join.getCurrentItemPosition());
                }
            });
            w2_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    month = gradeMonth.get(w2_join.getCurrentItemPosition());
                }
            });

            img_guanbi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed first; the chosen text is then written into the field
                    // selected by num.
                    mPopupWindow.dismiss();

                    if (num == 1) {

                        // timeyear and month are reset when the popup opens, so a wheel left
                        // alone gives what it shows.
                        if (timeyear != null && month != null) {

                            tvStartTime.setTextColor(getResources().getColor(R.color.textcolor));

                            // Text has the form "year-month" with an unpadded month, e.g. a year
                            // followed by "-3" for March.
                            tvStartTime.setText(timeyear + "-" + month);
                        } else {
                            // Fallback writes the first wheel entries: the current year and month
                            // "1".
                            String ys = year.get(0);
                            String ms = gradeMonth.get(0);
                            tvStartTime.setTextColor(getResources().getColor(R.color.textcolor));
                            tvStartTime.setText(ys + "-" + ms);
                        }

                    } else if (num == 2) {

                        if (timeyear != null && month != null) {

                            tvOverSofar.setTextColor(getResources().getColor(R.color.textcolor));

                            tvOverSofar.setText(timeyear + "-" + month);
                        } else {
                            String ys = year.get(0);
                            String ms = gradeMonth.get(0);
                            tvOverSofar.setTextColor(getResources().getColor(R.color.textcolor));
                            tvOverSofar.setText(ys + "-" + ms);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_education;
    }

    @Override
    public void errcode(int errcode) {

    }

    @Override
    public void getProjectReturn(ProjectBean data) {
        int code = data.getCode();
    }
}
