/*
 * Profile tab. Each onResume reloads the member summary through MePresenter and the video-resume
 * status through a second VideoPresenter, which the fragment creates and attaches itself.
 * Uploading a video resume is a chain of callbacks. The picked video is read and sent as Base64
 * through getHeadData, getHeadReturn saves the returned path with getUploadvideoData, and
 * getUploadvideoReturn queries again. getQueryvideoReturn then updates the label, the play button
 * and Constants.video. Signing out clears saved preferences and restarts at RegisterActivity in a
 * new task.
 */
package com.example.Shuaicai.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.GetUserStatus;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.me.ModifyindividualBean;
import com.example.Shuaicai.bean.me.QueryvideoBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UploadvideoBean;
import com.example.Shuaicai.insertfaces.IVideo;
import com.example.Shuaicai.insertfaces.Ime;
import com.example.Shuaicai.mvp.presenter.VideoPresenter;
import com.example.Shuaicai.mvp.presenter.me.MePresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.activity.PolicyActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.activity.UserActivity;
import com.example.Shuaicai.ui.chatActivity.PlayVideoActivity;
import com.example.Shuaicai.ui.meActivity.MyGatherActivity;
import com.example.Shuaicai.ui.meActivity.MypersonalActivity;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 个人中心：基本资料摘要、我的资料、在线简历、视频简历（选择、上传、保存、播放）、协议与隐私、退出登录
 */
public class MeFragment extends BaseFragment<Ime.MePresenter> implements Ime.MeView, IVideo.VideoView, View.OnClickListener {
    /**
     * Request code that matches the video picker's result in onActivityResult.
     */
    private static final int VIDEO_REQUEST_CODE = 100;
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_identity;
    private TextView tv_phone;
    private TextView tv_video;
    private TextView tv_play;
    /**
     * BaseFragment does not create this presenter; it is built and attached in initView and
     * handles every video call.
     */
    private VideoPresenter videoPresenter;

    @Override
    protected int getlayout() {
        return R.layout.fragment_me;
    }

    @Override
    protected Ime.MePresenter initPresenter() {
        return new MePresenter();
    }

    @Override
    protected void initView(View view) {
        iv_head = view.findViewById(R.id.iv_head);
        tv_name = view.findViewById(R.id.tv_name);
        tv_identity = view.findViewById(R.id.tv_identity);
        tv_phone = view.findViewById(R.id.tv_phone);
        tv_video = view.findViewById(R.id.tv_video);
        tv_play = view.findViewById(R.id.tv_play);
        // Hidden until getQueryvideoReturn reports an uploaded video.
        tv_play.setVisibility(View.GONE);
        view.findViewById(R.id.ll_head).setOnClickListener(this);
        view.findViewById(R.id.tv_gather).setOnClickListener(this);
        view.findViewById(R.id.tv_resume).setOnClickListener(this);
        view.findViewById(R.id.tv_user).setOnClickListener(this);
        view.findViewById(R.id.tv_policy).setOnClickListener(this);
        view.findViewById(R.id.bt_signout).setOnClickListener(this);
        tv_video.setOnClickListener(this);
        tv_play.setOnClickListener(this);
        videoPresenter = new VideoPresenter();
        // Attaching routes IVideo.VideoView callbacks such as getHeadReturn and
        // getQueryvideoReturn back to this fragment.
        videoPresenter.attachView(this);
    }

    /**
     * Left empty; all loading is done in onResume instead.
     */
    @Override
    protected void initData() {
    }

