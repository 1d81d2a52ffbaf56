/*
 * Collects a user's profile (avatar, name, sex, identity, birth date, work start date and state)
 * and sends it through the presenter to be saved. initData requests the identity list, whose names
 * and ids are kept in two parallel lists; the state list is requested only the first time its row
 * is tapped. Each row opens a bottom CommonPopWindow, and getChildView wires that popup by layout
 * id, writing the choice into the row's text and into fields such as ids, stateid and sex. An
 * avatar is either a built-in image or a camera or album picture that is cropped, JPEG-compressed,
 * Base64-encoded and uploaded, and the returned path replaces path. The submit button sends every
 * field only when all five row texts are filled, and a 200 reply opens PerfectActivity.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AmendBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.HeadPresenter;
import com.example.Shuaicai.ui.adapter.StateAdapter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.example.Shuaicai.util.Uri2PathUtil;
import com.itheima.wheelpicker.WheelPicker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 资料保存界面
 */
public class GatherActivity extends BaseActivity<Iwon.headPresenter> implements Iwon.headView, View.OnClickListener, CommonPopWindow.ViewClickListener {
    /**
     * Request codes for startActivityForResult, which onActivityResult switches on; 200 is a
     * further code, used only for VeteranActivity.
     */
    private static final int ALBUM_REQUEST_CODE = 1; // 相册选取
    private static final int CAMERA_REQUEST_CODE = 2; // 拍照选取
    private static final int CROP_REQUEST_CODE = 3; // 裁剪
    private static final String TAG = "GatherActivity";
    private ImageView iv_head;
    private TextView tv_head;
    private RelativeLayout rl_head;
    private EditText et_name;
    private TextView tv_name;
    private RelativeLayout rl_name;
    private TextView tv_identity;
    private ImageView iv_selete;
    private RelativeLayout rl_identity;
    private TextView tv_birth;
    private ImageView iv_selete_a;
    private RelativeLayout rl_birth;
    private TextView tv_work;
    private ImageView iv_selete_b;
    private RelativeLayout rl_work;
    private TextView tv_state;
    private ImageView iv_selete_c;
    private RelativeLayout rl_state;
    private Button bt_next_step;
    private boolean isCheck = true;
    private StateAdapter stateAdapter;
    private View xian;
    private TextView man;
    private TextView girl;
    private TextView tv_retrieve;
    private ImageView iv_flush;
    private int currentYear;
    /**
     * 1 when the year last picked on the year wheel is a leap year, else 0; leapyear reads it to
     * give February 29 or 28 days.
     */
    private int floatnian = 0;
    /**
     * Wheel contents, rebuilt each time the date popup opens; leapyear also refills gradeDay in
     * place when the month wheel moves.
     */
    private ArrayList<String> year;
    private ArrayList<String> gradeDay;
    private ArrayList<String> gradeMonth;
    /**
     * Parallel lists filled by getGatherReturn: names.get(i) is the label shown on the identity
     * wheel and id.get(i) is its server id, so the two are appended together and read by the same
     * index.
     */
    private ArrayList<String> names = new ArrayList<>();
    private ArrayList<Integer> id = new ArrayList<>();
    /**
     * State items from getStateReturn; the state popup's adapter is built on this same list, so
     * addAll followed by notifyDataSetChanged shows them.
     */
    private ArrayList<StateBean.DataBean> state = new ArrayList<>();
    /**
     * Identity label picked on the wheel; reset to null each time the identity popup opens.
     */
    private String name;
    /**
     * Year, month and day strings picked in the date popup, joined as year-month-day into the
     * birth or work row.
     */
    private String timeyear;
    private String month;
    private String day;
    /**
     * Server id of the chosen identity, sent with the save request; the value 3 also launches
     * VeteranActivity.
     */
    private Integer ids;
    private String s;
    /**
     * True until the state list has been requested once, so later taps on the state row neither
     * fetch the list again nor append a second copy.
     */
    public boolean isuser = true;
    /**
     * Tells the shared date popup which row to fill: 1 for birth, 2 for work start.
     */
    private int num;
    /**
     * Id of the chosen state item, sent with the save request.
     */
    private int stateid;
    /**
     * 1 for the man button, 0 for the girl button; it starts at 1, matching the default boy avatar
     * path set in initView.
     */
    private int sex = 1;
    /**
     * File extension sent with the Base64 upload: taken from the album file's name, or fixed to
     * jpg for a camera shot.
     */
    private String prefix;
    /**
     * Avatar URL sent with the save request; it starts as the default boy image and is replaced by
     * a built-in choice or by the path an upload returns.
     */
    private String path;
    /**
     * Extra path returned by VeteranActivity with result code 300; it stays empty unless that
     * screen returns one.
     */
    private String imgpath = "";
    /**
     * Cache file that the camera writes into; it is held in a field so onActivityResult can build
     * the crop URI from the same file.
     */
    private File tempFile;
    private String prefix1;

