/*
 * Lets the user fill in an interview invitation (contact name, time, phone, remarks) and sends it
 * as JSON over a websocket service bound to this screen. initView reads the sender, chat, peer,
 * vacancy ids and token from SpUtils, starts and binds JWebSocketClientService and wires the
 * clicks, and onServiceConnected later stores the service and its client. Tapping the time field
 * opens a bottom popup with year, month and day wheels whose choice is written into tvTime. The
 * submit button reads the form, converts the time with DateUtils.dataOne, serialises an
 * interviewBean with Gson and sends it through the service before closing.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.example.Shuaicai.bean.newsBean.Create_workmanBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.NewsListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;
import com.example.Shuaicai.bean.newsBean.interviewBean;
import com.example.Shuaicai.insertfaces.IC_news;
import com.example.Shuaicai.mvp.presenter.NewsPreseentetr.NewsPrseenter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * It listens to its own clicks and also acts as CommonPopWindow's ViewClickListener, so the popup
 * hands its inflated layout back to getChildView.
 */
public class InvitationActivity extends BaseActivity<IC_news.Create_workmanPresenter> implements IC_news.Create_workmanView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_xinzi)
    TextView tvXinzi;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.tv_time_t)
    TextView tvTimeT;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_place_t)
    TextView tvPlaceT;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.viewa)
    View viewa;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.tv_phone_t)
    TextView tvPhoneT;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.viewb)
    View viewb;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.tv_remarks_t)
    TextView tvRemarksT;
    @BindView(R.id.tv_remarks)
    EditText tvRemarks;
    @BindView(R.id.viewc)
    View viewc;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.viewd)
    View viewd;
    @BindView(R.id.bt_next_step)
    Button btNextStep;

    private String token;//token
    private String user_ids;//自己id
    private String vaca_id;
    private String chat_ids;//对方对 chat_id
    private String another_id;//对方的id
    private Context mContext;
    /**
     * Data for the three date wheels; gradeDay is cleared and refilled in place by leapyear
     * whenever the month wheel moves.
     */
    private ArrayList<String> year;
    private ArrayList<String> gradeMonth;
    private ArrayList<String> gradeDay;
    //判断是不是闰年
    private int floatnian = 0;
    //获取的当前年份
    private int currentYear;
    //现在选中的时间
    private String timeyear;
    /**
     * month and day hold list strings, not numbers; after leapyear has run, day is zero-padded,
     * such as "05", while the first list shows "5".
     */
    private String month;
    private String day;
    /**
     * Each submitted bean is appended here before the service check, and nothing in this class
     * reads the list back.
     */
    private ArrayList<interviewBean> interviewBeans = new ArrayList<>();
    private Gson gson;
    /**
     * Set only in onServiceConnected and null until the bind has completed.
     */
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClient client;
    private JWebSocketClientService.JWebSocketClientBinder binder;
    /**
     * The IBinder is cast to the service's own binder type, which works only when the bound
     * service runs in this process.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            // The service's client field is read once at connect time, so a client the service
            // swaps in later is not seen here.
            client = jWebSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Nothing is reset here, so jWebSClientService still points at the old service after a
            // disconnect.
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    @Override
    protected int getlayout() {
        return R.layout.activity_invitation;
    }

    @Override
    protected IC_news.Create_workmanPresenter initPresenter() {
        return new NewsPrseenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // mContext must be set before the two service calls below, which build their Intents with
        // it.
        mContext = this;
        // These values are read once when the screen opens and are copied unchanged into every
        // invitation sent from it.
        vaca_id = SpUtils.getInstance().getString("vaca_id");
        token = SpUtils.getInstance().getString("token");
        chat_ids = SpUtils.getInstance().getString("chat_ids");
        user_ids = SpUtils.getInstance().getString("user_ids");
        another_id = SpUtils.getInstance().getString("another_id");
        // The service is started before it is bound, so it keeps running when onDestroy unbinds,
        // since a started service outlives its bindings.
        startJWebSClientService();
        bindService();
        btNextStep.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        ivFlush.setOnClickListener(this);
        gson = new GsonBuilder().create();
    }

    private void bindService() {
        Intent bindIntent = new Intent(mContext, JWebSocketClientService.class);
        // Service inherits BIND_AUTO_CREATE from Context, so both branches pass the same flag and
        // create the service if it is not yet running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bindService(bindIntent, serviceConnection,
                    Context.BIND_AUTO_CREATE);
        } else {
            bindService(bindIntent, serviceConnection,
                    Service.BIND_AUTO_CREATE);
        }

    }

    @Override
    protected void onDestroy() {
        // Only the binding ends here; the started service keeps running after this screen closes.
        unbindService(serviceConnection);
        super.onDestroy();
    }

    private void startJWebSClientService() {
        Intent intent = new Intent(mContext, JWebSocketClientService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a service started from here must go through startForegroundService,
            // and the platform then expects the service to call startForeground soon after.
            startForegroundService(intent);
        } else {
            startService(intent);
        }

    }

    @Override
    public void Create_workmanReturn(Create_workmanBean create_workmanBean) {

    }

    @Override
    public void user_dataReturn(ChatMessage chatMessage) {

    }

    @Override
    public void getInterviewListReturn(InterviewListBean interviewListBean) {

    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean userInterviewBean) {

    }

    @Override
    public void getnewslistReturn(NewsListBean newsListBean) {

    }

    @Override
    public void getHeadReturn(HeadBean headBean) {

    }

    @Override
    public void getjobdetailsReturn(JobdetailsBean jobdetailsBean) {

    }

    @Override
    public void errcode(int err) {

    }

    @Override
    public void onClick(View v) {
        // Only the three views given this listener in initView reach here; the popup's wheels and
        // close button use their own listeners.
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.tv_time:
                pop(v);
                break;
            case R.id.bt_next_step:
                // The fields are taken as typed, with no checks, so an empty box goes out as an
                // empty string.
                String linkman = tvName.getText().toString();
                String interview_time = tvTime.getText().toString();
                interview_time = DateUtils.dataOne(interview_time);
                String phone = tvPhone.getText().toString();
                String remake = tvRemarks.getText().toString();
                interviewBean bean = new interviewBean();
                bean.setType("crateInvite");
                bean.setUser_id(user_ids);
                bean.setChat_id(chat_ids);
                bean.setInterview_time(interview_time);
                bean.setPhone(phone);
                bean.setLinkman(linkman);
                bean.setRemake(remake);
                bean.setToid(another_id);
                bean.setToken(token);
                bean.setVaca_id(vaca_id);
                interviewBeans.add(bean);
                // Gson writes every field set above, the token included, into the one JSON string
                // that is sent.
                String jsonbean = gson.toJson(bean, interviewBean.class);
                // This goes through the bound service: before onServiceConnected has run there is
                // none, and the tap sends nothing and keeps the form.
                if (jWebSClientService == null) {
                    break;
                }
                jWebSClientService.sendMsg(jsonbean);
                finish();
                break;
        }
    }

    private void pop(View view) {
        // The bottom popup is inflated from pop_time_selector_bottom and anchored below the tapped
        // view; passing this as the view listener lets getChildView set up its wheels.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_time_selector_bottom)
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
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Only the time selector layout gets wheels and listeners; any other layout id is left as
        // it was inflated.
        if (layoutResId == R.layout.pop_time_selector_bottom) {

            TextView imImg = view.findViewById(R.id.img_guanbi);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText("面试时间");

            WheelPicker yearPicker = view.findViewById(R.id.wl);
            WheelPicker monthPicker = view.findViewById(R.id.w2);
            WheelPicker dayPicker = view.findViewById(R.id.w3);

            // The lists are rebuilt each time the popup opens, so choices made in an earlier popup
            // are not carried over into these lists.
            year = new ArrayList<String>();
            gradeMonth = new ArrayList<String>();
            gradeDay = new ArrayList<String>();

            // The current year is read in GMT+8, so around the turn of the year it can differ from
            // the device's local year.
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            currentYear = cal.get(Calendar.YEAR);

            // The years run from the current year up to 2030 inclusive, and the list is empty once
            // the current year is past 2030.
            for (int i = currentYear; i <= 2030; i++) {
                year.add(i + "");
            }
            for (int i = 1; i <= 12; i++) {
                gradeMonth.add(i + "");
            }
            // The first day list runs 1 to 31 without padding; it becomes a zero-padded list sized
            // to the month only after the month wheel moves.
            for (int i = 1; i <= 31; i++) {
                gradeDay.add(i + "");
            }

            yearPicker.setData(year);
            monthPicker.setData(gradeMonth);
            dayPicker.setData(gradeDay);


            yearPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    // Leap rule: divisible by 4 and not by 100, or divisible by 400; so a year
                    // divisible by 100 but not by 400 gets floatnian 0.
                    int selectedYear = Integer.parseInt(year.get(position));
                    if ((selectedYear % 4 == 0 && selectedYear % 100 != 0) || (selectedYear % 400 == 0)) {
                        floatnian = 1;
                    } else {
                        floatnian = 0;
                    }
                    timeyear = year.get(yearPicker.getCurrentItemPosition());
                }
            });

            monthPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    // leapyear uses floatnian as the year wheel last set it, so February gets 29
                    // days only if a leap year was picked first; moving the year afterwards does
                    // not rebuild the day list.
                    leapyear(position);
                    // The same list object is passed to setData again so the day wheel reloads the
                    // refilled days.
                    dayPicker.setData(gradeDay);
                    month = gradeMonth.get(monthPicker.getCurrentItemPosition());
                }
            });

            dayPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    day = gradeDay.get(dayPicker.getCurrentItemPosition());
                }
            });

            imImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // The date is what the three wheels show now, moved or not.
                    timeyear = year.get(yearPicker.getCurrentItemPosition());
                    month = gradeMonth.get(monthPicker.getCurrentItemPosition());
                    day = gradeDay.get(dayPicker.getCurrentItemPosition());
                    if (timeyear == null) {
                        String s = year.get(0);
                        String s1 = gradeMonth.get(0);
                        String s2 = gradeDay.get(0);
                        tvTime.setTextColor(getResources().getColor(R.color.textcolor));
                        tvTime.setText(s + "-" + s1 + "-" + s2);
                    } else {
                        tvTime.setTextColor(getResources().getColor(R.color.textcolor));
                        // The text is year-month-day built from the list strings, for example
                        // month 3 with day 05 gives "-3-05" after the year; the submit button
                        // later passes this text to DateUtils.dataOne.
                        tvTime.setText(timeyear + "-" + month + "-" + day);
                    }
                }
            });
        }

    }

    //按月份（二月看是否闰年）重建日期列表
    private void leapyear(int position) {
        // The position is a zero-based month index: 0, 2, 4, 6, 7, 9 and 11 are the 31-day months,
        // 3, 5, 8 and 10 the 30-day months, and the remaining position 1 is February.
        if (position == 0 || position == 2 || position == 4 || position == 6 || position == 7 || position == 9 || position == 11) {
            // The list is cleared and refilled in place because the day listener holds this same
            // instance; the month listener then hands it to dayPicker again.
            gradeDay.clear();
            // j runs from 1 to 31, and days under 10 get a leading zero, so the list reads 01 to
            // 31.
            for (int j = 1; j < 32; j++) {
                if (j < 10) {
                    gradeDay.add("0" + j + "");
                } else {
                    gradeDay.add(j + "");
                }
            }
        } else if (position == 3 || position == 5 || position == 8 || position == 10) {
            gradeDay.clear();
            // This loop stops before 31, giving 01 to 30.
            for (int j = 1; j < 31; j++) {
                if (j < 10) {
                    gradeDay.add("0" + j + "");
                } else {
                    gradeDay.add(j + "");
                }
            }
        } else {
            // A leap year gives 29 entries (k < 30) and any other year 28 (k < 29), both
            // zero-padded below 10.
            if (floatnian == 1) {
                gradeDay.clear();
                for (int k = 1; k < 30; k++) {
                    if (k < 10) {
                        gradeDay.add("0" + k + "");
                    } else {
                        gradeDay.add(k + "");
                    }
                }
            } else {
                gradeDay.clear();
                for (int k = 1; k < 29; k++) {
                    if (k < 10) {
                        gradeDay.add("0" + k + "");
                    } else {
                        gradeDay.add(k + "");
                    }
                }
            }
        }
    }
}
