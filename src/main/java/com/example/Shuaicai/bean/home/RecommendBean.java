/*
 * Wraps one list of vacancy entries typed as HertListBean's VacancyListsBean, so any change to
 * that nested type also changes what this bean holds.
 */
package com.example.Shuaicai.bean.home;

import com.example.Shuaicai.bean.BaseBean;
import com.example.Shuaicai.bean.HertListBean;

import java.util.List;

/* 猜你喜欢：推荐职位，条目与心动列表相同（HertListAdapter 可直接显示） */
public class RecommendBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HertListBean.DataBean.VacancyListsBean> vacancyLists;

        public List<HertListBean.DataBean.VacancyListsBean> getVacancyLists() {
            return vacancyLists;
        }
    }
}
