/*
 * Loads a company's profile, lets the user edit each field, and sends everything back in one
 * modify request. initData starts three presenter loads, and their answers (getCompanyPagesReturn,
 * getStateReturn, getState2Return) fill the fields the submit button later reads. Choices come
 * from CommonPopWindow popups wired in getChildView and steered by the num and imgnum flags, and
 * from other screens that answer in onActivityResult. Picked images and the video are
 * Base64-encoded and uploaded first, and the server paths that come back are what the modify
 * request carries.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.TextBean;
import com.example.Shuaicai.bean.me.AddComAuthBean;
import com.example.Shuaicai.bean.me.AddWelfareBean;
import com.example.Shuaicai.bean.me.C_welfaerBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.DelVacancyBean;
import com.example.Shuaicai.bean.me.GetCompanyAuthBean;
import com.example.Shuaicai.bean.me.ModifyMessageBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UserVacancyBean;
import com.example.Shuaicai.bean.me.VacancyOnlieBean;
import com.example.Shuaicai.bean.me.VideoBean;
import com.example.Shuaicai.bean.me.WelfareBean;
import com.example.Shuaicai.insertfaces.IC_me;
import com.example.Shuaicai.mvp.presenter.me.C_MePresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.activity.IndustryActivity;
import com.example.Shuaicai.ui.adapter.meadapter.ImageAdapter;
import com.example.Shuaicai.ui.chatActivity.PlayVideoActivity;
import com.example.Shuaicai.ui.firm_activity.MapActivity;
import com.example.Shuaicai.ui.meActivity.C_WelfareActivity;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.Uri2PathUtil;
import com.itheima.wheelpicker.WheelPicker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Serves as the presenter's view, receiving every IC_me.CMeView callback, and as the listener
 * CommonPopWindow calls through getChildView for each popup built here.
 */
