/*
 * Groups the company-side contracts into six view/presenter pairs: company profile, job posting,
 * home feed, job details, search and filtering. Every argument is a String, and each request
 * returns void with its outcome reported through a callback on the paired view. Several callbacks
 * share GatherBean as their result type. For those, the callback that fires, not the result type,
 * tells which request answered.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.CompanyData;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.ExperienceBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.InformationBean;
import com.example.Shuaicai.bean.ReleaseBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.bean.home.ScreeningBean;
import com.example.Shuaicai.bean.home.SearchListBean;
import com.example.Shuaicai.bean.home.SearchkeywordsBean;
import com.example.Shuaicai.bean.home.SearchlPositionBean;
import com.example.Shuaicai.bean.home.SearchrecordsBean;

/**
 * 公司接口
 */
public interface Icompany {
    /**
     * getStateReturn and getState2Return both deliver a GatherBean, so company size and industry
     * results are told apart only by which callback fires.
     */
    interface headView extends IBaseView {
        /*上传签名*/
        void getHeadReturn(HeadBean result);

        /*公司名 LOGO  简称*/
        void getcompanyReturn(CompanyData result);

        /*公司简介 简历查看*/
        void getInformationReturn(InformationBean result);

        /*公司规模*/
        void getStateReturn(GatherBean result);

        /*公司所属行业*/
        void getState2Return(GatherBean result);

    }

    /**
     * All five requests begin with id and head. getInformationData adds ten more positional
     * strings, twelve in all, so a misplaced field still compiles.
     */
    interface headPresenter extends IBasePresenter<Icompany.headView> {
        /*上传签名*/
        void getHeadData(String id, String head, String type);

        /*公司名 LOGO  简称*/
        void getcompanyData(String id, String head);

        /*公司简介 简历查看*/
        void getInformationData(String id, String head,String legalentity,String theLegalperson,String nature,String Registered,String capital,String idcard,String time,String to,String scope,String address);


        /*公司规模*/
        void getStateData(String id, String head);

        /*公司所属行业*/
        void getState2Data(String id, String head);

    }

    /**
     * Three of the five callbacks deliver GatherBean. Only getState4Return (ExperienceBean) and
     * getreleaseReturn (ReleaseBean) have their own result types.
     */
    interface releaseView extends IBaseView {
        /*发布职位处理*/
        void getreleaseReturn(ReleaseBean result);

        /*发布年收入*/
        void getState3Return(GatherBean result);

        /*发布职位类型*/
        void getState2Return(GatherBean result);

        /*发布职位*/
        void getStateReturn(GatherBean result);

        /*经验接口*/
        void getState4Return(ExperienceBean result);
    }

    /**
     * getreleaseData takes thirteen strings in a fixed order, from token and comid through to
     * location. getState2Data, getState3Data and getState4Data share the same token-and-status
     * signature.
     */
    interface releasePresenter extends IBasePresenter<Icompany.releaseView> {
        /*发布职位处理*/
        void getreleaseData(String token, String comid, String title, String identity, String experience, String salary, String status, String keyword, String keyword_id, String describe, String requirements, String education, String location);

        /*发布年收入*/
        void getState3Data(String token, String status);

        /*发布职位类型*/
        void getState2Data(String token, String status);

        /*发布职位*/
        void getStateData(String token, String status);

        /*经验接口*/
        void getState4Data(String token, String status);
    }

    /* 主页主接口 */
    interface C_HomeView extends IBaseView {
        /* 导航栏内容 */
        void getC_HomeReturn(OneNavigation result);

        /* 搜索内容 */
        void getC_RecommendReturn(C_RecommendBean result);

        /* 精选内容 */
        void getStateReturn(StateBean result);

        /*推荐接口*/
        void getchertlistReturn(C_hertBean result);

        /*心动接口*/
        void gethertlistReturn(HertListBean result);

