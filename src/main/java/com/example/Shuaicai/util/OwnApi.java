/*
 * Declares the server endpoints as Retrofit methods. Each one is a POST to a path under the base
 * URL set in HttpUtil and returns a Flowable of a response bean. There are two request styles:
 * @FormUrlEncoded methods list @Field parameters that Retrofit encodes itself, while @Body Map
 * methods are turned into form fields by HttpUtil's converter, which drops null values. Both
 * styles share the response path, so a reply whose code is not 200 reaches subscribers as an
 * error, and any other reply is parsed into the declared bean. A request is sent only when its
 * Flowable is subscribed.
 */
package com.example.Shuaicai.util;

import com.example.Shuaicai.bean.AccountBean;
import com.example.Shuaicai.bean.AdvantageBean;
import com.example.Shuaicai.bean.AmendBean;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.EducationBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.FilterBean;
import com.example.Shuaicai.bean.ForgetBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.LabeDeleteBean;
import com.example.Shuaicai.bean.LabeladdBean;
import com.example.Shuaicai.bean.LoginBean;
import com.example.Shuaicai.bean.ModifyBean;
import com.example.Shuaicai.bean.PassBean;
import com.example.Shuaicai.bean.PerfectBean;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.bean.ProjectBean;
import com.example.Shuaicai.bean.RegionBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.VerifyBean;
import com.example.Shuaicai.bean.me.GetUserStatus;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.me.ModifyindividualBean;
import com.example.Shuaicai.bean.me.QueryvideoBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UploadvideoBean;
import com.example.Shuaicai.bean.WorkBean;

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

    /* ---- résumé, dictionaries, regions, positions ---- */

    /* 字典：status 1 身份 */
    @POST("api/gather")
    Flowable<GatherBean> gather(@Body Map<String, Object> map);

    /* 字典：status 2 求职类型，3 求职状态，8 行业 */
    @POST("api/state")
    Flowable<StateBean> state(@Body Map<String, Object> map);

    /* 保存基本资料（身份、参加工作时间、求职状态、姓名、头像、出生日期、性别、退伍证） */
    @FormUrlEncoded
    @POST("api/amend")
    Flowable<AmendBean> amend(@Field("token") String token, @Field("identity") int identity, @Field("work_tm") String workTm,
                              @Field("job_status") int jobStatus, @Field("name") String name, @Field("head") String head,
                              @Field("birth") String birth, @Field("sex") int sex, @Field("certificate") String certificate);

    /* 修改个人信息 */
    @POST("api/modify")
    Flowable<ModifyBean> modify(@Body Map<String, Object> map);

    /* 在线简历 */
    @POST("api/perfect")
    Flowable<PerfectBean> perfect(@Body Map<String, Object> map);

    /* 自我评价 */
    @POST("api/advantage")
    Flowable<AdvantageBean> advantage(@Body Map<String, Object> map);

    /* 添加求职期望 */
    @POST("api/expect")
    Flowable<ExpectBean> expect(@Body Map<String, Object> map);

    /* 添加、删除标签 */
    @POST("api/labeladd")
    Flowable<LabeladdBean> labeladd(@Body Map<String, Object> map);

    /**
     * The removal counterpart of labeladd, sent through the same Map-to-form conversion. Its reply
     * is parsed as LabeDeleteBean, so a change in the shape of the delete response needs that bean
     * updated, not LabeladdBean.
     */
    @POST("api/labedelete")
    Flowable<LabeDeleteBean> labedelete(@Body Map<String, Object> map);

    /* 工作经历、项目经验、教育经历 */
    @POST("api/work")
    Flowable<WorkBean> work(@Body Map<String, Object> map);

    /**
     * Same Map-form shape as work; only the path and the response bean differ. The map keys are
     * chosen by the caller, and nothing in this interface checks them.
     */
    @POST("api/project")
    Flowable<ProjectBean> project(@Body Map<String, Object> map);

    /**
     * Like work and project, a key whose value is null is left out of the form entirely, which is
     * not the same as sending an empty string.
     */
    @POST("api/education")
    Flowable<EducationBean> education(@Body Map<String, Object> map);

    /* 职位类型，title 为搜索文字 */
    @POST("api/postion")
    Flowable<PostionBean> postion(@Body Map<String, Object> map);

    /* 省份和热门城市；一个省的城市；按名称搜索城市 */
    @POST("api/region")
    Flowable<RegionBean> Region(@Body Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/city")
    Flowable<CityBean> city(@Field("id") int id, @Field("token") String token);

    /**
     * Uses the same Map-form path as the other endpoints. Its result is a FilterBean, separate
     * from the RegionBean and CityBean replies above.
     */
    @POST("api/filter")
    Flowable<FilterBean> filter(@Body Map<String, Object> map);

    /* ---- messages, chat, interviews, job details, company page ---- */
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

    /* ---- search, filter, expectations, liked positions, recommendations ---- */
    /* 搜索记录 */
    @POST("api/searchrecords")
    Flowable<com.example.Shuaicai.bean.home.SearchrecordsBean> searchrecords(@Body Map<String, Object> map);

    /* 搜索联想词 */
    @POST("api/searchkeywords")
    Flowable<com.example.Shuaicai.bean.home.SearchkeywordsBean> searchkeywords(@Body Map<String, Object> map);

    /* 搜索职位 */
    @POST("api/searchposition")
    Flowable<com.example.Shuaicai.bean.home.SearchlPositionBean> searchposition(@Body Map<String, Object> map);

    /* 搜索公司 */
    @POST("api/searchcompany")
    Flowable<com.example.Shuaicai.bean.home.SearchListBean> searchcompany(@Body Map<String, Object> map);

    /* 筛选项 */
    @POST("api/screen")
    Flowable<com.example.Shuaicai.bean.home.ScreeningBean> screen(@Body Map<String, Object> map);

    /* 求职期望列表和求职状态 */
    @POST("api/joblist")
    Flowable<com.example.Shuaicai.bean.home.JoblistBean> joblist(@Body Map<String, Object> map);

    /* 设置求职状态 */
    @POST("api/jobstate")
    Flowable<com.example.Shuaicai.bean.BaseBean> jobstate(@Body Map<String, Object> map);

    /* 删除求职期望 */
    @POST("api/deletejob")
    Flowable<com.example.Shuaicai.bean.home.DeletejobListBean> deletejob(@Body Map<String, Object> map);

    /* 心动职位（求职者） */
    @POST("api/hertlist")
    Flowable<com.example.Shuaicai.bean.HertListBean> hertlist(@Body Map<String, Object> map);

    /* 心动的求职者（公司） */
    @POST("api/chertlist")
    Flowable<com.example.Shuaicai.bean.C_home.C_hertBean> chertlist(@Body Map<String, Object> map);

    /* 导航栏 */
    @POST("api/navigation")
    Flowable<com.example.Shuaicai.bean.home.OneNavigation> navigation(@Body Map<String, Object> map);

    /* 猜你喜欢：推荐职位 */
    @POST("api/recommend")
    Flowable<com.example.Shuaicai.bean.home.RecommendBean> recommend(@Body Map<String, Object> map);

    /* 推荐求职者（公司） */
    @POST("api/c_recommend")
    Flowable<com.example.Shuaicai.bean.C_home.C_RecommendBean> c_recommend(@Body Map<String, Object> map);

    /* ---- company side ---- */
    /* 求职者简历（企业查看） */
    @POST("api/personaldetails")
    Flowable<com.example.Shuaicai.bean.C_home.PersonaldetailsBean> personaldetails(@Body Map<String, Object> map);

    /* 企业端字典：1 身份要求 4 公司规模 5 公司性质 6 职位状态 7 学历 */
    @POST("api/companystate")
    Flowable<com.example.Shuaicai.bean.GatherBean> companystate(@Body Map<String, Object> map);

    /* 工作经验要求 */
    @POST("api/experiencerange")
    Flowable<com.example.Shuaicai.bean.ExperienceBean> experiencerange(@Body Map<String, Object> map);

    /* 发布职位 */
    @POST("api/release")
    Flowable<com.example.Shuaicai.bean.ReleaseBean> release(@Body Map<String, Object> map);

    /* 职位关键词 */
    @POST("api/keywords")
    Flowable<com.example.Shuaicai.bean.KeywordBean> keywords(@Body Map<String, Object> map);

    /* 公司主页 */
    @POST("api/companypages")
    Flowable<com.example.Shuaicai.bean.me.CompanyPagesBean> companypages(@Body Map<String, Object> map);

    /* 修改公司信息 */
    @POST("api/modifymessages")
    Flowable<com.example.Shuaicai.bean.me.ModifyMessageBean> modifymessages(@Body Map<String, Object> map);

    /* 公司福利 */
    @POST("api/c_welfare")
    Flowable<com.example.Shuaicai.bean.me.C_welfaerBean> c_welfare(@Body Map<String, Object> map);

    /* 在招职位 */
    @POST("api/uservacancy")
    Flowable<com.example.Shuaicai.bean.me.UserVacancyBean> uservacancy(@Body Map<String, Object> map);

    /* 企业退出登录 */
    @POST("api/c_signout")
    Flowable<com.example.Shuaicai.bean.me.SignoutBean> c_signout(@Body Map<String, Object> map);

    /* 社区热门 */
    @POST("api/hot")
    Flowable<com.example.Shuaicai.bean.community.HotBean> hot(@Body Map<String, Object> map);

    /* 双选会 */
    @POST("api/exhibition")
    Flowable<com.example.Shuaicai.bean.community.ExhibitionBean> exhibition(@Body Map<String, Object> map);

    /* 双选会详情 */
    @POST("api/exhibition_details")
    Flowable<com.example.Shuaicai.bean.community.Exhibition_detailsBean> exhibition_details(@Body Map<String, Object> map);


    /* ---- job-seeker side: me, video, community ---- */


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