public class C_MepersonalActivity extends BaseActivity<IC_me.CMePresenter> implements IC_me.CMeView, CommonPopWindow.ViewClickListener {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.iv_amend)
    ImageView ivAmend;
    /**
     * Shows the logo from path, loaded first from the profile and then from each logo upload.
     */
    @BindView(R.id.iv_upload_logo)
    ImageView ivUploadLogo;
    @BindView(R.id.tv_upload_logo)
    TextView tvUploadLogo;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_selete)
    ImageView ivSelete;

    @BindView(R.id.tv_name_t)
    TextView tvNameT;
    @BindView(R.id.tv_establish)
    TextView tvEstablish;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.tv_establish_t)
    TextView tvEstablishT;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.xian_a)
    View xianA;
    @BindView(R.id.tv_scale_t)
    TextView tvScaleT;
    @BindView(R.id.tv_nature)
    TextView tvNature;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    @BindView(R.id.xian_b)
    View xianB;
    @BindView(R.id.tv_nature_t)
    TextView tvNatureT;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_selete_d)
    ImageView ivSeleteD;
    @BindView(R.id.xian_d)
    View xianD;
    @BindView(R.id.tv_address_t)
    TextView tvAddressT;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.iv_selete_e)
    ImageView ivSeleteE;
    @BindView(R.id.xian_e)
    View xianE;
    @BindView(R.id.tv_industry_t)
    TextView tvIndustryT;
    @BindView(R.id.tv_synopsis)
    TextView tvSynopsis;
    @BindView(R.id.iv_selete_f)
    ImageView ivSeleteF;
    @BindView(R.id.xian_f)
    View xianF;
    @BindView(R.id.tv_synopsis_t)
    TextView tvSynopsisT;
    /**
     * Holds one inflated label per welfare item; tvWelfare is shown in its place when the welfare
     * list is null.
     */
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.iv_selete_g)
    ImageView ivSeleteG;
    @BindView(R.id.xian_g)
    View xianG;
    @BindView(R.id.xian_h)
    View xianH;
    @BindView(R.id.tv_welfare_t)
    TextView tvWelfareT;
    @BindView(R.id.iv_selete_h)
    ImageView ivSeleteH;
    @BindView(R.id.xian_v)
    View xianV;
    @BindView(R.id.tv_ambient_t)
    TextView tvAmbientT;
    @BindView(R.id.tv_ambient)
    TextView tvAmbient;
    @BindView(R.id.tv_trailer_t)
    TextView tvTrailerT;
    @BindView(R.id.iv_selete_u)
    ImageView ivSeleteU;
    @BindView(R.id.xian_u)
    View xianU;
    /**
     * Horizontal one-row list of environment photo paths, backed by dataBeans.
     */
    @BindView(R.id.rv_ambient)
    RecyclerView rvAmbient;
    @BindView(R.id.tv_welfare)
    TextView tvWelfare;
    @BindView(R.id.tv_trailer)
    TextView tvTrailer;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.xian_q)
    View xianQ;
    @BindView(R.id.tv_retrieve)
    TextView tvRetrieve;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    /**
     * Visible only while videopath is non-null; opens the video player with no extras.
     */
    @BindView(R.id.play)
    ImageView play;
    /**
     * Chooses which list the shared scale/nature popup shows: 1 gives scale (names, id1), 2 gives
     * nature (names2, id2). The click handler sets it just before building the popup.
     */
    private int num;
    private LayoutInflater mInflater;
    /**
     * Company id from the loaded profile; passed to the welfare screen and sent with the modify
     * request.
     */
    private String ids;
    /**
     * Request codes for the photo flow. onActivityResult matches them only inside its imgnum
     * switch, so they must stay distinct from 100, 200, 400 and 500, which the other flows use.
     */
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CROP_REQUEST_CODE = 3;
    private static final String TAG = "C_MepersonalActivity";
    private String token;
    /**
     * Month picked on the founding-date wheel, as text from 1 to 12; reset to null each time that
     * popup opens.
     */
    private String month;
    //公司规模
    private ArrayList<String> names = new ArrayList<>();

    private ArrayList<Integer> id1 = new ArrayList<>();
    /**
     * Selected scale id: set from the profile, replaced by a wheel pick, and sent as the scale
     * field.
     */
    private Integer intid;

    //公司性质
    private ArrayList<String> names2 = new ArrayList<>();

    private ArrayList<Integer> id2 = new ArrayList<>();
    /**
     * Selected nature id, kept the same way as intid and sent as the financing field.
     */
    private Integer ids2;
    /**
     * Last scale label picked on the wheel. Unlike the date picks it is never reset, so it
     * survives between popup openings.
     */
    private String nums;
    private String numss;
    private String through;
    private String latitude;
    /**
     * Comma-terminated industry ids. It starts empty so the profile load can append to it, and an
     * industry pick replaces it.
     */
    private String didianid = "";
    /**
     * Year and month wheel entries, rebuilt each time the founding-date popup opens.
     */
    private ArrayList<String> year;
    private int currentYear;
    private String timeyear;
    private ArrayList<String> gradeMonth;
    private ArrayList<WelfareBean> title;
    /**
     * 图片上传
     *
     */
    private String path;
    /**
     * Request code for the video pick, distinct from ALBUM_REQUEST_CODE, which the photo album
     * uses.
     */
    private static final int REQUEST_CODE_ALBUM = 100;
    private static final int REQUEST_CODE_CAMERA = 101;
    private Uri uri;
    /**
     * Camera output file, kept as a field because onActivityResult builds the crop URI from it
     * once the camera answers.
     */
    private File tempFile;
    /**
     * Server path of the promo video, set by the profile load or a video upload and sent on
     * submit.
     */
    private String videopath;
    /**
     * Which picture the shared camera/album popup serves: 1 the logo, 2 an environment photo.
     * onActivityResult reads it again, so it must keep its value until the camera, album and crop
     * screens have all answered.
     */
    private int imgnum;
    private ImageAdapter videoAdapter;
    /**
     * Environment photo paths shown by videoAdapter. Changes are made in place and followed by
     * notifyDataSetChanged.
     */
    private ArrayList<String> dataBeans;
    /**
     * Extension of the image picked from the album, sent with the cropped upload. A camera shot
     * leaves the value from an earlier album pick, or null if there was none.
     */
    private String prefix;
    /**
     * Each uploaded environment photo is also appended here as a VideoBean; the submit does not
     * read it.
     */
    private ArrayList<VideoBean> videoBeans = new ArrayList<>();
    /**
     * Comma-terminated photo paths; the submit rebuilds it from dataBeans.
     */
    private String imgpath ="";
    private String wt = "";
    /**
     * Comma-terminated welfare ids: appended to on the profile load, replaced by a welfare pick.
     */
    private String wid="";
    /**
     * Address value sent on submit, which starts as the profile's address id.
     */
    private String location;


    @Override
    protected void initData() {
        // The same token authenticates these three loads and the later modify request. The answers
        // are independent of each other, and the scale and nature popups need their two option
        // lists to have arrived before they are opened.
        token = SpUtils.getInstance().getString("token");
        mpresenter.getCompanyPagesData(token, "1");
        mpresenter.getState2Data(token, "5");
        mpresenter.getStateData(token, "4");


    }


    @Override
    protected IC_me.CMePresenter initPresenter() {
        return new C_MePresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_c__mepersonal;
    }

    @Override
    protected void initView() {
        // Kept for inflating welfare labels later, both in the profile callback and in the welfare
        // result.
        mInflater = LayoutInflater.from(this);
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the welfare picker with the company id. It answers under request code 500 with
        // result code 600.
        ivSeleteG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(C_MepersonalActivity.this, C_WelfareActivity.class);
                intent.putExtra("ids", ids);
                startActivityForResult(intent, 500);
            }
        });

        // Scale and nature share one popup layout; num tells getChildView which list and which id
        // field to use.
        tvScale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 1;
                scalepop(v);
            }
        });

        tvNature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 2;
                scalepop(v);
            }
        });
        // The map screen answers under 200 with lat, lng and des extras.
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(C_MepersonalActivity.this, MapActivity.class);
                startActivityForResult(intent, 200);
            }
        });
        tvIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(C_MepersonalActivity.this, IndustryActivity.class);
                startActivityForResult(intent, 400);
            }
        });
        // Opens the year and month wheels; closing them writes "year-month" text into tvEstablish,
        // and the submit later reads it back.
        tvEstablish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                companytime(v);


            }
        });
        // Logo and environment photo share the same source popup. The imgnum set here decides
        // where the cropped result is uploaded.
        ivAmend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgnum = 1;
                imgpop(v);
            }
        });
        // Shows a confirmation first; only confirming opens the video gallery.
        ivSeleteU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popvideo(v);

            }
        });
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(C_MepersonalActivity.this, PlayVideoActivity.class);
                startActivity(intent);
            }
        });
        ivSeleteH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgnum = 2;
                imgpop(v);
            }
        });
        // Combines the visible name, date and synopsis with the ids held in fields and sends one
        // modify request. getModifyMessagesReturn closes the screen when the code is 200.
        btNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = tvName.getText().toString();
                Log.d(TAG, "onClickaa: " + name);
                String establishText = tvEstablish.getText().toString();
                Log.d(TAG, "onClick: " + establishText);
                String abstracts = tvSynopsis.getText().toString();
                // Longitude comes first. The map result stores lng in latitude and lat in through,
                // so lat 30.5 and lng 114.3 give "114.3,30.5". Without a new pick the loaded
                // location is sent again.
                if (latitude != null) location = latitude + ","+through;
                // String.valueOf on a null Integer yields the text "null", which is sent if
                // neither the profile nor a wheel pick set the id.
                String scale = String.valueOf(intid);
                String financing = String.valueOf(ids2);
                String establish = DateUtils.dataTwo(establishText);
                Log.d(TAG, "onClick: "+establish);
                // Rebuilt from the list on every tap so that repeated taps don't duplicate
                // entries. Paths a.jpg and b.jpg give "a.jpg,b.jpg,".
                imgpath = "";
                for (int i =0;i<dataBeans.size();i++){
                    imgpath = imgpath+dataBeans.get(i)+",";
                }
                mpresenter.getModifyMessagesData(token,ids,path,name,establish,scale,financing,location,didianid,abstracts,wid,imgpath,videopath);
                Log.d(TAG, "onClick: "+ids+path+name+establish+scale+financing+location+didianid+abstracts+wid+imgpath+videopath);
            }
        });
        // A single row laid out horizontally, so photos scroll sideways.
        rvAmbient.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        // getCompanyPagesReturn and getHeadReturn3 write into this list and adapter, so both must
        // exist before those callbacks arrive.
        dataBeans = new ArrayList<>();
        videoAdapter = new ImageAdapter(C_MepersonalActivity.this, dataBeans);
        rvAmbient.setAdapter(videoAdapter);


    }

    /**
     * Centered confirmation popup; getChildView wires its buttons under pop_flush_selector_bottom.
     */
    private void popvideo(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_flush_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(C_MepersonalActivity.this)
                .showAsCenter(v);

    }

    /**
     * Bottom popup offering camera, album or cancel; getChildView wires it under
     * pop_license_selector_bottom.
     */
    private void imgpop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_license_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(C_MepersonalActivity.this)
                .showAsBottom(v);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each block checks its own request code, so only the matching one acts. The imgnum switch
        // further down is reached for every result, but it reacts only to codes 1, 2 and 3.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            double lat = data.getDoubleExtra("lat", 0.00);//获取纬度
            double lng = data.getDoubleExtra("lng", 0.00);//获取经度
            String des = data.getStringExtra("des");
            through = String.valueOf(lat);
            latitude = String.valueOf(lng);

            // des is the readable address shown here; the coordinates reach the server only
            // through location on submit.
            tvAddress.setText(des);
            tvAddress.setTextColor(getResources().getColor(R.color.textcolorb));
            Log.d(TAG, "onActivityResult: " + through+"---"+latitude);

        }
        // The industry screen answers with result code 500, not RESULT_OK, and returns its picks
        // under "title". The picks replace the ids, comma-terminated: ids 3 and 7 give "3,7,".
        if (requestCode == 400 && resultCode == 500) {
            // The extra is read without a null check, so this branch expects the industry screen
            // always to send it. Labels are joined with " |  ", so Tech and Retail show as "Tech |
            // Retail |  ".
            ArrayList<TextBean> title = (ArrayList<TextBean>) data.getSerializableExtra("title");
            String s = "";
            didianid = "";
            for (int i = 0; i < title.size(); i++) {
                s = s + title.get(i).getText() + " |  ";
                didianid = didianid + title.get(i).getId() + ",";

            }

            tvIndustry.setText(s);

        }
        // The welfare picks replace both wid and the labels. Titles are joined with commas and
        // split again, and split drops the trailing empty piece, so A and B give "A,B," and then
        // two labels.
        if (requestCode == 500 && resultCode == 600) {
            ArrayList<WelfareBean> title = (ArrayList<WelfareBean>) data.getSerializableExtra("welfare");
            String s = "";
            wid = "";
            for (int i = 0; i < title.size(); i++) {
                s = s + title.get(i).getTitle() + ",";
                wid = wid + title.get(i).getId()+",";
            }
            Log.d(TAG, "onActivityResult: " + s);
            String[] split = s.split(",");
            // Old labels are removed first so that the picks replace them rather than adding to
            // them.
            flowlayout.removeAllViews();
            if (title != null) {
                tvWelfare.setVisibility(View.GONE);
                flowlayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < split.length; i++) {
                    TextView editTextView = (TextView)
                            mInflater.inflate(R.layout.search_label_tv, flowlayout, false);
                    Log.d(TAG, "onActivityResult: " + split[i]);
                    editTextView.setText(split[i]);
                    editTextView.setBackgroundResource(R.drawable.search);
                    editTextView.setCompoundDrawablesWithIntrinsicBounds(null,
                            null, getResources().getDrawable(R.mipmap.huidelete), null);
                    flowlayout.addView(editTextView);
                }


            } else {
                tvWelfare.setVisibility(View.VISIBLE);
                flowlayout.setVisibility(View.GONE);
            }

        }

        // Video pick: the bytes are read from the URI itself and uploaded through getHeadData2,
        // whose path comes back in getHeadReturn2.
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String path = getRealPathFromURI(this, uri);

            Log.d(TAG, "onActivityResulta: " + path);
            File file = new File(path);
            String name = file.getName();
            // The extension is the text after the last dot: clip.mp4 gives mp4. A name with no dot
            // gives the whole name, because lastIndexOf returns -1 and substring(0) follows.
            String substring = name.substring(name.lastIndexOf(".") + 1);
            Log.d(TAG, "onActivityResultb: " + file);
            String s = fileBase64String(uri);
            mpresenter.getHeadData2(s, "file", substring);
            Log.d(TAG, "onActivityResult: " + s);

        }
        // imgnum chooses the upload. 1 sends the crop through getHeadData, 2 through getHeadData3;
        // otherwise both branches are the same.
        if (imgnum == 1) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    if (resultCode == RESULT_OK) {
                        // The camera wrote to tempFile, so the crop URI must be built the same way
                        // as the one handed to the camera.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //Android 7.0及以上打开相机拍出来的图片为一个uri，使用getPath得到的实际上是uri的地址而不是path地址
                            Uri uri = FileProvider.getUriForFile(C_MepersonalActivity.this, "com.example.Shuaicaiuaicai.fileProvider", tempFile);
                            cropPhoto(uri);
                        } else {
                            Uri uri = Uri.fromFile(tempFile);
                            cropPhoto(uri);
                        }
                    }

                    break;
                case ALBUM_REQUEST_CODE:
                    if (resultCode == RESULT_OK) {
                        // The extension is stored for the later crop upload; the picked image
                        // itself always goes through cropping first.
                        uri = data.getData();
                        String path = Uri2PathUtil.getRealPathFromUri(this, uri);
                        File file = new File(path);
                        String name = file.getName();
                        prefix = name.substring(name.lastIndexOf(".") + 1);
                        Log.d(TAG, "onActivityResult: " + path);
                        cropPhoto(uri);

                    }
                    break;
                case CROP_REQUEST_CODE:
                    // cropPhoto asked for return-data, so the crop sends its 300 by 300 bitmap in
                    // the "data" extra. A result with no data or no extras uploads nothing.
                    Bundle extras = data != null ? data.getExtras() : null;
                    Log.d(TAG, "getFromCamera: " + prefix);
                    if (extras != null) {
                        Bitmap bitmap = extras.getParcelable("data");
                        String s = Bitmap2StrByBase64(bitmap);
                        mpresenter.getHeadData(s, "img", prefix);
                    }
                    break;
            }
        } else if (imgnum == 2) {
            // Same flow as the logo branch, except that the crop goes to getHeadData3.
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    if (resultCode == RESULT_OK) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //Android 7.0及以上打开相机拍出来的图片为一个uri，使用getPath得到的实际上是uri的地址而不是path地址
                            Uri uri = FileProvider.getUriForFile(C_MepersonalActivity.this, "com.example.Shuaicaiuaicai.fileProvider", tempFile);
                            cropPhoto(uri);
                        } else {
                            Uri uri = Uri.fromFile(tempFile);
                            cropPhoto(uri);
                        }
                    }

                    break;
                case ALBUM_REQUEST_CODE:
                    if (resultCode == RESULT_OK) {
                        uri = data.getData();
                        String path = Uri2PathUtil.getRealPathFromUri(this, uri);
                        File file = new File(path);
                        String name = file.getName();
                        prefix = name.substring(name.lastIndexOf(".") + 1);
                        Log.d(TAG, "onActivityResult: " + path);
                        cropPhoto(uri);

                    }
                    break;
                case CROP_REQUEST_CODE:
                    Bundle extras = data != null ? data.getExtras() : null;
                    Log.d(TAG, "getFromCamera: " + prefix);
                    if (extras != null) {
                        Bitmap bitmap = extras.getParcelable("data");
                        String s = Bitmap2StrByBase64(bitmap);
                        mpresenter.getHeadData3(s, "img", prefix);

                    }
                    break;
            }
        }


    }

    /**
     * Compresses the bitmap in memory as JPEG at quality 40 and returns it as Base64. The DEFAULT
     * flag inserts line breaks into the text.
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Bottom popup with one wheel. num must be set before the call because getChildView reads it
     * while wiring.
     */
    private void scalepop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_face_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(C_MepersonalActivity.this)
                .showAsBottom(v);
    }

    /**
     * Bottom popup with a year wheel and a month wheel, wired in getChildView under
     * pop_sofar_selector_bottom.
     */
    private void companytime(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_sofar_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(C_MepersonalActivity.this)
                .showAsBottom(v);
    }

    /**
     * Copies the loaded profile into the views and into the fields the submit sends, so an
     * unchanged form sends the loaded values back.
     */
    @Override
    public void getCompanyPagesReturn(CompanyPagesBean companyPagesBean) {
        CompanyPagesBean.DataBean data = companyPagesBean.getData();
        videopath = data.getVideo();
        Constants.video =videopath;
        ids = String.valueOf(data.getId());
        path = data.getLogo();
        // Scale, financing and address are read as nested objects, so each of them must be present
        // in the answer.
        intid = data.getScale().getId();
        ids2 = data.getFinancing().getId();
        location = data.getAddress().getId();
        RequestOptions mRequestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(20)).override(0, 0);
        Glide.with(this).load(path).placeholder(R.mipmap.cuowu).apply(mRequestOptions).into(ivUploadLogo);
        TVUtils.setText(tvName, data.getTitle());
        TVUtils.setText(tvEstablish, data.getEstablish_time());
        TVUtils.setText(tvScale, data.getScale().getName());
        TVUtils.setText(tvNature, data.getFinancing().getName());
        TVUtils.setText(tvAddress, data.getAddress().getName());
        TVUtils.setText(tvSynopsis, data.getAbstractX());
        String ded = "";
        // didianid is appended to, not reset, giving the loaded ids comma-terminated. The labels
        // here are joined with spaces, unlike the " |  " that a new pick uses.
        for (int i = 0; i < data.getIndustry().size(); i++) {
            ded = ded + data.getIndustry().get(i).getTitle() + " ";
            didianid = didianid + data.getIndustry().get(i).getId() + ",";

        }

        TVUtils.setText(tvIndustry, ded);
        TVUtils.setText(tvSynopsis, data.getAbstractX());
        flowlayout.removeAllViews();
        // A null welfare list shows the tvWelfare placeholder. Otherwise one label is inflated per
        // item and each id is appended to wid.
        if (companyPagesBean.getData().getWelfare() != null) {
            tvWelfare.setVisibility(View.GONE);
            flowlayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < companyPagesBean.getData().getWelfare().size(); i++) {
                TextView editTextView = (TextView)
                        mInflater.inflate(R.layout.search_label_tv, flowlayout, false);
                String title = companyPagesBean.getData().getWelfare().get(i).getTitle();
                wid= wid + companyPagesBean.getData().getWelfare().get(i).getId() + ",";
                editTextView.setText(title);
                editTextView.setBackgroundResource(R.drawable.search);
                editTextView.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, getResources().getDrawable(R.mipmap.huidelete), null);

                flowlayout.addView(editTextView);

            }


        } else {
            tvWelfare.setVisibility(View.VISIBLE);
            flowlayout.setVisibility(View.GONE);
        }


        // Glide's frame option is in microseconds, so 4 * 1000 * 1000 uses the frame at 4 seconds
        // as the thumbnail.
        if (videopath != null) {
            tvTrailer.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            play.setVisibility(View.VISIBLE);
            RequestOptions mRequestOptions2 = RequestOptions
                    .bitmapTransform(new RoundedCorners(20)).override(0, 0);
            Glide.with(this)
                    .setDefaultRequestOptions(new RequestOptions().frame(4 * 1000 * 1000).centerCrop())//占位图
                    .load(videopath)
                    .apply(mRequestOptions2)
                    .into(ivVideo);
        } else {
            tvTrailer.setVisibility(View.VISIBLE);
            ivVideo.setVisibility(View.GONE);
            play.setVisibility(View.GONE);

        }

        // Loaded photos replace the list contents in place, and the adapter is told to redraw.
        dataBeans.clear();
        List<String> image = data.getImage();
        for (int i =0;i<image.size();i++){
            imgpath = imgpath+image.get(i)+",";
        }
        dataBeans.addAll(image);

        Log.d(TAG, "getCompanyPagesReturn: " + dataBeans.size());
        videoAdapter.notifyDataSetChanged();

    }

    /**
     * The returned server path becomes the logo sent on submit, and it is shown at once.
     */
    @Override
    public void getHeadReturn(HeadBean bean1) {

        path= bean1.getData().getPath();
        RequestOptions mRequestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(20)).override(0, 0);
        Glide.with(this).load(path).placeholder(R.mipmap.yingye).apply(mRequestOptions).into(ivUploadLogo);

    }


    /**
     * Stores the uploaded video's path for the submit and in Constants.video, then shows either
     * the thumbnail or the placeholder text, the same way the profile load does.
     */
    @Override
    public void getHeadReturn2(HeadBean bean1) {
        videopath = bean1.getData().getPath();
        Constants.video =videopath;
        Log.d(TAG, "getHeadReturn: "+videopath);
        if (videopath != null) {
            tvTrailer.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            play.setVisibility(View.VISIBLE);
            RequestOptions mRequestOptions2 = RequestOptions
                    .bitmapTransform(new RoundedCorners(20)).override(0, 0);
            Glide.with(this)
                    .setDefaultRequestOptions(new RequestOptions().frame(4 * 1000 * 1000).centerCrop())//占位图
                    .load(videopath)
                    .apply(mRequestOptions2)
                    .into(ivVideo);
        } else {
            tvTrailer.setVisibility(View.VISIBLE);
            ivVideo.setVisibility(View.GONE);
            play.setVisibility(View.GONE);

        }
    }

    @Override
    public void getHeadReturn3(HeadBean bean1) {
        // The uploaded path is added after the photos already shown.
        String path = bean1.getData().getPath();
        // videoBeans gets a matching entry, but the submit sends only dataBeans.
        VideoBean mVideoBean = new VideoBean();
        mVideoBean.setPath(path);
        videoBeans.add(mVideoBean);
        dataBeans.add(path);

        videoAdapter.notifyDataSetChanged();
        Log.d(TAG, "getHead: " + dataBeans.size());
    }

    /**
     * This callback and the empty ones after it are required by IC_me.CMeView; this screen does
     * nothing with their answers.
     */
    @Override
    public void getC_welfaerReturn(C_welfaerBean bean) {

    }


    @Override
    public void getDelVacancyReturn(DelVacancyBean bean) {

    }

    @Override
    public void getGetCompanyAuthReturn(GetCompanyAuthBean bean) {

    }

    @Override
    public void getSignoutReturn(SignoutBean bean) {

    }

    @Override
    public void getUserVacancyReturn(UserVacancyBean bean) {

    }

    @Override
    public void getVacancyOnlieReturn(VacancyOnlieBean bean) {

    }

    @Override
    public void getadd_comAuthReturn(AddComAuthBean bean) {

    }


    @Override
    public void getaddwelfaerReturn(AddWelfareBean bean) {

    }


    /**
     * Appends each option's name and id side by side, keeping names and id1 aligned for the scale
     * wheel.
     */
    @Override
    public void getStateReturn(GatherBean bean) {
        for (GatherBean.DataBean data : bean.getData()) {
            if (bean != null) {
                names.add(data.getName());
                id1.add(data.getId());
            }
        }
    }

    /**
     * Fills names2 and id2 for the nature wheel the same way.
     */
    @Override
    public void getState2Return(GatherBean bean) {
        for (GatherBean.DataBean data : bean.getData()) {
            if (bean != null) {
                names2.add(data.getName());
                id2.add(data.getId());
            }
        }
    }

    /**
     * Only code 200 closes the screen. Any other code keeps the edits on screen and is just
     * logged.
     */
    @Override
    public void getModifyMessagesReturn(ModifyMessageBean modifyMessageBean) {
        int code2 = modifyMessageBean.getCode();
        if (code2 ==200){
            finish();
        }
        Log.d(TAG, "getModifyMessagesReturn: "+code2);

    }

    /**
     * Error codes from the presenter are ignored here.
     */
    @Override
    public void errcode(int code) {

    }

    /**
     * CommonPopWindow passes the popup, its root view and the layout id it was built from. Each
     * case finds that layout's views and wires them, and num or imgnum tells apart the popups that
     * share a layout.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_face_selector_bottom:
                if (num == 1) {
                    TextView img_guanbi = view.findViewById(R.id.img_guanbi);
                    TextView title = view.findViewById(R.id.tv);
                    title.setText("公司规模");
                    WheelPicker wl = view.findViewById(R.id.wl);
                    // Wheel entries are the names in list order, so a wheel position is also an
                    // index into id1.
                    wl.setData(names);
                    wl.setCyclic(false);
                    wl.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {
                            nums = names.get(wl.getCurrentItemPosition());
                            intid = id1.get(position);
                            Log.d(TAG, "onItemSelected: " + String.valueOf(intid));

                        }
                    });
                    img_guanbi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            mPopupWindow.dismiss();
                            // If the wheel was never moved, entry 0 and its id are taken, which
                            // needs the list to be loaded already. A pick from an earlier opening
                            // survives in nums and is shown again.
                            if (nums == null) {
                                String s = names.get(0);
                                intid = id1.get(0);
                                tvScale.setTextColor(getResources().getColor(R.color.textcolor));
                                tvScale.setText(s);

                            } else {
                                tvScale.setTextColor(getResources().getColor(R.color.textcolor));
                                tvScale.setText(nums);
                            }

                        }
                    });
                } else if (num == 2) {

                    TextView img_guanbi = view.findViewById(R.id.img_guanbi);
                    TextView title = view.findViewById(R.id.tv);
                    title.setText("公司性质");
                    WheelPicker wl = view.findViewById(R.id.wl);
                    wl.setData(names2);
                    wl.setCyclic(false);
                    wl.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {

                            numss = names2.get(wl.getCurrentItemPosition());
                            ids2 = id2.get(position);

                        }
                    });
                    img_guanbi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            mPopupWindow.dismiss();
                            // Same close rule as for scale, using numss, names2 and id2.
                            if (numss == null) {
                                String s = names2.get(0);
                                ids2 = id2.get(0);
                                tvNature.setTextColor(getResources().getColor(R.color.textcolor));
                                tvNature.setText(s);

                            } else {
                                tvNature.setTextColor(getResources().getColor(R.color.textcolor));
                                tvNature.setText(numss);
                            }


                        }
                    });


                }

                break;
            case R.layout.pop_sofar_selector_bottom:
                TextView img_close2 = view.findViewById(R.id.img_guanbi);
                TextView title3 = view.findViewById(R.id.tv);
                WheelPicker wl_join = view.findViewById(R.id.wl);
                WheelPicker w2_join = view.findViewById(R.id.w2);
                title3.setText("公司成立时间");
                year = new ArrayList<>();
                gradeMonth = new ArrayList<>();
                // The current year is taken in GMT+8. The wheel runs from it down to 1980, newest
                // first, so entry 0 is the current year; months are the plain text 1 to 12.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                currentYear = calendar.get(Calendar.YEAR);

                for (int y = currentYear; y >= 1980; y--) {
                    year.add(y + "");
                }
                for (int k = 1; k <= 12; k++) {
                    gradeMonth.add(k + "");
                }

                wl_join.setData(year);
                w2_join.setData(gradeMonth);
                // An earlier opening's picks are dropped, so a wheel left alone gives what it shows.
                timeyear = null;
                month = null;
                wl_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        timeyear = year.get(wl_join.getCurrentItemPosition());


                    }
                });
                w2_join.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        month = gradeMonth.get(w2_join.getCurrentItemPosition());


                    }
                });
                img_close2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        // A wheel not moved gives its first entry. The month is not zero-padded,
                        // so year 2019 and month 3 show as "2019-3".
                        if (timeyear != null && month != null) {
                            tvEstablish.setTextColor(getResources().getColor(R.color.textcolor));
                            tvEstablish.setText(timeyear + "-" + month);
                        } else {
                            String s1 = timeyear != null ? timeyear : year.get(0);
                            String s2 = month != null ? month : gradeMonth.get(0);
                            tvEstablish.setTextColor(getResources().getColor(R.color.textcolor));
                            tvEstablish.setText(s1 + "-" + s2);

                        }

                    }
                });

                break;
            // Confirmation before the video pick: only confirm opens the gallery, and both buttons
            // close the popup.
            case R.layout.pop_flush_selector_bottom:
                TextView tv_title4 = view.findViewById(R.id.tv_title);
                TextView tv_title_a = view.findViewById(R.id.tv_title_a);
                Button bt_confirm = view.findViewById(R.id.bt_confirm);
                Button bt_no = view.findViewById(R.id.bt_no);
                tv_title4.setText("您即将上传企业宣传片");
                tv_title_a.setText("确定上传吗？");
                bt_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        openAlbum();


                    }
                });
                bt_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                break;

            // Both imgnum branches wire the same actions; imgnum matters only later, in
            // onActivityResult. If imgnum is neither 1 nor 2, no button is wired.
            case R.layout.pop_license_selector_bottom:
                TextView tv_photograph = view.findViewById(R.id.tv_photograph);
                TextView tv_album = view.findViewById(R.id.tv_album);
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                if (imgnum == 1) {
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
                } else if (imgnum == 2) {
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
                }

                break;

        }


    }

    /**
     * Opens the gallery on external video media. The answer comes back under REQUEST_CODE_ALBUM,
     * not the photo album's code.
     */
    private void openAlbum() {

        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    /**
     * The camera writes into the app cache, to a file named only ".jpg", so each shot replaces the
     * previous one.
     */
    private void getPicFromCamera() {
        tempFile = new File(getCacheDir(), ".jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7.0 a file URI can't be handed to another app, so a FileProvider URI with
        // write permission is used. Its authority string must match the one used in
        // onActivityResult and a declared provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.example.Shuaicaiuaicai.fileProvider", tempFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            Uri uri = Uri.fromFile(tempFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        //指定开启系统相机的Action
        startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
    }

    /**
     * 调用系统相册
     */
    private void getPicFromAlbm() {
        // Any image type from the gallery; the answer comes back under ALBUM_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);

    }

    /**
     * 调用系统裁剪
     *
     * @param uri
     */
    private void cropPhoto(Uri uri) {
        // Requests a 1:1 crop scaled to 300 by 300, returned as a bitmap inside the result Intent
        // rather than as a file. The read and write grants let the crop screen open FileProvider
        // URIs.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);

        intent.putExtra("return-data", true);

        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * 获取文件真实地址
     *
     * @param context
     * @param contentUri
     * @return
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        // Queries the media DATA column for the URI and returns the value from the first row. If
        // the resolver returns no cursor, the URI's own path is returned instead.
        Cursor cursor = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {

            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            String result = cursor.getString(column_index);
            cursor.close();
            return result;
        }
    }

    /**
     * 文件转Base64字符串
     */
    private String fileBase64String(Uri file) {
        // Reads the whole stream into memory in 1024-byte chunks until read returns -1, then
        // Base64-encodes the bytes. Any exception is logged and null is returned, which the caller
        // passes on unchanged.
        try {
            InputStream in = getContentResolver().openInputStream(file);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n = 0;
            while ((n = in.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, n);
            }
            in.close();
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            Log.e(TAG, "错误--> " + e);
        }
        return null;
    }
}
