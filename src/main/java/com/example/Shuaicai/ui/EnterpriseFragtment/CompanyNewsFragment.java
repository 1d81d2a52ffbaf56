/*
 * Shows the company-side message tab: a conversation list and, behind a separate header tab, a
 * list of interview invitations, both filled by presenter callbacks from the IC_news contract.
 * initData reads the stored token, starts the WebSocket service and binds to it, and the binding
 * hands back the service whose sendMsg later carries interview status changes. onResume reloads
 * conversations, and the four header labels switch which list is visible. Tapping an interview row
 * fetches its details, which getUserInterviewReturn shows in a centred popup whose buttons depend
 * on the invitation's status. Each popup button sends an updateInvite JSON message over the socket
 * and then asks the presenter for the interview list again.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.IdsBean;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.example.Shuaicai.bean.newsBean.Create_workmanBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.NewsListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;
import com.example.Shuaicai.bean.newsBean.ViewnowBean;
import com.example.Shuaicai.insertfaces.IC_news;
import com.example.Shuaicai.mvp.presenter.NewsPreseentetr.NewsPrseenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.HomeActivty.DetailsActivity;
import com.example.Shuaicai.ui.HomeActivty.RouteActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.adapter.newsAdapteer.InterviewAdapter;
import com.example.Shuaicai.ui.adapter.newsAdapteer.NewsListAdapter;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClient;
import com.example.Shuaicai.ui.chatActivity.JWebSocketClientService;
import com.example.Shuaicai.util.DateUtils;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;
import com.example.Shuaicai.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

/**
 * Serves as the presenter's view: the presenter returned by initPresenter delivers results through
 * the *Return methods and errcode, while this class also handles clicks on its own header labels.
 */
