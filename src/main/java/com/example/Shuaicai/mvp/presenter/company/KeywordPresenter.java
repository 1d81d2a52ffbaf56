/*
 * Requests the position keyword list for a token and passes the KeywordBean to the view: a one-key
 * map goes to the keywords endpoint, the success value reaches getKeywordReturn, and errors are
 * handled by CommonSubscriber.onError instead.
 */
package com.example.Shuaicai.mvp.presenter.company;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.KeywordBean;
import com.example.Shuaicai.insertfaces.IC_keyword;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 职位关键词
 */
public class KeywordPresenter extends BasePresenter<IC_keyword.KeywordView> implements IC_keyword.KeywordPresenter {
    @Override
    public void getKeywordData(String token) {
        Map map = new HashMap();
        map.put("token", token);
        // The cast always holds, since subscribeWith returns the CommonSubscriber itself, which is
        // a ResourceSubscriber and so a Disposable.
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().keywords(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<KeywordBean>(mView) {
                    @Override
                    public void onNext(KeywordBean data) {
                        mView.getKeywordReturn(data);
                    }
                }));
    }
}