    /* 每次回到本页（如修改资料后）重新加载 */
    @Override
    public void onResume() {
        super.onResume();
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getmeData(token);
        videoPresenter.getQueryvideoData(token);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_head:
            // ll_head falls through, so both the head area and tv_gather open MyGatherActivity.
            case R.id.tv_gather:
                startActivity(new Intent(context, MyGatherActivity.class));
                break;
            case R.id.tv_resume:
                startActivity(new Intent(context, MypersonalActivity.class));
                break;
            case R.id.tv_video:
                // ACTION_PICK on the external video collection lets the user choose a video, and
                // the choice comes back in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, VIDEO_REQUEST_CODE);
                break;
            case R.id.tv_play:
                startActivity(new Intent(context, PlayVideoActivity.class));
                break;
            case R.id.tv_user:
                startActivity(new Intent(context, UserActivity.class));
                break;
            case R.id.tv_policy:
                startActivity(new Intent(context, PolicyActivity.class));
                break;
            case R.id.bt_signout:
                mpresenter.getSignoutData(SpUtils.getInstance().getString("token"));
                break;
            default:
                break;
        }
    }

    /* 选中的视频读成 Base64 上传，得到地址后保存为视频简历 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null Intent does nothing.
        if (requestCode == VIDEO_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            String name = uri.getLastPathSegment();
            // The suffix is the text after the last dot of the URI's last path segment, so
            // "clip.mov" gives "mov". A segment with no dot, such as "42", or no segment at all
            // gives "mp4".
            String suffix = name != null && name.contains(".") ? name.substring(name.lastIndexOf(".") + 1) : "mp4";
            // try-with-resources closes the stream even when reading fails.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Reads in 8 KB chunks until read reports no more bytes, holding the whole video
                // in memory before encoding.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    bos.write(buffer, 0, n);
                }
                // Placeholder label that getQueryvideoReturn overwrites once the upload chain
                // completes.
                tv_video.setText("视频简历（上传中…）");
                // Base64.DEFAULT wraps lines, and the encoded text is about four thirds the file
                // size, so 3 MB becomes roughly 4 MB.
                videoPresenter.getHeadData(Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT), "file", suffix);
            } catch (IOException e) {
                // On a read error only a toast shows, and the label keeps its previous text.
                ToastUtils.show("视频读取失败");
            }
        }
    }

    @Override
    public void getmeReturn(MeBean result) {
        MeBean.DataBean.MemberBean member = result.getData().getMember();
        GildeUtils.loadRoundImg(context, member.getHeadImg(), iv_head);
        TVUtils.setText(tv_name, member.getTrueName());
        // The identity text comes from the name of the member's nested identity choice object.
        TVUtils.setText(tv_identity, member.getIdentity_choice().getName());
        TVUtils.setText(tv_phone, member.getMobile());
    }

    @Override
    public void getHeadReturn(HeadBean result) {
        // Second step of the upload: the path returned for the uploaded file is saved as the video
        // resume, with "1" and the saved token.
        videoPresenter.getUploadvideoData(SpUtils.getInstance().getString("token"), result.getData().getPath(), "1");
    }

    @Override
    public void getUploadvideoReturn(UploadvideoBean result) {
        ToastUtils.show("视频简历已保存");
        // Queries again so the label and play button reflect the saved video.
        videoPresenter.getQueryvideoData(SpUtils.getInstance().getString("token"));
    }

    @Override
    public void getQueryvideoReturn(QueryvideoBean result) {
        // Null data means there is no video resume, so the play button is hidden.
        if (result.getData() == null) {
            tv_video.setText("视频简历（未上传，点击选择视频）");
            tv_play.setVisibility(View.GONE);
        } else {
            // Stored in a static field that any other screen can read.
            Constants.video = result.getData().getUrl();
            tv_video.setText("视频简历（已上传，点击重新选择）");
            tv_play.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getSignoutReturn(SignoutBean result) {
        // Clears every saved preference, the token included.
        SpUtils.getInstance().clear();
        Intent intent = new Intent(context, RegisterActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the existing back stack, so Back cannot
        // return to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void getGetUserStatusReturn(GetUserStatus result) {
    }

    @Override
    public void getGatherReturn(GatherBean result) {
    }

    @Override
    public void getModifyindividualReturn(ModifyindividualBean result) {
    }

    /**
     * Errors are ignored, and the views keep their last values.
     */
    @Override
    public void errcode(int code) {
    }
}