public class CompanyNewsFragment extends BaseFragment<IC_news.Create_workmanPresenter> implements IC_news.Create_workmanView, View.OnClickListener {
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.tv_intention)
    TextView tvIntention;
    @BindView(R.id.v_xiana)
    View vXiana;
    @BindView(R.id.tv_launch)
    TextView tvLaunch;
    @BindView(R.id.v_xianb)
    View vXianb;
    @BindView(R.id.tv_appoint)
    TextView tvAppoint;
    @BindView(R.id.v_xianc)
    View vXianc;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    @BindView(R.id.rv_interviewlist)
    RecyclerView rvInterviewlist;
    private NewsListAdapter newsListAdapter;
    /**
     * Backing list shared with newsListAdapter; getnewslistReturn replaces its contents in place
     * so the adapter keeps seeing the same list object.
     */
    private ArrayList<NewsListBean.DataBean.UserListBean> userListBeans;
    private InterviewAdapter interviewAdapter;
    private String token;
    private Gson gson;
    /**
     * Backing list shared with interviewAdapter, refilled in place by getInterviewListReturn.
     */
    private ArrayList<InterviewListBean.DataBean> dataBeans;
    private static final String TAG = "NewsFragment";
    /**
     * Copied from the bound service in onServiceConnected and null until that callback runs.
     */
    private JWebSocketClient client;
    private JWebSocketClientService.JWebSocketClientBinder binder;
    /**
     * Set only in onServiceConnected; the popup buttons send their messages through it, so they
     * rely on the binding having completed.
     */
    private JWebSocketClientService jWebSClientService;
    /**
     * Holds the most recently built interview popup; addBackground and every popup button read
     * this field, so it must be assigned before addBackground runs.
     */
    private PopupWindow popupWindow;
    /**
     * Reused for each chat launch and cleared before each add, so the extra always carries exactly
     * one IdsBean.
     */
    private ArrayList<IdsBean> idsBeans = new ArrayList<>();
    /**
     * Each popup button appends the ViewnowBean it sends; entries are never removed in this class.
     */
    private ArrayList<ViewnowBean> viewnowBeans = new ArrayList<>();

    @Override
    protected void initData() {
        // The stored login token is passed to every presenter request here and copied into each
        // socket message.
        token = SpUtils.getInstance().getString("token");
        // Starting the service before binding keeps it running after unbindService; a service
        // created only by BIND_AUTO_CREATE stops once its last client unbinds.
        startJWebSClientService();
        bindService();

    }

    /* 每次回到本页（切换标签、从聊天返回）重新加载会话列表 */
    @Override
    public void onResume() {
        super.onResume();
        mpresenter.getnewslistData(token);
    }

    @Override
    protected IC_news.Create_workmanPresenter initPresenter() {
        return new NewsPrseenter();
    }

    @Override
    protected void initView(View view) {
        tvNews.setOnClickListener(this);
        tvIntention.setOnClickListener(this);
        tvAppoint.setOnClickListener(this);
        tvLaunch.setOnClickListener(this);
        rvNewslist.setLayoutManager(new LinearLayoutManager(context));
        userListBeans = new ArrayList<>();
        newsListAdapter = new NewsListAdapter(context, userListBeans);
        rvNewslist.setAdapter(newsListAdapter);
        // Used only to turn each ViewnowBean into the JSON string sent over the socket.
        gson = new GsonBuilder().create();
        //面试
        rvInterviewlist.setLayoutManager(new LinearLayoutManager(context));
        dataBeans = new ArrayList<>();
        interviewAdapter = new InterviewAdapter(context, dataBeans);
        rvInterviewlist.setAdapter(interviewAdapter);
        interviewAdapter.setOnClickListener(new InterviewAdapter.OnClickListener() {
            @Override
            public void onClick(InterviewListBean.DataBean dataBean) {
                // The interview id goes out as a string; the reply comes back in
                // getUserInterviewReturn, which builds the popup.
                String id = String.valueOf(dataBean.getId());
                mpresenter.getUserInterviewData(token, id);
            }
        });
        // User and vacancy ids are turned into strings and put into an IdsBean. The idsBeans list,
        // holding only this row's, is passed to the chat page under the key "id".
        newsListAdapter.setOnClickListener(new NewsListAdapter.OnClickListener() {
            @Override
            public void onClick(NewsListBean.DataBean.UserListBean userListBean) {
                String user_ids = String.valueOf(userListBean.getUser_id());
                String vaca_id = String.valueOf(userListBean.getVaca_id());
                IdsBean idsBean = new IdsBean(vaca_id, user_ids);
                idsBeans.clear();
                idsBeans.add(idsBean);
                Intent intent = new Intent(context, ChatpageActivity.class);
                // An ArrayList goes through the Serializable overload of putExtra, so IdsBean must
                // be serializable for the extra to be written.
                intent.putExtra("id", idsBeans);
                startActivity(intent);
            }
        });
    }

    /**
     * Dims the host window to 70% opacity while the popup is open and registers a dismiss listener
     * that restores full opacity; the listener is set on popupWindow, so that field must already
     * hold the new popup.
     */
    private void addBackground() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Fresh window params are read at dismiss time instead of reusing the ones
                // captured when dimming.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void errcode(int code) {
        // Code 300 opens the registration screen; any other code is ignored here.
        if (code == 300) {
            startActivity(new Intent(context, RegisterActivity.class));
        }
    }


    @Override
    protected int getlayout() {
        return R.layout.fragment_company_news;
    }


    private void bindService() {
        // Both branches bind with the same intent and flags; BIND_AUTO_CREATE creates the service
        // if it is not already running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent bindIntent = new Intent(context, JWebSocketClientService.class);
            context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            Intent bindIntent = new Intent(context, JWebSocketClientService.class);
            context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /* 视图建起时绑定的服务随视图释放 */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must pass the same ServiceConnection object that bindService received for the unbind to
        // match.
        context.unbindService(serviceConnection);
    }

    private void startJWebSClientService() {
        // From API 26 a service started this way must call startForeground shortly after starting,
        // which startForegroundService requires; older versions use a plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(context, JWebSocketClientService.class);
            context.startForegroundService(intent);
        } else {
            Intent intent = new Intent(context, JWebSocketClientService.class);
            context.startService(intent);
        }
    }

    /**
     * Single connection object used by both bindService and unbindService.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            // The cast holds only for the local binder that JWebSocketClientService returns in the
            // same process.
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            // Copies the service's client reference as it stands at connect time.
            client = jWebSClientService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs; binder, jWebSClientService and client keep their last values after a
            // disconnect.
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };


    @Override
    public void onClick(View v) {
        // Each label sets itself to 18sp, the other three to 15sp, and shows only its own
        // underline; tv_news, tv_intention and tv_launch all show the conversation list, and only
        // tv_appoint swaps to the interview list.
        switch (v.getId()) {
            case R.id.tv_news:
                tvNews.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvIntention.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvAppoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvLaunch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                vXiana.setVisibility(View.INVISIBLE);
                vXianb.setVisibility(View.INVISIBLE);
                vXianc.setVisibility(View.INVISIBLE);
                vXian.setVisibility(View.VISIBLE);
                rvNewslist.setVisibility(View.VISIBLE);
                rvInterviewlist.setVisibility(View.GONE);
                break;
            case R.id.tv_intention:
                tvNews.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvIntention.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvAppoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvLaunch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                vXiana.setVisibility(View.VISIBLE);
                vXianb.setVisibility(View.INVISIBLE);
                vXianc.setVisibility(View.INVISIBLE);
                vXian.setVisibility(View.INVISIBLE);
                rvNewslist.setVisibility(View.VISIBLE);
                rvInterviewlist.setVisibility(View.GONE);
                break;
            case R.id.tv_launch:
                tvNews.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvIntention.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvAppoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvLaunch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                vXiana.setVisibility(View.INVISIBLE);
                vXianb.setVisibility(View.VISIBLE);
                vXianc.setVisibility(View.INVISIBLE);
                vXian.setVisibility(View.INVISIBLE);
                rvNewslist.setVisibility(View.VISIBLE);
                rvInterviewlist.setVisibility(View.GONE);
                break;
            case R.id.tv_appoint:
                tvNews.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvIntention.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvAppoint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvLaunch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                vXiana.setVisibility(View.INVISIBLE);
                vXianb.setVisibility(View.INVISIBLE);
                vXianc.setVisibility(View.VISIBLE);
                vXian.setVisibility(View.INVISIBLE);
                rvNewslist.setVisibility(View.GONE);
                rvInterviewlist.setVisibility(View.VISIBLE);
                // Requested on every tap of this tab, so the list reflects status changes sent
                // from the popup.
                mpresenter.getInterviewListData(token);
                break;
        }
    }

    @Override
    public void getnewslistReturn(NewsListBean newsListBean) {
        // Clearing and refilling keeps the adapter's reference valid; getData() and its user list
        // are expected to be non-null here.
        userListBeans.clear();
        userListBeans.addAll(newsListBean.getData().getUserList());
        newsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInterviewListReturn(InterviewListBean interviewListBean) {
        // Cleared first, so a reply with no data leaves an empty list and a toast instead of the
        // previous rows.
        dataBeans.clear();
        Log.d(TAG, "getInterviewListReturn: " + interviewListBean.getCode());
        if (interviewListBean.getData() != null) {
            dataBeans.addAll(interviewListBean.getData());
            interviewAdapter.notifyDataSetChanged();
        } else {
            interviewAdapter.notifyDataSetChanged();
            ToastUtils.show("暂时还没有面试邀请");
        }

    }

    @Override
    public void getUserInterviewReturn(UserInterviewBean userInterviewBean) {
        // A reply with any code other than 200 shows nothing.
        if (userInterviewBean.getCode() == 200) {
            String title = userInterviewBean.getData().getTitle();
            LayoutInflater inflater = (LayoutInflater) (context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View views = inflater.inflate(R.layout.pop_interview_selector_bottom, null, false);
            TextView tv_title = views.findViewById(R.id.tv_title);
            TextView tv_time = views.findViewById(R.id.tv_time);//时间
            TextView tv_zhiwei = views.findViewById(R.id.tv_zhiwei);
            TextView tv_zhuangtai = views.findViewById(R.id.tv_zhuangtai);
            TextView tv_option = views.findViewById(R.id.tv_option);
            TextView tv_place = views.findViewById(R.id.tv_place);//地址
            Button bt_next_step = views.findViewById(R.id.bt_next_step);//下一步
            Button bt_refuse = views.findViewById(R.id.bt_refuse);//拒绝
            Button bt_cancel = views.findViewById(R.id.bt_cancel);//取消
            Button bt_modify = views.findViewById(R.id.bt_modify);//修改
            Button bt_abolish = views.findViewById(R.id.bt_abolish);//废除
            ImageView iv_head = views.findViewById(R.id.iv_head);
            //购建popipwindow
            popupWindow = new PopupWindow(views, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置背景透明度
            addBackground();
            View rootview = getActivity().getWindow().getDecorView();
            // Shown before its text is filled; the TextViews update in place while the popup is
            // visible.
            popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);//居中显示
            TVUtils.setText(tv_title, title + "的面试邀请");
            GildeUtils.loadRoundImg(context, userInterviewBean.getData().getImg(), iv_head);
            // Date, system and time are joined with no separator, and bt_modify later reads this
            // joined text back for DateUtils.dataOne, so this format is exactly what that method
            // receives.
            TVUtils.setText(tv_time, userInterviewBean.getData().getDate() + userInterviewBean.getData().getSystem() + userInterviewBean.getData().getTime());
            // Vacancy title and wage title are joined with a dot; tapping this text opens the job
            // details.
            TVUtils.setText(tv_zhiwei, userInterviewBean.getData().getVacancy_title() + "." + userInterviewBean.getData().getWage_title());
            TVUtils.setText(tv_option, userInterviewBean.getData().getTitle());
            TVUtils.setText(tv_place, userInterviewBean.getData().getAddress());
            // 0 (awaiting interview) and 1 (accepted) both allow modify and abolish; 0 also lets
            // the invited side accept or refuse. 2 (refused) and 3 (cancelled) hide every action.
            // Any other value leaves the buttons as the layout inflates them.
            int status = userInterviewBean.getData().getStatus();
            // Compares the logged-in user id with the invitation's recipient id as strings; only
            // the recipient sees accept and refuse on a pending invitation.
            boolean invited = Constants.user_id.equals(String.valueOf(userInterviewBean.getData().getToid()));
            if (status == 0) {
                tv_zhuangtai.setText("待面试");
                bt_next_step.setVisibility(invited ? View.VISIBLE : View.GONE);
                bt_cancel.setVisibility(View.GONE);
                bt_modify.setVisibility(View.VISIBLE);
                bt_refuse.setVisibility(invited ? View.VISIBLE : View.GONE);
                bt_abolish.setVisibility(View.VISIBLE);
            } else if (status == 1) {
                tv_zhuangtai.setText("已接受");
                bt_next_step.setVisibility(View.GONE);
                bt_cancel.setVisibility(View.GONE);
                bt_modify.setVisibility(View.VISIBLE);
                bt_refuse.setVisibility(View.GONE);
                bt_abolish.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                tv_zhuangtai.setText("已拒绝");
                bt_next_step.setVisibility(View.GONE);
                bt_cancel.setVisibility(View.GONE);
                bt_modify.setVisibility(View.GONE);
                bt_refuse.setVisibility(View.GONE);
                bt_abolish.setVisibility(View.GONE);
            } else if (status == 3) {
                tv_zhuangtai.setText("已取消");
                bt_next_step.setVisibility(View.GONE);
                bt_cancel.setVisibility(View.GONE);
                bt_modify.setVisibility(View.GONE);
                bt_refuse.setVisibility(View.GONE);
                bt_abolish.setVisibility(View.GONE);
            }
            // Captured as effectively final locals so the button listeners below can still use
            // them after this method returns.
            String interview_id = String.valueOf(userInterviewBean.getData().getId());
            String toids = String.valueOf(userInterviewBean.getData().getToid());
            String userid = String.valueOf(userInterviewBean.getData().getUid());
            String location = userInterviewBean.getData().getLocation();
            String address = userInterviewBean.getData().getAddress();
            Log.d(TAG, "getUserInterviewReturn: " + location );
            // Written to the shared Constants only when a location is present, so a reply without
            // one leaves the previous interview's values in place.
            if(location != null){
                Constants.location = location;
                Constants.site = address;
            }
            //跳转到岗位详情
            tv_zhiwei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The vacancy id is read from the reply at tap time and passed to
                    // DetailsActivity as a string extra.
                    Intent intent = new Intent(context, DetailsActivity.class);
                    intent.putExtra("id", String.valueOf(userInterviewBean.getData().getVaca_id()));
                    context.startActivity(intent);
                }
            });
            //跳转到地图页面
            tv_place.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No extras go with this intent; the only location data this method provides
                    // is what it stored in Constants above.
                    Intent intent = new Intent(context, RouteActivity.class);
                    context.startActivity(intent);

                }
            });
            bt_next_step.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first runs addBackground's listener, which restores window
                    // opacity before the message goes out; this action sends status 1, which the
                    // status comment above maps to accepted.
                    popupWindow.dismiss();
                    ViewnowBean vb = new ViewnowBean();
                    vb.setInterview_id(interview_id);
                    vb.setStatus("1");
                    vb.setToid(toids);
                    vb.setUid(userid);
                    vb.setToken(token);
                    vb.setType("updateInvite");
                    viewnowBeans.add(vb);
                    String vbs = gson.toJson(vb, ViewnowBean.class);
                    // The socket send and the list reload are independent; the reload does not
                    // wait for any answer to the socket message.
                    jWebSClientService.sendMsg(vbs);
                    mpresenter.getInterviewListData(token);
                }
            });
            bt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    ViewnowBean vb = new ViewnowBean();
                    vb.setInterview_id(interview_id);
                    // Sends status 3, the same value bt_abolish sends.
                    vb.setStatus("3");
                    vb.setToid(toids);
                    vb.setUid(userid);
                    vb.setToken(token);
                    vb.setType("updateInvite");
                    viewnowBeans.add(vb);
                    String vbs = gson.toJson(vb, ViewnowBean.class);
                    jWebSClientService.sendMsg(vbs);
                    mpresenter.getInterviewListData(token);
                }
            });
            bt_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Reads the displayed time back from tv_time and converts it with
                    // DateUtils.dataOne; the result is set as interview_time, the only extra field
                    // this action sends, together with status 4.
                    String time = tv_time.getText().toString();
                    DateUtils dateUtils = new DateUtils();
                    String substring = dateUtils.dataOne(time);
                    ViewnowBean vb = new ViewnowBean();
                    vb.setInterview_id(interview_id);
                    vb.setStatus("4");
                    vb.setToid(toids);
                    vb.setUid(userid);
                    vb.setToken(token);
                    vb.setInterview_time(substring);
                    vb.setType("updateInvite");
                    viewnowBeans.add(vb);
                    String vbs = gson.toJson(vb, ViewnowBean.class);
                    jWebSClientService.sendMsg(vbs);
                    mpresenter.getInterviewListData(token);
                }
            });
            bt_refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    ViewnowBean vb = new ViewnowBean();
                    vb.setInterview_id(interview_id);
                    // Sends status 2, which the status comment above maps to refused.
                    vb.setStatus("2");
                    vb.setToid(toids);
                    vb.setUid(userid);
                    vb.setToken(token);
                    vb.setType("updateInvite");
                    viewnowBeans.add(vb);
                    String vbs = gson.toJson(vb, ViewnowBean.class);
                    jWebSClientService.sendMsg(vbs);
                    mpresenter.getInterviewListData(token);
                }
            });
            bt_abolish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    ViewnowBean vb = new ViewnowBean();
                    vb.setInterview_id(interview_id);
                    // Sends status 3, which the status comment above maps to cancelled.
                    vb.setStatus("3");
                    vb.setToid(toids);
                    vb.setUid(userid);
                    vb.setToken(token);
                    vb.setType("updateInvite");
                    viewnowBeans.add(vb);
                    String vbs = gson.toJson(vb, ViewnowBean.class);
                    jWebSClientService.sendMsg(vbs);
                    mpresenter.getInterviewListData(token);
                }
            });
        }
    }

    /**
     * This and the remaining contract callbacks are left empty because this fragment does not use
     * those results.
     */
    @Override
    public void getHeadReturn(HeadBean headBean) {

    }

    @Override
    public void Create_workmanReturn(Create_workmanBean create_workmanBean) {

    }

    @Override
    public void getjobdetailsReturn(JobdetailsBean jobdetailsBean) {

    }

    @Override
    public void user_dataReturn(ChatMessage chatMessage) {

    }
}
