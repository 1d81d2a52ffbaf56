/*
 * Backs the home screens for both roles. Each method fills a new map with its arguments, sends it
 * to one endpoint and forwards the parsed bean to a C_HomeView callback; the exception is
 * getJobstateData, whose reply is dropped. Both recommendation feeds build their parameters with
 * recommendMap, so the job-seeker feed (recommend, RecommendBean) and the company feed
 * (c_recommend, C_RecommendBean) always send the same eleven keys. Paging is left to the caller:
 * each call sends one page, and the presenter keeps no page counter or list.
 */
package com.example.Shuaicai.mvp.presenter.company;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.BaseBean;
import com.example.Shuaicai.bean.C_home.C_RecommendBean;
import com.example.Shuaicai.bean.C_home.C_hertBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.HertListBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.bean.home.DeletejobListBean;
import com.example.Shuaicai.bean.home.JoblistBean;
import com.example.Shuaicai.bean.home.OneNavigation;
import com.example.Shuaicai.bean.home.RecommendBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 主页：求职期望、求职状态（getStateData 取字典，getJobstateData 保存所选）、心动、导航栏、推荐（求职者看职位，公司看求职者）。
 * getRecommendData 和 getC_RecommendData 的参数：token, page, position（职位类型 id）, region（城市 id）,
 * welfare, education（学历 id，Constants.xueid）, experience（经验 id，Constants.jingid）,
 * salary_small, salary_big（k，Constants.xinmin / xinmax）, publish_date（几天内发布）, keyword；空串表示不限。
 * getExapectData 按 id 保存一条求职期望（简历的 expect 接口）。
 */
public class HomePresenter extends BasePresenter<Icompany.C_HomeView> implements Icompany.C_HomePresenter {

    @Override
    public void getExapectData(String token, String job_type, String position, String industry, String region, String salary_big,
                               String salary_small, String id) {
        // All eight values go out as passed. Nothing checks salary_small against salary_big, so
        // small "20" with big "10" is sent unchanged.
        Map map = new HashMap();
        map.put("token", token);
        map.put("job_type", job_type);
        map.put("position", position);
        map.put("industry", industry);
        map.put("region", region);
        map.put("salary_big", salary_big);
        map.put("salary_small", salary_small);
        map.put("id", id);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().expect(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ExpectBean>(mView) {
                    @Override
                    public void onNext(ExpectBean data) {
                        mView.getExapectReturn(data);
                    }
                }));
    }

    @Override
    public void getchertlistData(String token, String login_ide) {
        // This request and gethertlistData send the same token and login_ide pair but reach
        // different endpoints, result types and callbacks; login_ide is passed through unchanged.
        Map map = new HashMap();
        map.put("token", token);
        map.put("login_ide", login_ide);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().chertlist(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<C_hertBean>(mView) {
                    @Override
                    public void onNext(C_hertBean data) {
                        mView.getchertlistReturn(data);
                    }
                }));
    }

    @Override
    public void getC_HomeData(String token, String login_ide) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("login_ide", login_ide);
        // The request goes to navigation and returns OneNavigation, delivered through
        // getC_HomeReturn.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().navigation(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<OneNavigation>(mView) {
                    @Override
                    public void onNext(OneNavigation data) {
                        mView.getC_HomeReturn(data);
                    }
                }));
    }

    @Override
    public void getC_RecommendData(String token, String page, String position, String region, String welfare, String education,
                                   String experience, String salary_small, String salary_big, String publish_date, String keyword) {
        // recommendMap puts all eleven keys, so unlimited filters go out as empty strings, not
        // missing keys. For example, page "2" with every filter "" asks for the second unfiltered
        // page.
        Map map = recommendMap(token, page, position, region, welfare, education, experience, salary_small, salary_big, publish_date, keyword);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().c_recommend(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<C_RecommendBean>(mView) {
                    @Override
                    public void onNext(C_RecommendBean data) {
                        mView.getC_RecommendReturn(data);
                    }
                }));
    }

    @Override
    public void getStateData(String token, String status) {
        // status is sent unchanged, and the StateBean reply reaches getStateReturn.
        Map map = new HashMap();
        map.put("token", token);
        map.put("status", status);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().state(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<StateBean>(mView) {
                    @Override
                    public void onNext(StateBean data) {
                        mView.getStateReturn(data);
                    }
                }));
    }

    @Override
    public void gethertlistData(String token, String login_ide) {
        // Same token and login_ide pair as getchertlistData; the HertListBean reply goes to
        // gethertlistReturn.
        Map map = new HashMap();
        map.put("token", token);
        map.put("login_ide", login_ide);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().hertlist(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<HertListBean>(mView) {
                    @Override
                    public void onNext(HertListBean data) {
                        mView.gethertlistReturn(data);
                    }
                }));
    }

    @Override
    public void getRecommendData(String token, String page, String position, String region, String welfare, String education,
                                 String experience, String salary_small, String salary_big, String publish_date, String keyword) {
        // Same map as getC_RecommendData; only the endpoint, result type and callback differ, so a
        // change to the filters belongs in recommendMap.
        Map map = recommendMap(token, page, position, region, welfare, education, experience, salary_small, salary_big, publish_date, keyword);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().recommend(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<RecommendBean>(mView) {
                    @Override
                    public void onNext(RecommendBean data) {
                        mView.getRecommendReturn(data);
                    }
                }));
    }

    @Override
    public void getJoblistData(String token, String type) {
        // type is sent unchanged, and the JoblistBean reply reaches getJoblistReturn.
        Map map = new HashMap();
        map.put("token", token);
        map.put("type", type);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().joblist(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<JoblistBean>(mView) {
                    @Override
                    public void onNext(JoblistBean data) {
                        mView.getJoblistReturn(data);
                    }
                }));
    }

    @Override
    public void getDeletejobListData(String token, String id, String template) {
        // template is sent next to the id; the reply goes to getDeletejoblist, the one callback
        // here without a Return suffix.
        Map map = new HashMap();
        map.put("token", token);
        map.put("id", id);
        map.put("template", template);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().deletejob(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<DeletejobListBean>(mView) {
                    @Override
                    public void onNext(DeletejobListBean data) {
                        mView.getDeletejoblist(data);
                    }
                }));
    }

    @Override
    public void getJobstateData(String token, String status) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("status", status);
        // Subscribed like the others, so the request still goes through CommonSubscriber with
        // mView. However, onNext ignores the BaseBean, and the view gets no success callback.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().jobstate(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean>(mView) {
                    @Override
                    public void onNext(BaseBean data) {
                        // 已保存；界面在选择时已显示新状态
                    }
                }));
    }

    private Map recommendMap(String token, String page, String position, String region, String welfare, String education,
                             String experience, String salary_small, String salary_big, String publish_date, String keyword) {
        // A new map on each call, with all eleven keys every time. A null argument still puts its
        // key with a null value rather than leaving it out, and a key added here reaches both
        // recommendation requests.
        Map map = new HashMap();
        map.put("token", token);
        map.put("page", page);
        map.put("position", position);
        map.put("region", region);
        map.put("welfare", welfare);
        map.put("education", education);
        map.put("experience", experience);
        map.put("salary_small", salary_small);
        map.put("salary_big", salary_big);
        map.put("publish_date", publish_date);
        map.put("keyword", keyword);
        return map;
    }
}
