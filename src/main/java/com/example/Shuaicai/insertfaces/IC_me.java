/*
 * Company-side personal center contract: CMePresenter methods start requests and return nothing,
 * and each result comes back through its own CMeView callback, which also inherits errcode from
 * IBaseView. The three uploads share HeadBean and the (file, type, suffix) parameters, so the
 * callback that fires, getHeadReturn, getHeadReturn2 or getHeadReturn3, is the only thing that
 * tells them apart. Scale and nature both return GatherBean and are told apart the same way, by
 * getStateReturn and getState2Return.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.AddComAuthBean;
import com.example.Shuaicai.bean.me.AddWelfareBean;
import com.example.Shuaicai.bean.me.C_welfaerBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.DelVacancyBean;
import com.example.Shuaicai.bean.me.GetCompanyAuthBean;
import com.example.Shuaicai.bean.me.ModifyMessageBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UserVacancyBean;
import com.example.Shuaicai.bean.me.VacancyOnlieBean;

/**
 * 企业端个人中心接口
 */
public interface IC_me {
    interface CMeView extends IBaseView {
        /*公司主页*/
        void getCompanyPagesReturn(CompanyPagesBean result);

        /*上传 logo*/
        void getHeadReturn(HeadBean result);

        /*上传宣传片*/
        void getHeadReturn2(HeadBean result);

        /*上传环境照片*/
        void getHeadReturn3(HeadBean result);

        /*公司规模*/
        void getStateReturn(GatherBean result);

        /*公司性质*/
        void getState2Return(GatherBean result);

        /*修改公司信息*/
        void getModifyMessagesReturn(ModifyMessageBean result);

        /*公司福利*/
        void getC_welfaerReturn(C_welfaerBean result);

        /**
         * This callback, getDelVacancyReturn, getGetCompanyAuthReturn, getadd_comAuthReturn and
         * getVacancyOnlieReturn have no counterpart request in CMePresenter.
         */
        void getaddwelfaerReturn(AddWelfareBean result);

        void getDelVacancyReturn(DelVacancyBean result);

        void getGetCompanyAuthReturn(GetCompanyAuthBean result);

        void getadd_comAuthReturn(AddComAuthBean result);

        /*退出登录*/
        void getSignoutReturn(SignoutBean result);

        /*在招职位*/
        void getUserVacancyReturn(UserVacancyBean result);

        void getVacancyOnlieReturn(VacancyOnlieBean result);
    }

    /**
     * getModifyMessagesData takes 13 positional Strings, token through video. Swapping two
     * adjacent arguments such as location and industry still compiles, and nothing in the
     * signature catches it.
     */
    interface CMePresenter extends IBasePresenter<IC_me.CMeView> {
        /*公司主页*/
        void getCompanyPagesData(String token, String type);

        /*公司规模*/
        void getStateData(String token, String status);

        /*公司性质*/
        void getState2Data(String token, String status);

        /*上传 logo*/
        void getHeadData(String file, String type, String suffix);

        /*上传宣传片*/
        void getHeadData2(String file, String type, String suffix);

        /*上传环境照片*/
        void getHeadData3(String file, String type, String suffix);

        /*修改公司信息*/
        void getModifyMessagesData(String token, String id, String logo, String title, String establish, String scale, String financing, String location, String industry, String abstracts, String welfare, String images, String video);

        /*公司福利*/
        void getC_welfaerData(String token, String id);

        /*在招职位*/
        void getUserVacancyData(String token);

        /*退出登录*/
        void getSignoutData(String token);
    }
}
