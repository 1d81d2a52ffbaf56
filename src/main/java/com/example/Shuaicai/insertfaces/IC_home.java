/*
 * A view that receives a PersonaldetailsBean and a presenter that requests it by token and id;
 * C_homePresenter implements the presenter.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;

/**
 * 企业端首页接口
 */
public interface IC_home {
    /*求职者简历*/
    interface PersonaldetailsView extends IBaseView {
        void getPersonaldetailsReturn(PersonaldetailsBean result);
    }

    interface PersonaldetailsPresenter extends IBasePresenter<IC_home.PersonaldetailsView> {
        void getPersonaldetailsData(String token, String id);
    }
}
