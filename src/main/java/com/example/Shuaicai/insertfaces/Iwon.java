package com.example.Shuaicai.insertfaces;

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
import com.example.Shuaicai.bean.WorkBean;

/**
 * 登录、简历等接口
 */
public interface Iwon {

    /* 登录接口 */
    interface View extends IBaseView {
        /*微信密码进入*/
        void getpassReturn(PassBean result);

        /*登陆发送验证码*/
        void getAccoutReturn(AccountBean result);

        /*账号登录*/
        void getLoginReturn(LoginBean result);

        /*忘记密码*/
        void getForgetPassReturn(ForgetBean result);

        /*验证码校验*/
        void getRegisterReturn(VerifyBean result);
    }

    /* 登录接口 */
    interface Presenter extends IBasePresenter<Iwon.View> {
        /* 登录接口 */
        void getpassData(String token, String old_pass, String pass);

        /*登陆发送验证码*/
        void getAccoutData(String loginType, String loginIde, String mobile, String password);

        /*账号登录*/
        void getLoginData(String loginType, String loginIde, String mobile, String type, String code);

        /*忘记密码*/
        void getForgetPassData(String phone, String password, String code, int type, String action);

        /*验证码校验*/
        void getRegisterData(String mobile, String sms);
    }

    /* 详细接口 */
    interface headView extends IBaseView {
        /* 上传内容 */
        void getHeadReturn(HeadBean result);

        /* 提交 */
        void getGatherReturn(GatherBean result);

        /* 资料修改 */
        void getAmendReturn(AmendBean result);

        /*状态服务*/
        void getStateReturn(StateBean result);
    }
    /* 上传主接口内容 */
    interface headPresenter extends IBasePresenter<Iwon.headView> {
        /* 上传内容 */
        void getHeadData(String file, String type, String suffix);

        /* 提交 */
        void getGatherData(String token, String status);

        /* 资料修改 */
        void getAmendData(String token, int identity, String workTm, int jobStatus, String name, String head, String birth, int sex, String certificate);

        /*状态服务*/
        void getStateData(String token, String status);
    }
    /* 简历优势接口 */
    interface AdvantageView extends IBaseView {
        /*简历优势*/
        void getAdvantageReturn(AdvantageBean result);

        /*标签添加*/
        void getLabeladdReturn(LabeladdBean result);

        /*标签删除*/
        void getLabedeteleReturn(LabeDeleteBean result);

        /*标签修改*/
        void getModifyReturn(ModifyBean result);

        /*完善擦*/
        void getPerfectReturn(PerfectBean result);

        /*开启应聘服务*/
        void getStateReturn(StateBean result);

         /*添加简历内容收藏*/
        void getExapectReturn(ExpectBean result);
    }
    /* 简历优势主接口 */
    interface AdvantagePresenter extends IBasePresenter<Iwon.AdvantageView> {
        /*简历优势*/
        void getAdvantageData(String token, String advantage);
        /*添加简历内容收藏*/
        void getExapectData(String token, String job_type, String position, String industry, String region, String salary_big, String salary_small, String id);

        /*标签添加*/
        void getlabeladdData(String token, String title, String status);

        /*标签删除*/
        void getlabedeleteData(String token, String id, String status);

        /*标签修改*/
        void getModifyData(String token, String name, String mobile, String landscape, String wechat_id, String work_tm, String residence, String now_in, String birth, String email);

        /*完善擦*/
        void getPerfectData(String token);

        /*开启应聘服务*/
        void getStateData(String token, String status);
    }

    /* 地区接口 */
    interface RegionView extends IBaseView {
        /*城市区域*/
        void getRegionReturn(RegionBean result);

        /*区域下城市*/
        void getCityReturn(CityBean result);

        /*工作城市*/
        void getFilterReturn(FilterBean result);
    }

    /* 地区主接口 */
    interface RegionPresenter extends IBasePresenter<Iwon.RegionView> {
        /*城市区域*/
        void getRegionData(String typeId, String location, String token);

        /*区域下城市*/
        void getCityData(int id, String token);

        /*工作城市*/
        void getFilterData(String token, String title, String type);
    }

    /* 工作经验 */
    interface WorkView extends IBaseView {
        /* 工作经验 */
        void getWorkReturn(WorkBean result);
    }
    /* 工作经验主接口 */
    interface WorkPresenter extends IBasePresenter<Iwon.WorkView> {
        /* 工作经验 */
        void getWorkData(String token, String company, String industry, String position, String start_tm, String over_tm, String department, String content, String achievement, String id);
    }

    /* 教育信息 */
    interface EducationView extends IBaseView {
        /* 教育信息 */
        void getEducationReturn(EducationBean result);
    }
    /* 教育信息主接口 */
    interface EducationPresenter extends IBasePresenter<Iwon.EducationView> {
        /* 教育信息 */
        void getEducationData(String token, String education_name, String background, String professional, String start_tm, String over_tm, String experience, String id);
    }

    /* 项目信息 */
    interface ProjectView extends IBaseView {
        /* 项目信息 */
        void getProjectReturn(ProjectBean result);
    }
    /* 项目信息主接口 */
    interface ProjectPresenter extends IBasePresenter<Iwon.ProjectView> {
        /* 项目信息 */
        void getProjectData(String token, String project_name, String role, String start_tm, String over_tm, String describe, String performance, String id);
    }

      /* 职位类型 */
    interface PositionView extends IBaseView {
        /* 职位类型 */
        void getPositionReturn(PostionBean result);
    }
    /* 职位类型主接口 */
    interface PositionPresenter extends IBasePresenter<PositionView> {
        /* 职位类型 */
        void getPositionData(String type, String token, String title);
    }
}
