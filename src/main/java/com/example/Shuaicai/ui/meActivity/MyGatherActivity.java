/*
 * Edits the profile of the user whose token is stored. On start it asks the presenter for the
 * current profile and for the identity options, fills the form from the first reply, and keeps the
 * second in parallel name and id lists. Tapping a row opens one of three bottom popups built by
 * CommonPopWindow, which hands the inflated view back to getChildView with its layout id. The
 * fields num and num1 tell that callback which wheel data to load and which text view a confirmed
 * pick goes into. The avatar is either a preset image, whose server URL goes straight into path,
 * or a camera or album photo that is cropped, compressed, Base64-encoded and uploaded;
 * getHeadReturn then stores the returned URL in path. The save button sends every field with path,
 * sex and ids in one modify request, and a reply with code 200 closes the screen.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.me.GetUserStatus;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.me.ModifyindividualBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.insertfaces.Ime;
import com.example.Shuaicai.mvp.presenter.me.MePresenter;
import com.example.Shuaicai.ui.adapter.StateAdapter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Ime.MeView receives the presenter's replies, View.OnClickListener handles the form's rows and
 * buttons, and CommonPopWindow.ViewClickListener lets each popup have its child views wired up
 * once it is built.
 */
public class MyGatherActivity extends BaseActivity<Ime.MePresenter> implements Ime.MeView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    private static final String TAG = "MyGatherActivity";
    // 请求码
    private static final int ALBUM_REQUEST_CODE = 1;
    /**
     * Each request code tags one startActivityForResult call so that onActivityResult can route
     * the result. Album and camera results lead to CROP_REQUEST_CODE, and the crop result leads to
     * the upload.
     */
    private static final int CAMERA_REQUEST_CODE= 2;
    private static final int CROP_REQUEST_CODE = 3;
    private boolean isCheck = true;
    /**
     * Set to 1 when the year last picked on the year wheel is a leap year, otherwise 0. leapyear
     * reads it only when the month wheel moves, so February's length follows whichever year was
     * picked before that. It starts at 0, so February has 28 days until a leap year is chosen.
     */
    private int floatnian = 0;

    @BindView(R.id.man)
    TextView man;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.girl)
    TextView girl;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.tv_identity_t)
    TextView tvIdentityT;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.tv_birth_t)
    TextView tvBirthT;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.rl_work)
    RelativeLayout rlWork;
    @BindView(R.id.tv_work_t)
    TextView tvWorkT;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.rl_place)
    RelativeLayout rlPlace;
    @BindView(R.id.tv_place_t)
    TextView tvPlaceT;
    @BindView(R.id.tv_place)
    EditText tvPlace;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.rl_Politics)
    RelativeLayout rlPolitics;
    @BindView(R.id.tv_Politics_t)
    TextView tvPoliticsT;
    @BindView(R.id.tv_Politics)
    TextView tvPolitics;
    @BindView(R.id.iv_selete_d)
    ImageView ivSeleteD;
    @BindView(R.id.rl_household)
    RelativeLayout rlHousehold;
    @BindView(R.id.tv_household_t)
    TextView tvHouseholdT;
    @BindView(R.id.tv_number_t)
    TextView tvNumberT;
    @BindView(R.id.tv_household)
    EditText tvHousehold;
    @BindView(R.id.iv_selete_e)
    ImageView ivSeleteE;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.iv_selete_f)
    ImageView ivSeleteF;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.tv_wx_t)
    TextView tvWxT;
    @BindView(R.id.tv_wx)
    EditText tvWx;
    @BindView(R.id.iv_selete_g)
    ImageView ivSeleteG;
    @BindView(R.id.rl_mailbox)
    RelativeLayout rlMailbox;
    @BindView(R.id.tv_mailbox_t)
    TextView tvMailboxT;
    @BindView(R.id.tv_mailbox)
    EditText tvMailbox;
    @BindView(R.id.iv_selete_h)
    ImageView ivSeleteH;
    @BindView(R.id.tv_retrieve)
    TextView tvRetrieve;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_flush)
    ImageView ivFlush;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * Camera output file. It is set in getPicFromCamera and read again in onActivityResult, so
     * both steps must run on the same activity instance.
     */
    private File tempFile;
    /**
     * Avatar URL sent on save. It gets a value from getHeadReturn after an upload, or from the
     * preset boy or girl choice in the avatar popup.
     */
    private String path;
    /**
     * Picker mode read by getChildView: 1 loads the identity names, 2 loads the fixed
     * political-status list. It is set just before the popup is shown.
     */
    private int num = 0;
    /**
     * Date mode: 1 means birth date and 2 means work start date. It picks the popup title when the
     * popup is built and the target text view when the pick is confirmed.
     */
    private int num1 = 0;
    /**
     * Identity name last chosen on the wheel. It stays set across openings, so confirming a later
     * popup without scrolling shows the earlier choice rather than the first option.
     */
    private String name;
    /**
     * Wheel data for the date popup. These lists are replaced each time that popup opens, and
     * gradeDay is also rebuilt in place by leapyear.
     */
    private ArrayList<String> year;
    private ArrayList<String> gradeMonth;
    private ArrayList<String> gradeDay;
    /**
     * Current date selection as strings, joined as year-month-day when the pick is confirmed.
     */
    private String timeyear;
    private String month;
    private String day;
    /**
     * names and id are filled together by getGatherReturn, so index i of both describes the same
     * identity option, and a wheel position indexes both.
     */
    private ArrayList<String> names = new ArrayList<>();
    private ArrayList<Integer> id = new ArrayList<>();
    /**
     * Identity id sent on save: the profile's identity, or the one picked on the identity wheel.
     */
    private int ids;
    private ArrayList<StateBean.DataBean> state = new ArrayList<>();
    private StateAdapter stateAdapter;
    public boolean isuser = true;
    private String politics;
    /**
     * Gender sent on save: 1 after the man button or the boy avatar, 0 after the girl button or
     * the girl avatar. It starts at 1, so a profile whose sex is not 0 keeps 1.
     */
    private int sex = 1;
    private int currentYear;

    @Override
    protected void initData() {
        // Both requests send the stored token; their replies arrive in getmeReturn and
        // getGatherReturn.
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getmeData(token);
        mpresenter.getGatherData(token, "1");
    }

    @Override
    protected Ime.MePresenter initPresenter() {
        return new MePresenter();
    }

    @Override
    protected void initView() {
        // Only the views registered here reach onClick. The rows for place, household, number,
        // WeChat and email are plain EditTexts and need no handler.
        tvPreservation.setOnClickListener(this);
        man.setOnClickListener(this);
        girl.setOnClickListener(this);
        rlIdentity.setOnClickListener(this);
        rlBirth.setOnClickListener(this);
        rlWork.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        rlPolitics.setOnClickListener(this);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without sending anything, so unsaved edits are dropped.
                finish();
            }
        });
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_my_gather;
    }

    @Override
    public void onClick(View v) {
        // Shared click handler. getmeReturn also calls it directly with the girl view to apply a
        // stored sex of 0.
        switch (v.getId()) {
            //身份
            case R.id.rl_identity:
                // num must be set before the popup is built, because getChildView reads it at that
                // moment to choose the wheel data.
                num = 1;
                setAddressSelectorPopup(v);
                break;
            //政治面貌
            case R.id.rl_Politics:
                num = 2;
                setAddressSelectorPopup(v);
                break;
            //出生日期
            case R.id.rl_birth:
                // num1 is read twice: when the popup is built, to set its title, and when the pick
                // is confirmed, to choose tvBirth or tvWork.
                num1 = 1;
                time(v);
                break;
            //参加工作日期
            case R.id.rl_work:
                num1 = 2;
                time(v);
                break;
            //点击头像
            case R.id.iv_head:
                headpop(v);
                break;
            //男
            case R.id.man:
                // The chosen button gets the next_stepa background and white text, and the other
                // gets nv with the ash color. Both isCheck branches apply the same styling.
                sex=1;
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
            //女
            case R.id.girl:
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
            //提交数据
            case R.id.tv_preservation:
                // Every value is read from what the views show at save time, so a field the user
                // never touched sends whatever getmeReturn put there.
                String token = SpUtils.getInstance().getString("token");
                String name = etName.getText().toString();
                String work_time = tvWork.getText().toString();
                String birth = tvBirth.getText().toString();
                String code = tvIdentity.getText().toString();
                String mobile = tvNumber.getText().toString();
                String landscape = tvPolitics.getText().toString();
                String residence = tvHousehold.getText().toString();
                String now_in = tvPlace.getText().toString();
                String wechat_id = tvWx.getText().toString();
                String email = tvMailbox.getText().toString();
                //在这里进行时间戳的转换
                DateUtils dateUtils = new DateUtils();
                // Both date strings come from the text views in the form built by the date popup,
                // for example "1990-3-07", and pass through DateUtils.dataOne before they are
                // sent.
                String booth_date = dateUtils.dataOne(birth);
                String work_tm = dateUtils.dataOne(work_time);
                String gender = String.valueOf(sex);
                // ids holds the profile's identity from getmeReturn unless the identity wheel
                // changed it.
                String identity_id = String.valueOf(ids);
                Integer time = StringToTimestamp(work_time);
                Log.d(TAG, "onClick: " + name + "--" + path + "--" + gender + "--" + identity_id + "--" + mobile + "--" + landscape + "--" + wechat_id + "--" + work_tm + "--" +  residence + "--" + now_in + "--" + booth_date + "--" + email);
                // The reply comes back through getModifyindividualReturn.
                mpresenter.getModifyindividualData(token, name, path, gender, identity_id, mobile, landscape, wechat_id, work_tm, residence, now_in, booth_date, email);
                break;
        }
    }

    @Override
    public void getHeadReturn(HeadBean headBean) {
        Log.d(TAG, "getHeadReturn: " + headBean.getCode());
        path = headBean.getData().getPath();
        Log.d(TAG, "getHeaddata: " + path);
        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(this).load(path).apply(options).into(ivHead);
    }

    @Override
    public void getModifyindividualReturn(ModifyindividualBean modifyindividualBean) {
        Log.d(TAG, "getModifyindividualReturn: " + modifyindividualBean.getCode());
        // Any other code leaves the screen open with no message.
        if (modifyindividualBean.getCode() == 200) {
            ToastUtils.show("修改成功");
            finish();
        }
    }

    @Override
    public void getmeReturn(MeBean meBean) {
        // Fills the form from the stored profile. Each text view starts with the server's value,
        // so saving without edits sends those values back.
        GildeUtils.loadRoundImg(this, meBean.getData().getMember().getHeadImg(), ivHead);
        TVUtils.setText(etName, meBean.getData().getMember().getTrueName());
        TVUtils.setText(tvIdentity, meBean.getData().getMember().getIdentity_choice().getName());
        // Keeps the current identity id, so a save without opening the identity wheel sends it
        // unchanged.
        ids = meBean.getData().getMember().getIdentity_choice().getId();
        // A stored sex of 0 goes through the girl branch of onClick, which sets sex to 0 and
        // highlights that button; any other value leaves sex at 1.
        if (meBean.getData().getMember().getSex() == 0) onClick(girl);
        TVUtils.setText(tvWork, meBean.getData().getMember().getWork_tm());
        TVUtils.setText(tvBirth, meBean.getData().getMember().getBirth());
        TVUtils.setText(tvPlace, meBean.getData().getMember().getNow_in());
        TVUtils.setText(tvPolitics, meBean.getData().getMember().getLandscape());
        TVUtils.setText(tvHousehold, meBean.getData().getMember().getResidence());
        TVUtils.setText(tvNumber, meBean.getData().getMember().getMobile());
        TVUtils.setText(tvWx, meBean.getData().getMember().getWechat_id());
        TVUtils.setText(tvMailbox, meBean.getData().getMember().getEmail());
    }

    @Override
    public void getGatherReturn(GatherBean gatherBean) {
        // Appends every option in the reply to names and id. Nothing is cleared first, so the
        // wheel shows the options in the order they arrived.
        for (GatherBean.DataBean datum : gatherBean.getData()) {
            if (gatherBean != null) {
                names.add(datum.getName());
                id.add(Integer.valueOf(datum.getId()));
            }
        }
    }

    /**
     * 弹出头像选择popuWindow
     */
    private void headpop(View v) {
        // Opens the avatar popup. CommonPopWindow calls getChildView with
        // pop_head_selector_bottom, and that method wires up the preset, camera, album and cancel
        // actions.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_head_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    /**
     * 弹出popuWindow
     */
    private void setAddressSelectorPopup(View v) {
        // Opens the single-wheel popup. Whether it shows identities or political status depends on
        // num, which must be set beforehand.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_picker_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    private void time(View v) {
        // Opens the three-wheel date popup; num1 decides its title and where the result goes.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_time_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(v);
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Wires up whichever popup was just built, recognized by its layout id. The listeners
        // capture this popup instance, so each opening gets fresh ones.
        switch (layoutResId) {
            //提交图片的样式
            case R.layout.pop_head_selector_bottom:
                ImageView img_man = view.findViewById(R.id.iv_man);
                ImageView img_girl = view.findViewById(R.id.iv_girl);
                TextView tv_Photograph = view.findViewById(R.id.tv_photograph);
                TextView tv_album = view.findViewById(R.id.tv_album);
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                img_man.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // The preset avatar is sent as a server URL in path, while the header
                        // shows the bundled mipmap copy, so nothing is uploaded.
                        path = Constants.BASE_URL + "api/upload/boy.png";
                        sex = 1;
                        RequestOptions options = RequestOptions.circleCropTransform();
                        Glide.with(MyGatherActivity.this).load(R.mipmap.men_x).apply(options).into(ivHead);
                        girl.setBackgroundResource(R.drawable.next_stepa);
                        girl.setTextColor(Color.WHITE);
                        man.setBackgroundResource(R.drawable.nv);
                        man.setTextColor(getResources().getColor(R.color.ash));
                        // This block runs last, so the man button ends up highlighted whatever the
                        // lines just above set.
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
                img_girl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // Same as the boy preset, but with the girl image, sex 0 and the girl
                        // button highlighted.
                        path = Constants.BASE_URL + "api/upload/girl.png";
                        sex = 0;
                        RequestOptions options = RequestOptions.circleCropTransform();
                        Glide.with(MyGatherActivity.this).load(R.mipmap.women_x).apply(options).into(ivHead);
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
                tv_Photograph.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // The photo comes back through onActivityResult with CAMERA_REQUEST_CODE.
                        getPicFromCamera();
                    }
                });
                tv_album.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // The picked image comes back through onActivityResult with
                        // ALBUM_REQUEST_CODE.
                        getPicFromAlbm();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
            //身份和政治面貌
            case R.layout.pop_picker_selector_bottom:
                TextView img_guanbi = view.findViewById(R.id.img_guanbi);
                WheelPicker wl = view.findViewById(R.id.wl);
                // Identity mode: the wheel shows names, and a position maps to the same index in
                // id.
                if (num == 1) {
                    wl.setData(names);
                    wl.setCyclic(false);
                    wl.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {
                            // Both values are taken by position from the parallel lists, for
                            // example position 2 gives names.get(2) and id.get(2).
                            name = names.get(wl.getCurrentItemPosition());
                            ids = id.get(position);
                        }
                    });
                    img_guanbi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            // name is null only if the wheel was never scrolled in any opening.
                            // The first option is then taken, which requires getGatherReturn to
                            // have filled the lists, since get(0) on an empty list throws.
                            if (name == null) {
                                String name = names.get(0);
                                ids = id.get(0);
                                tvIdentity.setTextColor(getResources().getColor(R.color.textcolor));
                                tvIdentity.setText(name);
                            } else {
                                tvIdentity.setTextColor(getResources().getColor(R.color.textcolor));
                                tvIdentity.setText(name);
                            }
                        }
                    });
                } else if (num == 2) {
                    final ArrayList<String> strings = new ArrayList<>();
                    // Fixed choices for political status; index 0, "--", is used when the wheel is
                    // confirmed without scrolling.
                    strings.add("--");
                    strings.add("党员");
                    strings.add("预备党员");
                    strings.add("团员");
                    wl.setData(strings);
                    wl.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {
                            politics = strings.get(position);
                        }
                    });
                    img_guanbi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            // politics keeps its value across openings, so only a never-scrolled
                            // wheel falls back to "--".
                            if (politics == null) {
                                String name = strings.get(0);
                                tvPolitics.setText(name);
                            } else {
                                tvPolitics.setText(politics);
                            }
                        }
                    });
                }
                break;
            //日期选择
            case R.layout.pop_time_selector_bottom:
                TextView cl = view.findViewById(R.id.img_guanbi);
                TextView tv = view.findViewById(R.id.tv);
                // The title follows num1; any other value leaves the layout's own title.
                if (num1 == 1) {
                    tv.setText("出生日期");
                } else if (num1 == 2) {
                    tv.setText("参加工作日期");
                }

                WheelPicker wl_1 = view.findViewById(R.id.wl);
                WheelPicker wl_2 = view.findViewById(R.id.w2);
                WheelPicker wl_3 = view.findViewById(R.id.w3);

                // The lists are rebuilt on every opening, and timeyear, month and day start from
                // them below.
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                gradeDay = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));//时区选择东八区
                currentYear = calendar.get(Calendar.YEAR);
                // Years run from the current year, read in GMT+8, down to 1980, so index 0 is the
                // current year and the list holds currentYear - 1979 entries.
                for (int i = currentYear; i >= 1980; i--) {
                    year.add("" + i);
                }
                for (int i = 1; i <= 12; i++) {
                    gradeMonth.add("" + i);
                }
                for (int i = 1; i <= 31; i++) {
                    gradeDay.add("" + i);
                }
                wl_1.setData(year);
                wl_2.setData(gradeMonth);
                wl_3.setData(gradeDay);
                // The selection starts as the wheels show it, so a wheel left alone counts as picked.
                timeyear = year.get(0);
                month = gradeMonth.get(0);
                day = gradeDay.get(0);

                // The year listener sets the leap flag and the chosen year, but does not rebuild
                // the day list itself; that happens the next time the month wheel moves.
                wl_1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // 按所选年份判断是否闰年
                        int selectedYear = Integer.parseInt(year.get(position));
                        // Gregorian rule: 1984 is divisible by 4 and not by 100, so it is leap;
                        // 1990 is not divisible by 4, so it is not.
                        if (selectedYear % 4 == 0 && selectedYear % 100 != 0 || selectedYear % 400 == 0) {
                            floatnian = 1;
                        } else {
                            floatnian = 0;
                        }
                        // The year is read from the wheel's current position, which the listener's
                        // position argument also gives.
                        timeyear = year.get(wl_1.getCurrentItemPosition());
                    }
                });
                wl_2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // The wheel position is the month minus one. The day list is rebuilt for
                        // that month and set again on the day wheel, so its length follows the
                        // month.
                        leapyear(position);
                        wl_3.setData(gradeDay);
                        // The day is read after the rebuild, so it comes from the new list, which
                        // uses zero-padded strings such as "07".
                        day = gradeDay.get(wl_3.getCurrentItemPosition());
                        month = gradeMonth.get(wl_2.getCurrentItemPosition());
                    }
                });
                wl_3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Only the day changes here; the year and month stay as last set.
                        day = gradeDay.get(wl_3.getCurrentItemPosition());
                    }
                });
                // Confirm button: closes the popup and writes the year-month-day string into the
                // field chosen by num1.
                cl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        if (num1 == 1) {
                            // timeyear, month and day are set when the popup opens, so what the
                            // wheels show is taken.
                            if (timeyear == null) {
                                String year = MyGatherActivity.this.year.get(0);
                                String month = MyGatherActivity.this.gradeMonth.get(0);
                                String day = MyGatherActivity.this.gradeDay.get(0);
                                tvBirth.setTextColor(getResources().getColor(R.color.textcolor));
                                tvBirth.setText(year + "-" + month + "-" + day);
                            } else {
                                tvBirth.setTextColor(getResources().getColor(R.color.textcolor));
                                // For example, year 1990, month wheel on 3 and day on "07" give
                                // "1990-3-07". Months are never padded; days are padded only once
                                // the month wheel has moved.
                                tvBirth.setText(timeyear + "-" + month + "-" + day);
                            }

                        } else if (num1 == 2) {
                            // All three are set when the popup opens, so the first branch
                            // applies.
                            if (timeyear != null && month != null && day != null) {
                                tvWork.setTextColor(getResources().getColor(R.color.textcolor));
                                tvWork.setText(timeyear + "-" + month + "-" + day);
                            } else {
                                String year = MyGatherActivity.this.year.get(0);
                                String month = MyGatherActivity.this.gradeMonth.get(0);
                                String day = MyGatherActivity.this.gradeDay.get(0);
                                tvWork.setTextColor(getResources().getColor(R.color.textcolor));
                                tvWork.setText(year + "-" + month + "-" + day);
                            }

                        }

                    }
                });

                break;
        }
    }

    @Override
    public void getGetUserStatusReturn(GetUserStatus getUserStatus) {

    }

    @Override
    public void getSignoutReturn(SignoutBean signoutBean) {
    }

    @Override
    public void errcode(int errorMsg) {

    }

    /**
     * 从摄像头获取
     */
    private void getPicFromCamera() {
        //用于保存照片的文件
        tempFile = new File(getCacheDir(), ".jpg");

        // Logs the file Uri of the output file before the camera is started.
        Log.d(TAG, "getPicFromCamera: " + Uri.fromFile(tempFile).toString());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // getUriForFile throws IllegalArgumentException when no FileProvider with this
            // authority covers the cache directory holding tempFile.
            Uri uri = FileProvider.getUriForFile(this, "com.example.Shuaicaiuaicai.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The camera writes the photo to tempFile; the result Intent is not used to find it.
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 从相册获取
     */
    private void getPicFromAlbm() {
        // ACTION_PICK with an image MIME type lets the user choose a picture, and its content Uri
        // arrives in the result's data.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Album and camera results both go on to the crop step, and only the crop result leads to
        // an upload.
        if (requestCode == ALBUM_REQUEST_CODE && resultCode == RESULT_OK) {
            //相册获取
            cropPhoto(data.getData());
        } else if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            //相机获取
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //通过FileProvider创建一个content类型的Uri
                Uri inputUri = FileProvider.getUriForFile(MyGatherActivity.this, "com.example.Shuaicaiuaicai.fileProvider", tempFile);
                // The photo is read back through tempFile, the file named in EXTRA_OUTPUT, and the
                // same authority must be used as when the camera was started.
                cropPhoto(inputUri);
            } else {
                cropPhoto(Uri.fromFile(tempFile));
            }
        } else if (requestCode == CROP_REQUEST_CODE && data != null) {
            // This branch checks only that data is present, not resultCode; without a "data"
            // bundle nothing is uploaded.
            Bundle extras = data.getExtras();
            if (extras != null) {
                // The crop is started with return-data true, so the cropped bitmap comes back in
                // the "data" extra, not in a file.
                Bitmap bitmap = extras.getParcelable("data");
                String bit = Bitmap2StrByBase64(bitmap);
                //通过mpresetener 调接口设置头像
                mpresenter.getHeadData(bit, "img");
            }
        }
    }

    //对照片进行裁剪
    private void cropPhoto(Uri uri) {
        // Asks the system crop action for a square 300 by 300 crop of the given image, with read
        // and write permission on its Uri granted to the crop app.
        Intent intent = new Intent("com.android.camera.action.CROP");
        //设置Uri可读
        intent.addFlags(intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        //设置数据类型
        intent.setDataAndType(uri, "image/*");
        //是否可裁剪
        intent.putExtra("crop", "true");
        //x,y的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //输出的宽度跟高度
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        //是否以Bitmap形式返回
        intent.putExtra("return-data", true);
        // The result reaches onActivityResult with CROP_REQUEST_CODE, which starts the upload.
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * 将bitmpa转字符串
     */
    public String Bitmap2StrByBase64(Bitmap bitmap) {
        // Encodes the bitmap for the upload request body: it is compressed to JPEG in memory, then
        // Base64-encoded as text.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 40 of 100 trades image detail for a smaller upload; on a 300 by 300 crop the
        // loss is small.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        // Base64.DEFAULT breaks the output into lines, so the string contains newline characters.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    //日期转时间戳
    public Integer StringToTimestamp(String time) {
        // Returns seconds since the epoch, or 0 when parsing fails. 0 doubles as the failure
        // value, so an input exactly at the epoch cannot be told apart from a failure.
        int times = 0;
        try {
            // Timestamp.valueOf accepts only the form yyyy-[m]m-[d]d hh:mm:ss[.f...] and reads it
            // in the default time zone. Any other string throws, is caught below, and leaves times
            // at 0. Dividing the milliseconds by 1000 gives seconds, which fit in an int.
            times = (int) ((Timestamp.valueOf(time).getTime()) / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Prints a message for the 0 case; callers get 0 either way.
        if (times == 0) {
            System.out.println("String转10位时间戳失败");
        }
        return times;

    }


    //根据月份和闰年重建日列表
    private void leapyear(int month) {
        // month is the wheel position, so 0 is January and 11 is December. Positions 0, 2, 4, 6,
        // 7, 9 and 11 get 31 days, positions 3, 5, 8 and 10 get 30, and position 1 (February) gets
        // 29 or 28 depending on floatnian.
        if (month == 0 || month == 2 || month == 4 || month == 6 || month == 7 || month == 9 || month == 11) {
            gradeDay.clear();
            for (int i = 1; i < 32; i++) {
                // Days below 10 are padded, so the list reads "01" to "09" and then "10" onward,
                // unlike the unpadded list the popup opens with.
                if (i < 10) {
                    gradeDay.add("0" + i);
                } else {
                    gradeDay.add("" + i);
                }
            }
        } else if (month == 3 || month == 5 || month == 8 || month == 10) {
            gradeDay.clear();
            for (int i = 1; i < 31; i++) {
                if (i < 10) {
                    gradeDay.add("0" + i);
                } else {
                    gradeDay.add("" + i);
                }
            }
        } else {
            // floatnian 1 gives 29 February days (the loop runs i = 1 to 29).
            if (floatnian == 1) {
                gradeDay.clear();
                for (int i = 1; i < 30; i++) {
                    if (i < 10) {
                        gradeDay.add("0" + i);
                    } else {
                        gradeDay.add("" + i);
                    }
                }
            } else {
                gradeDay.clear();
                // With i < 29 the loop adds 28 entries, "01" to "28", for a non-leap February.
                for (int i = 1; i < 29; i++) {
                    if (i < 10) {
                        gradeDay.add("0" + i);
                    } else {
                        gradeDay.add("" + i);
                    }
                }
            }
        }
    }

}
