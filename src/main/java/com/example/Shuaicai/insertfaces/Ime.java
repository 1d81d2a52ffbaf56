package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.GetUserStatus;
import com.example.Shuaicai.bean.me.MeBean;
import com.example.Shuaicai.bean.me.ModifyindividualBean;
import com.example.Shuaicai.bean.me.SignoutBean;

/**
 * 个人接口
 */
public interface Ime {
    /*我的接口*/
    interface MeView extends IBaseView {
        /*我的接口*/
        void getmeReturn(MeBean result);

        /*我的刷刷余额*/
        void getGetUserStatusReturn(GetUserStatus result);

        /*上传照片*/
        void getHeadReturn(HeadBean result);

        /*消息类型*/
        void getGatherReturn(GatherBean result);

        /*信息保护*/
        void getModifyindividualReturn(ModifyindividualBean result);

        /*退出接口*/
        void getSignoutReturn(SignoutBean result);
    }

    /*我的主接口*/
    interface MePresenter extends IBasePresenter<Ime.MeView> {
        /*我的接口*/
        void getmeData(String token);

        /*我的刷刷余额*/
        void getGetUserStatusData(String token, String status);

        /*上传照片*/
        void getHeadData(String file, String type);

        /*消息类型*/
        void getGatherData(String token, String status);

        /*信息保护*/
        void getModifyindividualData(String token, String name, String head, String gender, String identity_id, String mobile, String landscape, String wechat_id, String work_tm, String residence, String now_in, String birth, String email);

        /*退出接口*/
        void getSignoutData(String token);
    }
}