    @Override
    protected void initData() {
        // The token saved in SpUtils goes with each presenter call; type 1 asks for the identity
        // list, which arrives in getGatherReturn.
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getGatherData(token, "1");
    }

    @Override
    protected Iwon.headPresenter initPresenter() {
        return new HeadPresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_gather;
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        // Default avatar URL, so a user who never touches the avatar still sends one.
        path = Constants.BASE_URL + "api/upload/boy.png";
        iv_flush = findViewById(R.id.iv_flush);
        tv_retrieve = findViewById(R.id.tv_retrieve);
        tv_head = findViewById(R.id.tv_head);
        iv_head = findViewById(R.id.iv_head);
        rl_head = findViewById(R.id.rl_head);
        tv_name = findViewById(R.id.tv_name);
        et_name = findViewById(R.id.et_name);
        rl_name = findViewById(R.id.rl_name);
        tv_identity = findViewById(R.id.tv_identity);
        iv_selete = findViewById(R.id.iv_selete);
        rl_identity = findViewById(R.id.rl_identity);
        tv_birth = findViewById(R.id.tv_birth);
        iv_selete_a = findViewById(R.id.iv_selete_a);
        rl_birth = findViewById(R.id.rl_birth);
        tv_work = findViewById(R.id.tv_work);
        iv_selete_b = findViewById(R.id.iv_selete_b);
        rl_work = findViewById(R.id.rl_work);
        tv_state = findViewById(R.id.tv_state);
        iv_selete_c = findViewById(R.id.iv_selete_c);
        rl_state = findViewById(R.id.rl_state);
        bt_next_step = findViewById(R.id.bt_next_step);

        // Every row and button below is routed through onClick, which switches on the view id.
        rl_identity.setOnClickListener(this);
        rl_birth.setOnClickListener(this);
        bt_next_step.setOnClickListener(this);
        xian = findViewById(R.id.xian);
        xian.setOnClickListener(this);
        man = findViewById(R.id.man);
        man.setOnClickListener(this);
        girl = findViewById(R.id.girl);
        girl.setOnClickListener(this);
        rl_work.setOnClickListener(this);
        rl_state.setOnClickListener(this);
        iv_head.setOnClickListener(this);
        iv_flush.setOnClickListener(this);
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is tested without trimming, so only a zero-length name disables the
                // button and switches it to the next_step background.
                String trim = et_name.getText().toString();
                if (!trim.isEmpty()) {
                    bt_next_step.setClickable(true);
                    bt_next_step.setEnabled(true);
                    bt_next_step.setBackgroundResource(R.drawable.next_stepa);
                } else {
                    bt_next_step.setClickable(false);
                    bt_next_step.setEnabled(false);
                    bt_next_step.setBackgroundResource(R.drawable.next_step);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The back icon closes the screen without saving anything.
            case R.id.iv_flush:
                finish();
                break;
            case R.id.iv_head:
                headpop(v);
                break;
            case R.id.girl:
                // sex is stored first. Whatever isCheck holds, the picked button gets next_stepa
                // with white text and the other button gets nv with ash text.
                sex = 0;
                if (isCheck) {
                    girl.setBackgroundResource(R.drawable.next_stepa);
                    girl.setTextColor(Color.WHITE);
                    man.setBackgroundResource(R.drawable.nv);
                    man.setTextColor(getResources().getColor(R.color.ash));
                } else {
                    girl.setBackgroundResource(R.drawable.next_stepa);
                    girl.setTextColor(Color.WHITE);
                    man.setBackgroundResource(R.drawable.nv);
                    man.setTextColor(getResources().getColor(R.color.ash));
                }
                break;
            case R.id.man:
                // Same as the girl case, with sex 1 and the roles of the two buttons swapped.
                sex = 1;
                if (isCheck) {
                    man.setBackgroundResource(R.drawable.next_stepa);
                    man.setTextColor(Color.WHITE);
                    girl.setBackgroundResource(R.drawable.nv);
                    girl.setTextColor(getResources().getColor(R.color.ash));

                } else {
                    man.setBackgroundResource(R.drawable.next_stepa);
                    man.setTextColor(Color.WHITE);
                    girl.setBackgroundResource(R.drawable.nv);
                    girl.setTextColor(getResources().getColor(R.color.ash));
                }
                break;
            case R.id.rl_identity:
                // Opens the identity wheel; the choice is applied only when that popup's close
                // button is tapped.
                setAddressSelectorPopup(v);
                break;
            case R.id.rl_birth:
                // num tells getChildView which title to show and which row the picked date fills,
                // because both rows share one popup layout.
                num = 1;
                time(v);
                break;
            case R.id.rl_work:
                num = 2;
                time(v);
                break;
            case R.id.rl_state:
                // Only the first tap fetches the list. The popup opens at once, and getStateReturn
                // fills its list when the reply arrives.
                if (isuser) {
                    String token = SpUtils.getInstance().getString("token");
                    mpresenter.getStateData(token, "3");
                    isuser = false;
                }
                pop(v);
                break;
            case R.id.bt_next_step:
                String workTime = tv_work.getText().toString(); // 开始工作时间
                String userName = et_name.getText().toString(); // 用户名
                String birth = tv_birth.getText().toString();// 出生日期
                String states = tv_state.getText().toString();// 状态
                String identity = tv_identity.getText().toString();// 身份标识

                DateUtils dateUtils = new DateUtils();

                // Both date texts pass through DateUtils.dataOne, and those results are what the
                // request carries; the raw texts are used only for the empty check.
                String data = dateUtils.dataOne(birth); // 生日日期

                String works = dateUtils.dataOne(workTime); // 开始工作日期

                StringToTimestamp(workTime);// 开始工作时间转时间戳
                String token = SpUtils.getInstance().getString("token");
                // Any empty field blocks the request; all five must be filled to send getAmendData.
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(birth) || TextUtils.isEmpty(workTime) || TextUtils.isEmpty(states) || TextUtils.isEmpty(identity)) {
                    ToastUtils.show("请您完整信息");
                } else {
                    // ids and stateid come from the identity and state popups, path is the avatar
                    // URL, and imgpath is the VeteranActivity result or an empty string.
                    mpresenter.getAmendData(token, ids, works, stateid, userName, path, data, sex, imgpath);
                }
                break;
            default:
                break;
        }
    }

    //String转10位时间戳
    public Integer StringToTimestamp(String time) {
        // Timestamp.valueOf accepts only text shaped like yyyy-[m]m-[d]d hh:mm:ss[.f...]. Any
        // other text throws IllegalArgumentException, and the catch leaves times at 0. Dividing
        // milliseconds by 1000 gives seconds, e.g. 1500000000123 becomes 1500000000.
        int times = 0;
        try {
            //(String类型)-->Timestamp(String类型转时间戳)-->getTime(时间戳转长整型) -->(转10位时间戳)
            times = (int) (Timestamp.valueOf(time).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed parse also leaves 0, so a result of 0 is reported as a failure.
        if (times == 0) {
            System.out.println("String转10位时间戳失败");
        }
        return times;
    }


    /**
     * The four popup helpers share the same builder settings and differ only in layout id;
     * getChildView switches on that id because this activity is passed as the ViewClickListener.
     */
    private void headpop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_head_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    /**
     * Shows the state list popup; its RecyclerView and adapter are set up in getChildView.
     */
    private void pop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_state_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    /**
     * Shows the identity wheel popup, filled from names.
     */
    private void setAddressSelectorPopup(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_picker_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    /**
     * Shows the year, month and day wheels; num has already been set by the caller.
     */
    private void time(View v) {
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
                .showAsBottom(v);
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        // Receives the inflated popup view and its layout id. Each case wires that layout's
        // controls, and the listeners close over mPopupWindow so that a choice can dismiss it.
        switch (layoutResId) {
            case R.layout.pop_head_selector_bottom:
                ImageView iv_man = view.findViewById(R.id.iv_man);
                ImageView iv_girl = view.findViewById(R.id.iv_girl);
                TextView tv_photograph = view.findViewById(R.id.tv_photograph);
                TextView tv_album = view.findViewById(R.id.tv_album);
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);

                iv_man.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        // Choosing a built-in avatar resets path to the default server image and
                        // sets the sex that the buttons below show.
                        path = Constants.BASE_URL + "api/upload/boy.png";
                        sex = 1;
                        RequestOptions options = RequestOptions.circleCropTransform();
                        Glide.with(GatherActivity.this).load(R.mipmap.men_x).apply(options).into(iv_head);
                        // These lines highlight girl first, and the isCheck block then gives man
                        // the highlight, so the man button ends up selected, matching sex 1.
                        girl.setBackgroundResource(R.drawable.next_stepa);
                        girl.setTextColor(Color.WHITE);
                        man.setBackgroundResource(R.drawable.nv);
                        man.setTextColor(getResources().getColor(R.color.ash));
                        if (isCheck) {
                            man.setBackgroundResource(R.drawable.next_stepa);
                            man.setTextColor(Color.WHITE);
                            girl.setBackgroundResource(R.drawable.nv);
                            girl.setTextColor(getResources().getColor(R.color.ash));

                        } else {
                            man.setBackgroundResource(R.drawable.next_stepa);
                            man.setTextColor(Color.WHITE);
                            girl.setBackgroundResource(R.drawable.nv);
                            girl.setTextColor(getResources().getColor(R.color.ash));
                        }
                    }
                });
                iv_girl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        path = Constants.BASE_URL + "api/upload/girl.png";
                        sex = 0;
                        RequestOptions options = RequestOptions.circleCropTransform();
                        Glide.with(GatherActivity.this).load(R.mipmap.women_x).apply(options).into(iv_head);
                        if (isCheck) {
                            girl.setBackgroundResource(R.drawable.next_stepa);
                            girl.setTextColor(Color.WHITE);
                            man.setBackgroundResource(R.drawable.nv);
                            man.setTextColor(getResources().getColor(R.color.ash));
                        } else {
                            girl.setBackgroundResource(R.drawable.next_stepa);
                            girl.setTextColor(Color.WHITE);
                            man.setBackgroundResource(R.drawable.nv);
                            man.setTextColor(getResources().getColor(R.color.ash));
                        }
                    }
                });
                // Camera and album both continue in onActivityResult, which passes the image on to
                // cropPhoto.
                tv_photograph.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        getPicFromCamera();
                    }
                });
                tv_album.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        getPicFromAlbm();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                break;
            case R.layout.pop_picker_selector_bottom:
                TextView img_guanbi = view.findViewById(R.id.img_guanbi);
                WheelPicker addressSelector = view.findViewById(R.id.wl);

                // The wheel shows whatever names have loaded; if the identity reply has not
                // arrived yet, the list is empty.
                addressSelector.setData(names);
                addressSelector.setCyclic(false);
                name = null;
                addressSelector.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // name is read at the wheel's current position and ids at the callback
                        // position, both as indexes into the parallel lists.
                        name = names.get(addressSelector.getCurrentItemPosition());
                        ids = id.get(position);
                    }
                });
                img_guanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();

                        // name is reset when the popup opens, so a wheel left alone gives the first
                        // entry, which is shown and its id taken. Before the identity list has
                        // loaded there is nothing to take.
                        if (names.isEmpty()) {
                            return;
                        }
                        if (name == null) {
                            String s = names.get(0);
                            ids = id.get(0);
                            tv_identity.setTextColor(getResources().getColor(R.color.textcolor));
                            tv_identity.setText(s);
                        } else {
                            // Identity id 3 also opens VeteranActivity with request code 200; the
                            // path it returns is handled at the end of onActivityResult.
                            if (ids == 3) {
                                Intent intent = new Intent(GatherActivity.this, VeteranActivity.class);
                                startActivityForResult(intent, 200);

                                tv_identity.setTextColor(getResources().getColor(R.color.textcolor));
                                tv_identity.setText(name);
                            } else {
                                tv_identity.setTextColor(getResources().getColor(R.color.textcolor));
                                tv_identity.setText(name);
                            }
                        }

                    }
                });

                break;
            case R.layout.pop_state_selector_bottom:
                TextView tv_cancels = view.findViewById(R.id.tv_cancel);
                RecyclerView start_rv = view.findViewById(R.id.start_rv);
                // A new adapter over the shared state list is made each time the popup opens, and
                // stateAdapter is pointed at it so that getStateReturn refreshes the one on
                // screen.
                start_rv.setLayoutManager(new LinearLayoutManager(this));
                stateAdapter = new StateAdapter(this, state);
                start_rv.setAdapter(stateAdapter);

                stateAdapter.setOnClickListener(new StateAdapter.OnClickListener() {
                    @Override
                    public void onClick(StateBean.DataBean item) {
                        // Picking an item shows its name in the state row, stores its id for the
                        // save request and closes the popup.
                        String name = item.getName();
                        tv_state.setText(name);

                        tv_state.setTextColor(getResources().getColor(R.color.textcolor));
                        stateid = item.getId();
                        Log.d(TAG, "onClicka: " + stateid);
                        mPopupWindow.dismiss();
                    }
                });

                tv_cancels.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });

                break;
            case R.layout.pop_time_selector_bottom:
                TextView img_guanbis = view.findViewById(R.id.img_guanbi);
                TextView tv = view.findViewById(R.id.tv);
                // The title depends on num; any other value leaves the layout's own text.
                if (num == 1) {
                    tv.setText("出生日期");
                } else if (num == 2) {
                    tv.setText("参加工作日期");
                }
                WheelPicker addressSelectors = view.findViewById(R.id.wl);
                WheelPicker w2 = view.findViewById(R.id.w2);
                WheelPicker w3 = view.findViewById(R.id.w3);

                // The lists are new on each opening, so a day list shortened by an earlier month
                // choice starts again with 31 entries.
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                gradeDay = new ArrayList<>();

                Calendar calendar = Calendar.getInstance();

                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));//获取东八区时间
                // Years run from the current GMT+8 year down to 1980, newest first; a current year
                // Y gives Y − 1979 entries with Y at index 0.
                int i = calendar.get(Calendar.YEAR);
                currentYear = i;
                for (int j = i; j >= 1980; j--) {
                    year.add(j + "");
                }
                for (int ji = 1; ji <= 12; ji++) {
                    gradeMonth.add(ji + "");
                }
                // Days start unpadded, "1" to "31"; leapyear later refills them zero-padded.
                for (int k = 1; k <= 31; k++) {
                    gradeDay.add(k + "");
                }

                addressSelectors.setData(year);
                w2.setData(gradeMonth);
                w3.setData(gradeDay);
                // The selection starts as the wheels show it, so a wheel left alone counts as picked.
                timeyear = year.get(0);
                month = gradeMonth.get(0);
                day = gradeDay.get(0);

                addressSelectors.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // 按所选年份判断是否闰年
                        int selectedYear = Integer.parseInt(year.get(position));
                        // Gregorian rule: divisible by 4 but not by 100, or divisible by 400. For
                        // example 1996 gives 1, and a year divisible by 100 but not by 400 gives
                        // 0.
                        if ((selectedYear % 4 == 0 && selectedYear % 100 != 0) || (selectedYear % 400 == 0)) {
                            floatnian = 1;
                        } else {
                            floatnian = 0;
                        }
                        timeyear = year.get(addressSelectors.getCurrentItemPosition());

                    }
                });
                w2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // leapyear takes the 0-based month position and refills gradeDay in place.
                        // setData hands the new list to the day wheel, and day is then read from
                        // it, so after a month change days look like "05".
                        leapyear(position);
                        w3.setData(gradeDay);
                        day = gradeDay.get(w3.getCurrentItemPosition());
                        month = gradeMonth.get(w2.getCurrentItemPosition());
                    }
                });
                w3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        day = gradeDay.get(w3.getCurrentItemPosition());
                    }
                });

                img_guanbis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping close is the only step that writes the picked date into a row.
                        mPopupWindow.dismiss();

                        // timeyear, month and day are set when the popup opens, so what the
                        // wheels show is taken.
                        if (num == 1) {
                            if (timeyear == null || month == null || day == null) {
                                String s = year.get(0);
                                String s1 = gradeMonth.get(0);
                                String s2 = gradeDay.get(0);

                                tv_birth.setTextColor(getResources().getColor(R.color.textcolor));
                                tv_birth.setText(s + "-" + s1 + "-" + s2);
                            } else {

                                tv_birth.setTextColor(getResources().getColor(R.color.textcolor));
                                // For example, moving only the year wheel to 1996 gives
                                // "1996-1-1", and a later move of the month wheel to position 1
                                // with day 5 gives "1996-2-05".
                                tv_birth.setText(timeyear + "-" + month + "-" + day);
                            }
                        } else if (num == 2) {
                            if (timeyear == null || month == null || day == null) {
                                String s = year.get(0);
                                String s1 = gradeMonth.get(0);
                                String s2 = gradeDay.get(0);

                                tv_work.setTextColor(getResources().getColor(R.color.textcolor));
                                tv_work.setText(s + "-" + s1 + "-" + s2);
                            } else {

                                tv_work.setTextColor(getResources().getColor(R.color.textcolor));
                                tv_work.setText(timeyear + "-" + month + "-" + day);
                            }
                        }
                    }
                });

                break;
            default:
                break;
        }
    }

    private void getPicFromCamera() {
        // The capture is written to a file named ".jpg" in the app cache, and the same tempFile is
        // read again when the camera returns.
        tempFile = new File(getCacheDir(), ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断版本 ，如果在7.0以上就用provider来加安全
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24+ the file is sent as a FileProvider content URI with write permission, and
            // the same authority string is used again in onActivityResult to rebuild the URI.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.example.Shuaicaiuaicai.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    private void getPicFromAlbm() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    /**
     * 裁剪图片
     *
     * @param uri
     */
    private void cropPhoto(Uri uri) {
        // Asks the system crop action for a square cut, returned inline in the result extras under
        // the key data, which onActivityResult reads. Read and write URI permissions are granted
        // so the cropper can open the picked or captured image.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // 裁剪比例 1:1，输出 300x300
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");//可裁剪
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);  //  以 bitmap 方式返回裁剪结果
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album and camera results go on to cropPhoto, and the crop result is uploaded; a
        // cancelled step leaves earlier values as they were.
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                // A cancelled picker or camera does nothing.
                if (resultCode == RESULT_OK) {
                    // getRealPathFromUri turns the content URI into a file path only so the
                    // extension can be read from the name; cropping still uses the original URI.
                    Uri uri = data.getData();
                    String realPathFromUri = Uri2PathUtil.getRealPathFromUri(this, uri);
                    File file = new File(realPathFromUri);
                    String name = file.getName();
                    // prefix is the text after the last dot, e.g. "a.png" gives "png". With no
                    // dot, lastIndexOf returns -1 and the whole name is kept. A camera capture
                    // sets "jpg" instead.
                    prefix = name.substring(name.lastIndexOf(".") + 1);
                    Log.d(TAG, "onActivityResult: " + realPathFromUri);
                    cropPhoto(uri);
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    prefix = "jpg"; // the photo goes up as the JPEG that Bitmap2StrByBase64 makes
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri uri = FileProvider.getUriForFile(GatherActivity.this, "com.example.Shuaicaiuaicai.fileProvider", tempFile);
                        cropPhoto(uri);
                    } else {
                        //否则使用Uri.fromFile(file)方法获取Uri
                        Uri uri = Uri.fromFile(tempFile);
                        cropPhoto(uri);
                    }
                }
                break;
            case CROP_REQUEST_CODE:
                // A cancelled crop can return no intent, and this check stops getExtras from being
                // called on null.
                if (data == null) {
                    break;
                }
                Bundle bdl = data.getExtras();
                Log.d(TAG, "getFromCamera: " + prefix);
                if (bdl != null) {
                    // The cropped bitmap is compressed and Base64-encoded, then uploaded with type
                    // img and the extension held in prefix; getHeadReturn receives the stored
                    // path.
                    Bitmap bitmap = bdl.getParcelable("data");
                    String base64 = Bitmap2StrByBase64(bitmap);
                    mpresenter.getHeadData(base64, "img", prefix);
                }
                break;
        }
        // Result from VeteranActivity, which is started when identity id 3 is chosen; only result
        // code 300 carries a path.
        if (requestCode == 200) {
            if (resultCode == 300) {
                imgpath = data.getStringExtra("path");
                Log.d(TAG, "onActivityResult: " + imgpath);
            }
        }
    }

    /***
     * 此方法是把bitmap转化为base64
     * @param bitmap
     * @return
     */
    public String Bitmap2StrByBase64(Bitmap bitmap) {
        // Quality 40 of 100 trades detail for a smaller upload; Base64.DEFAULT inserts a line
        // break every 76 output characters.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * position is the 0-based month wheel index. Positions 0, 2, 4, 6, 7, 9 and 11 are months with
     * 31 days, and 3, 5, 8 and 10 have 30. Only position 1, February, reaches the else branch,
     * which gives 29 days when floatnian is 1 and 28 otherwise. Each loop bound is exclusive, so j
     * < 30 yields 1 to 29.
     */
    private void leapyear(int position) {
        if (position == 0 || position == 2 || position == 4 || position == 6 || position == 7 || position == 9 || position == 11) {
            gradeDay.clear();
            for (int j = 1; j < 32; j++) {
                // Days below 10 are zero-padded, so 5 becomes "05".
                if (j < 10) {
                    gradeDay.add("0" + j);
                } else {
                    gradeDay.add("" + j);
                }
            }
        } else if (position == 3 || position == 5 || position == 8 || position == 10) {
            gradeDay.clear();
            for (int j = 1; j < 31; j++) {
                if (j < 10) {
                    gradeDay.add("0" + j);
                } else {
                    gradeDay.add("" + j);
                }

            }

        } else {
            if (floatnian == 1) {
                gradeDay.clear();
                for (int j = 1; j < 30; j++) {
                    if (j < 10) {
                        gradeDay.add("0" + j);
                    } else {
                        gradeDay.add("" + j);
                    }
                }
            } else {
                gradeDay.clear();
                for (int j = 1; j < 29; j++) {
                    if (j < 10) {
                        gradeDay.add("0" + j);
                    } else {
                        gradeDay.add("" + j);
                    }
                }
            }
        }
    }

    @Override
    public void getHeadReturn(HeadBean bean) {
        int code = bean.getCode();
        Log.d(TAG, "getHeadReturn: " + code);
        // The path of the uploaded image replaces path, so the save request sends the uploaded
        // avatar instead of a built-in one; it is also shown circle-cropped in the header.
        path = bean.getData().getPath();
        Log.d(TAG, "getHeaddata: " + path);
        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(this).load(path).apply(options).into(iv_head);
    }

    @Override
    public void getGatherReturn(GatherBean bean) {
        // Each item appends its name and id at the same index, so a repeated reply appends the
        // whole list a second time.
        List<GatherBean.DataBean> dataBeanList = bean.getData();
        for (GatherBean.DataBean dataBean : dataBeanList) {
            if (bean != null) {
                String name = dataBean.getName();
                int ids = dataBean.getId();
                names.add(name);
                id.add(ids);
            }
        }
    }

    @Override
    public void getStateReturn(StateBean bean) {
        // Items are appended to the list the adapter wraps; stateAdapter is assigned when the
        // state popup builds its view.
        state.addAll(bean.getData());
        stateAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAmendReturn(AmendBean bean) {
        int code = bean.getCode();
        // Only code 200 moves on to PerfectActivity, and this screen stays open underneath; any
        // other code is only logged.
        if (code == 200) {

            startActivity(new Intent(GatherActivity.this, PerfectActivity.class));
        }
        Log.d(TAG, "getAmendReturn: " + code);
    }

    @Override
    public void errcode(int code) {

    }

}
