/*
 * Runs one chat with another user about one job. initView reads the partner and job from the
 * intent, wires the message list, and starts and binds the websocket service. initData requests
 * the conversation; its reply sets chat_id and then loads the history. Outgoing messages are maps
 * sent as JSON through the service. Incoming ones reach receive through the service listener. A
 * picked image is Base64-encoded and uploaded, and the returned path is sent as a say_img message.
 * When vaca_id is a positive number, the job details fill the job card.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.IdsBean;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.example.Shuaicai.bean.newsBean.Create_workmanBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.NewsListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;
import com.example.Shuaicai.insertfaces.IC_news;
import com.example.Shuaicai.mvp.presenter.NewsPreseentetr.NewsPrseenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyNewsFragment;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.adapter.newsAdapteer.Adapter_ChatMessage;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.example.Shuaicai.util.Uri2PathUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天：与对方（"id" 里的 IdsBean）的会话，所谈职位的卡片，历史和实时消息；发文字、电话、图片、视频简历；
 * 公司一方可发面试邀请
 */
public class ChatpageActivity extends BaseActivity<IC_news.Create_workmanPresenter> implements IC_news.Create_workmanView, View.OnClickListener {
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_ll)
    FlowLayout tvLl;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.cl_information)
    ConstraintLayout clInformation;
    @BindView(R.id.lv_desc)
    ListView lvDesc;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_resume)
    ImageView ivResume;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.iv_commonwords)
    ImageView ivCommonwords;
    @BindView(R.id.et_news)
    EditText etNews;
    @BindView(R.id.iv_expression)
    ImageView ivExpression;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.v_xiana)
    View vXiana;
    @BindView(R.id.rv_commonwords)
    RecyclerView rvCommonwords;
    @BindView(R.id.v_xianb)
    View vXianb;
    @BindView(R.id.iv_amend)
    ImageView ivAmend;
    @BindView(R.id.tv_amend)
    TextView tvAmend;
    @BindView(R.id.iv_administration)
    ImageView ivAdministration;
    @BindView(R.id.tv_administration)
    TextView tvAdministration;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.iv_about)
    ImageView ivAbout;
    @BindView(R.id.tv_want)
    TextView tvWant;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.iv_resume_c)
    ImageView ivResumeC;
    @BindView(R.id.rv_emotio)
    RecyclerView rvEmotio;
    @BindView(R.id.iv_jianpan)
    ImageView ivJianpan;

    /**
     * Matches the album pick result in onActivityResult.
     */
    private static final int IMG_REQUEST_CODE = 100;
    /**
     * Read from SpUtils once in initView and sent with every presenter call and chat message.
     */
    private String token;
    private String vaca_id;//所谈职位
    private String toid;//对方的id
    /**
     * Null until Create_workmanReturn sets it. Until then, receive matches no live message and
     * send carries no chat id.
     */
    private String chat_id;//会话id
    /**
     * This list is changed in place and never reassigned, and each change is followed by
     * notifyDataSetChanged on the adapter built from it.
     */
    private ArrayList<ChatMessage.DataBean> messages = new ArrayList<>();
    private Adapter_ChatMessage adapter;
    /**
     * Added without a container, so it shows no view of its own. It only shows the interview
     * details passed to it from getUserInterviewReturn.
     */
    private CompanyNewsFragment interview = new CompanyNewsFragment();
    private Gson gson;
    /**
     * Null before the binding connects and after it disconnects; set in onServiceConnected.
     */
    private JWebSocketClientService jWebSClientService;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            jWebSClientService = ((JWebSocketClientService.JWebSocketClientBinder) service).getService();
            // Incoming messages go to receive until onDestroy clears the listener.
            jWebSClientService.setMessageListener(message -> receive(message));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            jWebSClientService = null;
        }
    };

    @Override
    protected int getlayout() {
        return R.layout.activity_chatpage;
    }

    @Override
    protected IC_news.Create_workmanPresenter initPresenter() {
        return new NewsPrseenter();
    }

    @Override
    protected void initView() {
        token = SpUtils.getInstance().getString("token");
        // 有的调用方每打开一次聊天就追加一个 IdsBean，最后一个是这次的
        ArrayList<IdsBean> ids = (ArrayList<IdsBean>) getIntent().getSerializableExtra("id");
        // The extra must hold a non-empty list; an empty one throws here.
        vaca_id = ids.get(ids.size() - 1).getVaca_id();
        toid = ids.get(ids.size() - 1).getUser_id();
        gson = new GsonBuilder().create();
        adapter = new Adapter_ChatMessage(this, messages);
        lvDesc.setAdapter(adapter);
        //拨打电话
        adapter.setOnClickListener((phone, pos) -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
        //复制
        adapter.setCopyClickListener((phone, pos) -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("phone", phone));
            ToastUtils.show("已复制");
        });
        //播放视频
        adapter.setVideoClickListener((url, pos) -> {
            // The video address goes through the static Constants.video, not through the intent.
            Constants.video = url;
            startActivity(new Intent(this, PlayVideoActivity.class));
        });
        //查看面试邀请：与面试列表相同的弹窗，由不显示的消息页给出
        getSupportFragmentManager().beginTransaction().add(interview, "interview").commit();
        // A tap loads that invitation's details by interview_id. The reply reaches the fragment
        // added on the line above, so it must already be added.
        adapter.setInterviewClickListener((list, pos) -> mpresenter.getUserInterviewData(token, String.valueOf(list.get(pos).getInterview_id())));
        // 求职者发视频简历，公司发面试邀请
        boolean company = "2".equals(SpUtils.getInstance().getString("login_ide"));
        // A login_ide of "2" marks a company: the video-resume button and label are hidden and the
        // invitation entry time is shown. Any other value, including none, gives the job-seeker
        // layout.
        ivResume.setVisibility(company ? View.GONE : View.VISIBLE);
        tvResume.setVisibility(company ? View.GONE : View.VISIBLE);
        time.setVisibility(company ? View.VISIBLE : View.GONE);
        // Every listener here is this activity, so all taps go through the switch in onClick.
        ivFlush.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        ivPhone.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        ivResume.setOnClickListener(this);
        tvResume.setOnClickListener(this);
        ivImg.setOnClickListener(this);
        time.setOnClickListener(this);
        // The service is started as well as bound, so it outlives the unbind in onDestroy. From
        // Android O, startForegroundService requires the service to call startForeground soon
        // after.
        Intent intent = new Intent(this, JWebSocketClientService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        // Binding is asynchronous: jWebSClientService is set later, in onServiceConnected.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void initData() {
        // The history can load only after Create_workmanReturn provides chat_id.
        mpresenter.getCreate_workmanData(token, toid, vaca_id);
        // Only a positive whole number without leading zeros, such as "42", loads the job card.
        // Null, "0", "007" or "abc" hide it.
        if (vaca_id != null && vaca_id.matches("[1-9]\\d*")) {
            mpresenter.getjobdetailsData(vaca_id, token);
        } else {
            clInformation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.btn_send:
                send("say_text", etNews.getText().toString());
                etNews.setText("");
                break;
            case R.id.iv_phone:
            case R.id.tv_phone:
                // Content is null, and the Gson built in initView omits null map values, so the
                // message has no contont key.
                send("say_phone", null);
                break;
            case R.id.iv_resume:
            case R.id.tv_resume:
                send("say_videoResume", null);
                break;
            case R.id.iv_img:
                Intent album = new Intent(Intent.ACTION_PICK);
                album.setType("image/*");
                // The chosen image returns to onActivityResult under IMG_REQUEST_CODE.
                startActivityForResult(album, IMG_REQUEST_CODE);
                break;
            case R.id.time:
                // InvitationActivity 从这里读取会话
                SpUtils.getInstance().put("vaca_id", vaca_id);
                SpUtils.getInstance().put("chat_ids", chat_id);
                // user_ids stores this user's own id under a second key, next to the partner's
                // another_id.
                SpUtils.getInstance().put("user_ids", SpUtils.getInstance().getString("user_id"));
                SpUtils.getInstance().put("another_id", toid);
                startActivity(new Intent(this, InvitationActivity.class));
                break;
        }
    }

    /* 经聊天连接发一条消息；电话和视频简历由服务器按发送者填写 */
    private void send(String type, String contont) {
        // Keys mirror what receive reads back (type, chat_id, contont). Null values, such as
        // chat_id before the conversation exists, are left out of the JSON.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("token", token);
        map.put("chat_id", chat_id);
        map.put("toid", toid);
        map.put("contont", contont);
        // Requires the service connection, since jWebSClientService is set only in
        // onServiceConnected.
        jWebSClientService.sendMsg(gson.toJson(map));
    }

    /* 聊天连接收到的消息：本会话的加到列表，出错的提示 */
    private void receive(String message) {
        ChatMessage.DataBean bean = gson.fromJson(message, ChatMessage.DataBean.class);
        // Error messages are shown whatever their chat id, while normal messages must belong to
        // this chat.
        if ("error".equals(bean.getType())) {
            ToastUtils.show(bean.getContont());
        } else if (String.valueOf(bean.getChat_id()).equals(chat_id)) {
            messages.add(bean);
            adapter.notifyDataSetChanged();
            // Scrolls to the newest message.
            lvDesc.setSelection(messages.size() - 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMG_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The picked content Uri is turned into a file path so the file can be read and named.
            String path = Uri2PathUtil.getRealPathFromUri(this, data.getData());
            String name = new File(path).getName();
            try (InputStream in = new FileInputStream(path)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Reads the whole file into memory in 8 KB chunks. read returns -1 at the end,
                // which ends the loop.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                // The extension is the text after the last dot: "IMG_01.jpg" gives "jpg", and a
                // name without a dot gives the whole name.
                mpresenter.getHeadData(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT), "img", name.substring(name.lastIndexOf(".") + 1));
            } catch (IOException e) {
                // When reading fails, nothing is uploaded or sent.
                ToastUtils.show("图片读取失败");
            }
        }
    }

    @Override
    public void Create_workmanReturn(Create_workmanBean create_workmanBean) {
        // chat_id is set before the history request because that request needs it.
        chat_id = String.valueOf(create_workmanBean.getData().getId());
        TVUtils.setText(tvName, create_workmanBean.getData().getName());
        mpresenter.getuser_dataData(token, chat_id);
    }

    @Override
    public void user_dataReturn(ChatMessage chatMessage) {
        // 实时消息可能比记录先到：比记录新的留在后面
        List<ChatMessage.DataBean> history = chatMessage.getData();
        // last is the id of the newest history message, or 0 when the history is empty. Live
        // messages with a larger id are appended. Example: history ends at 120 and live holds 119
        // and 121, so only 121 is added.
        int last = history.isEmpty() ? 0 : history.get(history.size() - 1).getId();
        for (ChatMessage.DataBean live : messages) {
            if (live.getId() > last) {
                history.add(live);
            }
        }
        // The list is cleared and refilled rather than replaced, so the adapter keeps the same
        // list object.
        messages.clear();
        messages.addAll(history);
        adapter.notifyDataSetChanged();
        lvDesc.setSelection(messages.size() - 1);
    }

    @Override
    public void getjobdetailsReturn(JobdetailsBean jobdetailsBean) {
        JobdetailsBean.DataBean data = jobdetailsBean.getData();
        TVUtils.setText(tvOccupation, data.getTitle());
        TVUtils.setText(tvSalary, data.getSalary());
        TVUtils.setText(tvCompany, data.getCompany().getTitle());
        TVUtils.setText(tvScale, data.getCompany().getScale());
        TVUtils.setText(tvIdentity, data.getUser().getName());
        TVUtils.setText(tvPlace, data.getRegion());
        GildeUtils.loadRoundImg(this, data.getCompany().getLogo(), ivHead);
        // Old tags are removed first, so a second reply does not add them twice. A null welfare
        // list leaves no tags.
        tvLl.removeAllViews();
        if (data.getWelfare() != null) {
            for (String welfare : data.getWelfare()) {
                TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.search_welfare_tv, tvLl, false);
                tag.setText(welfare);
                tvLl.addView(tag);
            }
        }
    }

    /* 图片已上传：发出它的地址 */
    @Override
    public void getHeadReturn(HeadBean headBean) {
        send("say_img", headBean.getData().getPath());
    }

    @Override
    public void getInterviewListReturn(InterviewListBean interviewListBean) {

    }

    @Override
    public void getnewslistReturn(NewsListBean newsListBean) {

    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean userInterviewBean) {
        // Forwarded to the fragment added in initView, which shows the invitation.
        interview.getUserInterviewReturn(userInterviewBean);
    }

    @Override
    public void errcode(int code) {
        // Code 300 opens RegisterActivity over this screen and leaves this one open. Other codes
        // are ignored.
        if (code == 300) {
            startActivity(new Intent(this, RegisterActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared first so the still-running service stops calling receive on this
        // activity. The binding is then released.
        if (jWebSClientService != null) {
            jWebSClientService.setMessageListener(null);
        }
        unbindService(serviceConnection);
        super.onDestroy();
    }
}
