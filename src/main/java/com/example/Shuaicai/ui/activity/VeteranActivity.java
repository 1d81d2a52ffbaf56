/*
 * Lets the user supply one photo for the license row, from the camera or the gallery, and uploads
 * it through HeadPresenter. Tapping the row opens a bottom popup whose three choices start the
 * camera, start the picker, or just close it; onActivityResult decodes the image to a Bitmap, and
 * it is compressed to JPEG, Base64-encoded and sent with a file suffix. When getHeadReturn sees
 * code 200 it swaps the row for the returned image, shows the button and sets result 300 carrying
 * the server path, which the caller receives once either button finishes the screen.
 */
package com.example.Shuaicai.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AmendBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.HeadPresenter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.Uri2PathUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/*
 * // 退伍证
 * */
public class VeteranActivity extends BaseActivity<Iwon.headPresenter> implements Iwon.headView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    private static final String TAG = "VeteranActivity";
    /**
     * Request codes checked in onActivityResult, each only together with RESULT_OK; any other
     * result, a cancel included, is ignored.
     */
    private static final int REQUEST_CODE_ALBUM = 100;
    private static final int REQUEST_CODE_CAMERA = 101;
    @BindView(R.id.bt_company)
    Button btCompany;
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.iv_License)
    ImageView ivLicense;
    @BindView(R.id.rl_License)
    RelativeLayout rlLicense;

    @Override
    protected int getlayout() {
        return R.layout.activity_veteran;
    }

    @Override
    protected Iwon.headPresenter initPresenter() {
        return new HeadPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // The row opens the popup; the button and the back icon both just finish, which hands back
        // whatever result getHeadReturn set.
        rlLicense.setOnClickListener(this);
        btCompany.setOnClickListener(this);
        ivFlush.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_License:
                imgpop(v);
                break;
            case R.id.bt_company:
                finish();
                break;
            case R.id.iv_flush:
                finish();
                break;
        }
    }

    private void imgpop(View eventView) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_license_selector_bottom)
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
    public void getHeadReturn(HeadBean bean) {
        // Any other code leaves the screen as it is and sets no new result.
        if (bean.getCode() == 200) {
            rlLicense.setVisibility(View.GONE);
            ivLicense.setVisibility(View.VISIBLE);
            btCompany.setVisibility(View.VISIBLE);
            Log.d(TAG, "getHeadReturn: "+bean.getData().getPath());
            String path = bean.getData().getPath();
            // The cuowu image shows only while Glide loads path.
            Glide.with(this).load(path).placeholder(R.mipmap.cuowu).into(ivLicense);
            Intent intent = new Intent();
            intent.putExtra("path", path);
            // setResult does not close the screen; the caller gets code 300 with extra "path" only
            // once the activity finishes.
            setResult(300, intent);
        }
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        // The case matches the layout imgpop passes to setView; each choice dismisses the popup
        // before it acts.
        switch (layoutResId) {
            case R.layout.pop_license_selector_bottom:
                TextView tv_photograph = view.findViewById(R.id.tv_photograph);
                TextView tv_album = view.findViewById(R.id.tv_album);
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                tv_photograph.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        openCamera1();
                    }
                });
                tv_album.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        openAlbum();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                break;
        }
    }

    private void openAlbum() {
        //调用系统相册意图
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    private void openCamera1() {
        //调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                // The resolved path only supplies the suffix; the image itself is read from the
                // Uri below.
                String path = Uri2PathUtil.getRealPathFromUri(VeteranActivity.this, uri);
                Log.d(TAG, "onActivityResult: " + path);
                File file = new File(path);
                String fl = file.getName();
                // The suffix is the text after the last dot: "IMG_1.png" gives "png", and a name
                // with no dot gives the whole name, because lastIndexOf returns -1 and substring
                // then starts at 0.
                String substring = fl.substring(fl.lastIndexOf(".") + 1);
                Log.d(TAG, "onActivityResult: " + path);
                ContentResolver resolver = getContentResolver();
                // try-with-resources closes the stream whether or not decoding succeeds.
                try (InputStream in = resolver.openInputStream(uri)) {
                    // Decoded through the ContentResolver from the Uri, not from the resolved
                    // path. An IOException is only logged and nothing is sent, and so is nothing
                    // for a file the decoder cannot read.
                    Bitmap photo = BitmapFactory.decodeStream(in);

                    if (photo != null) {
                        String imgData = Bitmap2StrByBase64(photo);
                        // Arguments are the Base64 text, the literal "img", and the suffix.
                        mpresenter.getHeadData(imgData, "img", substring);
                    }

                } catch (IOException e) {
                    Log.e("Exception", e.getMessage(), e);
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // Needs the extras bitmap; without it nothing is uploaded. A result Uri, if any, gives
            // the suffix; a camera asked for no output file usually answers with the bitmap alone,
            // which then goes up as the JPEG it is encoded to.
            if (data != null) {
                Bundle bundle = data.getExtras();
                Uri uri1 = data.getData();
                // Without a Uri the name data.jpg is used, so the suffix becomes "jpg".
                String pat = uri1 != null ? Uri2PathUtil.getRealPathFromUri(this, uri1) : "data.jpg";
                Log.d(TAG, "onActivityResult: " + pat);
                File file = new File(pat);
                String fl = file.getName();
                String suffix = fl.substring(fl.lastIndexOf(".") + 1);
                if (bundle != null) {
                    Bitmap bitmap = bundle.getParcelable("data");

                    String materialImgData = Bitmap2StrByBase64(bitmap);
                    mpresenter.getHeadData(materialImgData, "img", suffix);
                }
            }
        }
    }

    /**
     * Quality 40 on the 0 to 100 scale is lossy. Base64.DEFAULT wraps the output with
     * newlines.
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        // The whole JPEG is held in memory before encoding, and the Base64 text comes out about
        // four thirds of its size, plus line breaks.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Presenter errors are ignored, and so are the remaining Iwon.headView callbacks below, which
     * have empty bodies.
     */
    @Override
    public void errcode(int errorCode) {

    }

    @Override
    public void getAmendReturn(AmendBean bean) {

    }

    @Override
    public void getGatherReturn(GatherBean bean) {

    }

    @Override
    public void getStateReturn(StateBean bean) {

    }
}