        /*猜你喜欢*/
        void getRecommendReturn(RecommendBean result);

        /*职位列表*/
        void getJoblistReturn(JoblistBean result);

        /*删除*/
        void getDeletejoblist(DeletejobListBean result);

        /*添加简历内容收藏*/
        void getExapectReturn(ExpectBean result);

    }


    /**
     * getC_RecommendData and getRecommendData take the same eleven strings in the same order, from
     * token to keyword. They report to different callbacks with different beans. The delete result
     * arrives in getDeletejoblist, whose name has no Return suffix.
     */
    interface C_HomePresenter extends IBasePresenter<Icompany.C_HomeView> {
        /*添加简历内容收藏*/
        void getExapectData(String token, String job_type, String position, String industry, String region, String salary_big, String salary_small, String id);
        /*推荐接口*/
        void getchertlistData(String token, String login_ide);

        /* 导航栏内容 */
        void getC_HomeData(String token, String login_ide);

        /* 搜索内容 */
        void getC_RecommendData(String token, String page, String position, String region, String welfare, String education, String experience, String salary_small, String salary_big, String publish_date, String keyword);

        /* 精选内容 */
        void getStateData(String token, String status);

        /*心动接口*/
        void gethertlistData(String token, String login_ide);

        /*猜你喜欢*/
        void getRecommendData(String token, String page, String position, String region, String welfare, String education, String experience, String salary_small, String salary_big, String publish_date, String keyword);

        /*职位列表*/
        void getJoblistData(String token, String type);

        /*删除*/
        void getDeletejobListData(String token, String id, String template);

        /*求职状态*/
        void getJobstateData(String token, String status);
    }
    /* 详情主接口 */
    interface detailsPresenter extends IBasePresenter<Icompany.detailsView> {

        /* 详情内容 */
        void getjobdetailsData(String id, String token);
    }
    /**
     * Receives the same JobdetailsBean type as the news contract's job-details callback.
     * detailsPresenter's request likewise takes id before token.
     */
    interface detailsView extends IBaseView {
        /* 详情内容 */
        void getjobdetailsReturn(JobdetailsBean result);
    }

    /* 搜索主接口 */
    interface searchView extends IBaseView {
        /* 搜索内容 */
        void getSearchListReturn(SearchListBean result);

        /* 搜索记录 */
        void getSearchrecordsReturn(SearchrecordsBean result);

        /* 搜索所点记录 */
        void getSearchkeywordsReturn(SearchkeywordsBean result);

        /* 搜索类型 */
        void getSearchlPositionReturn(SearchlPositionBean result);
    }

    /**
     * The two long searches report to different callbacks, getSearchListReturn and
     * getSearchlPositionReturn, each with its own bean type.
     */
    interface searchPresenter extends IBasePresenter<Icompany.searchView> {
        /**
         * Thirteen strings with the same names and order as getSearchlPositionData below.
         */
        void getSearchListData(String token, String login_ide, String status, String keyword, String page, String id, String welfare, String education, String experience, String salary_small, String salary_big, String region, String position);

        /**
         * Search records and clicked keywords both take only a token and one more string.
         */
        void getSearchrecordsData(String token, String type);

        /**
         * The second argument is named title here and type in getSearchrecordsData.
         */
        void getSearchkeywordsData(String token, String title);

        void getSearchlPositionData(String token, String login_ide, String status, String keyword, String page, String id, String welfare, String education, String experience, String salary_small, String salary_big, String region, String position);

    }

    /* 筛选接口 */
    interface screenView extends IBaseView {
        /* 搜索内容 */
        void getscreenReturn(ScreeningBean result);
    }

    /**
     * Takes only the token, unlike the other presenters here.
     */
    interface screenPresenter extends IBasePresenter<Icompany.screenView> {
        /**
         * Its result reaches screenView.getscreenReturn as a ScreeningBean.
         */
        void getscreenData(String token);

    }

}
