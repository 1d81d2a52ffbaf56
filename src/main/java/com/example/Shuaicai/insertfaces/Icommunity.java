/*
 * Declares two view/presenter pairs for the community section. hotView/hotPresenter cover the hot
 * feed, strategies, posts, exhibitions, likes, messages and orders, and
 * releasenewsView/releasenewsPresenter cover company lookup and publishing. Each request returns
 * void and its outcome comes back through the matching callback on the paired view.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.AddorderBean;
import com.example.Shuaicai.bean.community.AddmessageBean;
import com.example.Shuaicai.bean.community.DetailsCommunityBean;
import com.example.Shuaicai.bean.community.ExhibitionBean;
import com.example.Shuaicai.bean.community.Exhibition_detailsBean;
import com.example.Shuaicai.bean.community.HotBean;
import com.example.Shuaicai.bean.community.LikeBean;
import com.example.Shuaicai.bean.community.ReleasenewsBean;
import com.example.Shuaicai.bean.community.StrategydetailsBean;
import com.example.Shuaicai.bean.community.StrategysBean;
import com.example.Shuaicai.bean.home.CompanydetailsBean;

/**
 * 社区接口
 */
public interface Icommunity {
    /**
     * Nine callbacks, one for each hotPresenter request. The message result arrives in
     * getaddmesggageReturn, whose spelling differs from the request getaddmessageData.
     */
    interface hotView extends IBaseView {
        void gethotReturn(HotBean result);

        void getcommunityReturn(StrategysBean result);
        /*动态*/
        void getdetailsCommunityReturn(DetailsCommunityBean result);
        /*展会*/
        void getexhibitionReturn(ExhibitionBean result);
        /*展会详情*/
        void getexhibition_detailsReturn(Exhibition_detailsBean result);
        /*攻略详情*/
        void getstrategydetailsReturn(StrategydetailsBean result);
        /*获取点赞*/
        void getlikeReturn(LikeBean result);
        /*获取聊天下载的加华币*/
        void getaddmesggageReturn(AddmessageBean result);
        /*添加订单*/
        void getaddorderdReturn(AddorderBean result);
    }

    interface hotPresenter extends IBasePresenter<Icommunity.hotView> {
        /**
         * Seven of the nine requests take the same four strings: city, page, classify, then a
         * fourth value. That value is named count for the hot, community and exhibition lists and
         * id for the detail, like, message and order requests.
         */
        void getHotData(String city, String page,String classify,String count);
        void getcommunityData(String city, String page,String classify,String count);

        void getdetailsCommunityData(String city, String page,String classify,String id);
        void getexhibitionData(String city, String page,String classify,String count);
        /**
         * The only hotPresenter request without city, page and classify; it takes an id and a
         * user_id.
         */
        void getexhibition_detailsData(String id, String user_id);
        void getstrategydetailsData(String city, String page,String classify,String id);
        void getlikeData(String city, String page,String classify,String id);
        void getaddmessageData(String city, String page,String classify,String id);
        void getaddorderdData(String city, String page,String classify,String id);
    }

    /* 发布接口 */
    interface releasenewsView extends IBaseView {
        /* 公司查询 */
        void getCompanydetailsReturn(CompanydetailsBean result);

        /* 发布公司信息 */
        void getreleasenewsReturn(ReleasenewsBean result);
    }

    /**
     * Company lookup takes token first, while the publish request starts with id and takes no
     * token.
     */
    interface releasenewsPresenter extends IBasePresenter<Icommunity.releasenewsView> {
        /* 公司查询 */
        void getCompanydetailsData(String token, String id);

        /* 发布公司信息 */
        void getgetreleasenewsData(String id, String company, String type, String abbreviation, String cover);
    }
}
