package com.example.Shuaicai.util;

import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.VerifyBean;

import com.example.Shuaicai.bean.BaseBean;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.bean.home.ScreeningBean;
import com.example.Shuaicai.bean.home.SearchListBean;
import com.example.Shuaicai.bean.home.SearchkeywordsBean;
import com.example.Shuaicai.bean.home.SearchlPositionBean;
import com.example.Shuaicai.bean.home.SearchrecordsBean;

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

    /* ---- issue 5: search, filter, expectations, liked positions, recommendations ---- */
    /* 搜索记录 */
    @POST("api/searchrecords")
    Flowable<SearchrecordsBean> searchrecords(@Body Map<String, Object> map);

    /* 搜索联想词 */
    @POST("api/searchkeywords")
    Flowable<SearchkeywordsBean> searchkeywords(@Body Map<String, Object> map);

    /* 搜索职位 */
    @POST("api/searchposition")
    Flowable<SearchlPositionBean> searchposition(@Body Map<String, Object> map);

    /* 搜索公司 */
    @POST("api/searchcompany")
    Flowable<SearchListBean> searchcompany(@Body Map<String, Object> map);

    /* 筛选项 */
    @POST("api/screen")
    Flowable<ScreeningBean> screen(@Body Map<String, Object> map);

    /* 求职期望列表和求职状态 */
    @POST("api/joblist")
    Flowable<JoblistBean> joblist(@Body Map<String, Object> map);

    /* 设置求职状态 */
    @POST("api/jobstate")
    Flowable<BaseBean> jobstate(@Body Map<String, Object> map);

    /* 修改求职期望 */
    @POST("api/expectedit")
    Flowable<ExpectBean> expectedit(@Body Map<String, Object> map);

    /* 删除求职期望 */
    @POST("api/deletejob")
    Flowable<DeletejobListBean> deletejob(@Body Map<String, Object> map);

    /* 心动职位（求职者） */
    @POST("api/hertlist")
    Flowable<HertListBean> hertlist(@Body Map<String, Object> map);

    /* 心动的求职者（公司） */
    @POST("api/chertlist")
    Flowable<C_hertBean> chertlist(@Body Map<String, Object> map);

    /* 导航栏 */
    @POST("api/navigation")
    Flowable<OneNavigation> navigation(@Body Map<String, Object> map);

    /* 猜你喜欢：推荐职位 */
    @POST("api/recommend")
    Flowable<RecommendBean> recommend(@Body Map<String, Object> map);

    /* 推荐求职者（公司） */
    @POST("api/c_recommend")
    Flowable<C_RecommendBean> c_recommend(@Body Map<String, Object> map);


    /* ---- issue 6: company side ---- */

    /* ---- issue 7: job-seeker side: me, video, community ---- */
}
