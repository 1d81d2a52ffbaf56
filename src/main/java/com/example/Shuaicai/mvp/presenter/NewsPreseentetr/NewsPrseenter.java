/*
 * Serves the chat screens. Each method puts its arguments into a new map, calls one endpoint of
 * HttpUtil's own API, composes the call with RxUtils.rxScheduler() and hands the parsed bean to
 * the matching Create_workmanView callback. The presenter declares no fields, so calls do not
 * depend on each other; ids such as chat_id and the invitation id must be supplied by the caller.
 */
package com.example.Shuaicai.mvp.presenter.NewsPreseentetr;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.example.Shuaicai.bean.newsBean.Create_workmanBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.NewsListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;
import com.example.Shuaicai.insertfaces.IC_news;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息：会话、聊天记录、面试邀请、职位详情、上传
 */
public class NewsPrseenter extends BasePresenter<IC_news.Create_workmanView> implements IC_news.Create_workmanPresenter {
    /* 打开与对方（user_id）的会话，所谈职位 vaca_id */
    @Override
    public void getCreate_workmanData(String token, String user_id, String vaca_id) {
        // A raw HashMap with String values, passed as-is, so its keys are the names create_workman
        // receives. HashMap accepts null values, so a null user_id still puts the key.
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("user_id", user_id);
        map.put("vaca_id", vaca_id);
        // subscribeWith returns the CommonSubscriber it was given; the cast to Disposable lets
        // addSubscribe hold it.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().create_workman(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<Create_workmanBean>(mView) {
                    @Override
                    public void onNext(Create_workmanBean data) {
                        // mView is read when onNext runs, so the view must still be attached when
                        // the response arrives.
                        mView.Create_workmanReturn(data);
                    }
                }));
    }

    @Override
    public void getInterviewListData(String token) {
        // Only the token is sent, with no page or count, so the whole reply arrives as one
        // InterviewListBean.
        Map map = new HashMap<>();
        map.put("token", token);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().interviewlist(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<InterviewListBean>(mView) {
                    @Override
                    public void onNext(InterviewListBean data) {
                        mView.getInterviewListReturn(data);
                    }
                }));
    }

    @Override
    public void getnewslistData(String token) {
        // Nothing is cached: each call sends a new request and delivers a fresh NewsListBean to
        // getnewslistReturn.
        Map map = new HashMap<>();
        map.put("token", token);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().newslist(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<NewsListBean>(mView) {
                    @Override
                    public void onNext(NewsListBean data) {
                        mView.getnewslistReturn(data);
                    }
                }));
    }

    @Override
    public void getUserInterviewData(String token, String id) {
        // id is a single invitation's id, and the reply fills one UserInterviewBean for it.
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().userinterview(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<UserInterviewBean>(mView) {
                    @Override
                    public void onNext(UserInterviewBean data) {
                        mView.getUserInterviewReturn(data);
                    }
                }));
    }

    @Override
    public void getjobdetailsData(String id, String token) {
        // id comes before token here, the reverse of the other methods. Swapping them at a call
        // site compiles but puts each value under the other key.
        Map map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().jobdetails(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<JobdetailsBean>(mView) {
                    @Override
                    public void onNext(JobdetailsBean data) {
                        mView.getjobdetailsReturn(data);
                    }
                }));
    }

    /* 会话 chat_id 的聊天记录 */
    @Override
    public void getuser_dataData(String token, String chat_id) {
        // chat_id alone selects the conversation; there is no paging, so each call delivers the
        // history as one ChatMessage.
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("chat_id", chat_id);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().user_data(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ChatMessage>(mView) {
                    @Override
                    public void onNext(ChatMessage data) {
                        mView.user_dataReturn(data);
                    }
                }));
    }

    /* 上传聊天图片（Base64） */
    @Override
    public void getHeadData(String file, String type, String suffix) {
        // Same head endpoint and (file, type, suffix) shape as the upload requests in IC_me; the
        // HeadBean goes to getHeadReturn.
        Map map = new HashMap<>();
        map.put("file", file);
        map.put("type", type);
        map.put("suffix", suffix);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().head(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HeadBean>(mView) {
                    @Override
                    public void onNext(HeadBean data) {
                        mView.getHeadReturn(data);
                    }
                }));
    }
}
