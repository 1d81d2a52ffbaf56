/*
 * Backs the search screen with four independent requests: history records by type, suggestions for
 * typed text, and two result lists. The company and position result requests send the same
 * thirteen parameters built by searchMap and differ only in endpoint, bean type and view callback.
 * Each request is composed with RxUtils.rxScheduler(), its subscriber is registered through
 * addSubscribe, and on success the parsed bean goes to the matching view method; errors take the
 * CommonSubscriber.onError path. Because the calls are independent, suggestions and results may
 * arrive in any order.
 */
package com.example.Shuaicai.mvp.presenter.company;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.home.SearchListBean;
import com.example.Shuaicai.bean.home.SearchkeywordsBean;
import com.example.Shuaicai.bean.home.SearchlPositionBean;
import com.example.Shuaicai.bean.home.SearchrecordsBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索：记录、联想词、职位和公司结果。结果的参数：token, login_ide, status（联想词类型：1 职位，2 公司）, keyword,
 * page, id（联想词 id）, welfare, education, experience, salary_small, salary_big, region, position；空串表示不限。
 */
public class Searchpresenter extends BasePresenter<Icompany.searchView> implements Icompany.searchPresenter {

    @Override
    public void getSearchListData(String token, String login_ide, String status, String keyword, String page, String id, String welfare,
                                  String education, String experience, String salary_small, String salary_big, String region, String position) {
        // Going through searchMap keeps the keys identical to getSearchlPositionData; renaming a
        // key there changes both requests.
        Map map = searchMap(token, login_ide, status, keyword, page, id, welfare, education, experience, salary_small, salary_big, region, position);
        // Company results come from searchcompany as a SearchListBean, whereas position results
        // use searchposition.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().searchcompany(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SearchListBean>(mView) {
                    @Override
                    public void onNext(SearchListBean data) {
                        mView.getSearchListReturn(data);
                    }
                }));
    }

    @Override
    public void getSearchrecordsData(String token, String type) {
        // Sends only the token and the caller's type value, with no page argument.
        Map map = new HashMap();
        map.put("token", token);
        map.put("type", type);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().searchrecords(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SearchrecordsBean>(mView) {
                    @Override
                    public void onNext(SearchrecordsBean data) {
                        mView.getSearchrecordsReturn(data);
                    }
                }));
    }

    @Override
    public void getSearchkeywordsData(String token, String title) {
        // Sends the token and the typed title; each call is a separate request with its own
        // subscriber.
        Map map = new HashMap();
        map.put("token", token);
        map.put("title", title);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().searchkeywords(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SearchkeywordsBean>(mView) {
                    @Override
                    public void onNext(SearchkeywordsBean data) {
                        mView.getSearchkeywordsReturn(data);
                    }
                }));
    }

    @Override
    public void getSearchlPositionData(String token, String login_ide, String status, String keyword, String page, String id, String welfare,
                                       String education, String experience, String salary_small, String salary_big, String region, String position) {
        // Same map as the company search; page and the filter values pass through unchanged.
        Map map = searchMap(token, login_ide, status, keyword, page, id, welfare, education, experience, salary_small, salary_big, region, position);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().searchposition(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<SearchlPositionBean>(mView) {
                    @Override
                    public void onNext(SearchlPositionBean data) {
                        mView.getSearchlPositionReturn(data);
                    }
                }));
    }

    /**
     * Builds the shared search map with all thirteen keys and puts each value as given, so empty
     * strings and nulls stay in the map as entries rather than being dropped; a fresh raw HashMap
     * is returned on every call, so the two callers never share one.
     */
    private Map searchMap(String token, String login_ide, String status, String keyword, String page, String id, String welfare,
                          String education, String experience, String salary_small, String salary_big, String region, String position) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("login_ide", login_ide);
        map.put("status", status);
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("id", id);
        map.put("welfare", welfare);
        map.put("education", education);
        map.put("experience", experience);
        map.put("salary_small", salary_small);
        map.put("salary_big", salary_big);
        map.put("region", region);
        map.put("position", position);
        return map;
    }
}
