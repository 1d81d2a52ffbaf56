package com.example.Shuaicai.util;

import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.VerifyBean;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 服务器接口：表单提交（Map 参数用 @Body，由 HttpUtil 转成表单），回复 {"code":..,"msg":..,"data":..}
 */
public interface OwnApi {
    /* 发送短信验证码 */
    @FormUrlEncoded
    @POST("api/sms")
    Flowable<VerifyBean> getRegisterData(@Field("phone") String phone, @Field("scene") String scene);

    /* 验证码登录（新号码即注册） */
    @POST("api/login")
    Flowable<LoginBean> login(@Body Map<String, Object> map);

    /* 密码登录 */
    @POST("api/accout")
    Flowable<AccountBean> accout(@Body Map<String, Object> map);

    /* 修改密码 */
    @FormUrlEncoded
    @POST("api/pass")
    Flowable<PassBean> getPassdata(@Field("token") String token, @Field("old_pass") String oldPass, @Field("pass") String pass);

    /* 忘记密码 */
    @FormUrlEncoded
    @POST("api/forget")
    Flowable<ForgetBean> forget(@Field("phone") String phone, @Field("password") String password,
                                @Field("repassword") String repassword, @Field("type") int type, @Field("code") String code);

    /* 上传文件（Base64） */
    @POST("api/head")
    Flowable<HeadBean> head(@Body Map<String, Object> map);

    /* ---- issue 3: résumé, dictionaries, regions, positions ---- */

    /* ---- issue 4: messages, chat, interviews, job details, company page ---- */
    /* 消息列表 */
    @POST("api/newslist")
    Flowable<com.example.Shuaicai.bean.newsBean.NewsListBean> newslist(@Body Map<String, Object> map);

    /* 打开与对方的会话 */
    @POST("api/create_workman")
    Flowable<com.example.Shuaicai.bean.newsBean.Create_workmanBean> create_workman(@Body Map<String, Object> map);

    /* 聊天记录 */
    @POST("api/user_data")
    Flowable<com.example.Shuaicai.bean.newsBean.ChatMessage> user_data(@Body Map<String, Object> map);

    /* 面试邀请列表 */
    @POST("api/interviewlist")
    Flowable<com.example.Shuaicai.bean.newsBean.InterviewListBean> interviewlist(@Body Map<String, Object> map);

    /* 面试邀请详情 */
    @POST("api/userinterview")
    Flowable<com.example.Shuaicai.bean.newsBean.UserInterviewBean> userinterview(@Body Map<String, Object> map);

    /* 职位详情 */
    @POST("api/jobdetails")
    Flowable<com.example.Shuaicai.bean.home.JobdetailsBean> jobdetails(@Body Map<String, Object> map);

    /* 公司主页 */
    @POST("api/companydetails")
    Flowable<com.example.Shuaicai.bean.home.CompanydetailsBean> companydetails(@Body Map<String, Object> map);

    /* ---- issue 5: search, filter, expectations, liked positions, recommendations ---- */

    /* ---- issue 6: company side ---- */

    /* ---- issue 7: job-seeker side: me, video, community ---- */
}
