package com.example.Shuaicai.util;

import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.VerifyBean;
import com.example.Shuaicai.bean.me.GetUserStatus;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.me.ModifyindividualBean;
import com.example.Shuaicai.bean.me.QueryvideoBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UploadvideoBean;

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

    /* ---- issue 6: company side ---- */

    /* ---- issue 7: job-seeker side: me, video, community ---- */


    /* 我的：基本资料 */
    @POST("api/me")
    Flowable<MeBean> me(@Body Map<String, Object> map);

    /* 求职状态 */
    @POST("api/userstatus")
    Flowable<GetUserStatus> userstatus(@Body Map<String, Object> map);

    /* 修改基本资料 */
    @POST("api/modifyindividual")
    Flowable<ModifyindividualBean> modifyindividual(@Body Map<String, Object> map);

    /* 退出登录 */
    @POST("api/signout")
    Flowable<SignoutBean> signout(@Body Map<String, Object> map);

    /* 视频简历 */
    @POST("api/queryvideodata")
    Flowable<QueryvideoBean> queryvideodata(@Body Map<String, Object> map);

    /* 保存视频简历 */
    @POST("api/Upload_videodata")
    Flowable<UploadvideoBean> Upload_videodata(@Body Map<String, Object> map);
}
