/*
 * Defines the contract between the news and chat screens and their presenter. Each of the seven
 * request methods on Create_workmanPresenter pairs by name with a callback on Create_workmanView
 * that takes a result bean. All requests return void, so a caller starts a request and handles the
 * result in the matching callback.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.example.Shuaicai.bean.newsBean.Create_workmanBean;
import com.example.Shuaicai.bean.newsBean.InterviewListBean;
import com.example.Shuaicai.bean.newsBean.NewsListBean;
import com.example.Shuaicai.bean.newsBean.UserInterviewBean;

/**
 * 消息接口
 */
public interface IC_news {
    interface Create_workmanView extends IBaseView {
        /*聊天*/
        void Create_workmanReturn(Create_workmanBean result);
        /*面试消息*/
        void getInterviewListReturn(InterviewListBean result);
        /*消息列表*/
        void getnewslistReturn(NewsListBean result);
        /*生成面试详情*/
        void getUserInterviewReturn(UserInterviewBean result);
        /*职位详情*/
        void getjobdetailsReturn(JobdetailsBean result);
        /*个人详情*/
        void user_dataReturn(ChatMessage result);

        /*签名上传*/
        void getHeadReturn(HeadBean result);
    }
    /**
     * Bound to Create_workmanView through its type parameter. All arguments are strings, so
     * swapped arguments still compile; keep the declared order.
     */
    interface Create_workmanPresenter extends IBasePresenter<IC_news.Create_workmanView> {
        void getCreate_workmanData(String token, String user_id, String vaca_id);
        void getInterviewListData(String token);
        void getnewslistData(String token);
        void getUserInterviewData(String token, String id);
        /**
         * Takes id before token, the reverse of getUserInterviewData just above it.
         */
        void getjobdetailsData(String id, String token);
        void getuser_dataData(String token, String chat_id);
        /**
         * Unlike the other six requests here, takes no token: only a file, a type and a suffix.
         */
        void getHeadData(String file, String type, String suffix);
    }
}
