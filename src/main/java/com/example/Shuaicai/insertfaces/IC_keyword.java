/*
 * A view receiving KeywordBean and a presenter whose only request takes just the login token.
 */
package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.KeywordBean;

/**
 * 职位关键词接口
 */
public interface IC_keyword {
    interface KeywordView extends IBaseView {
        void getKeywordReturn(KeywordBean result);
    }

    interface KeywordPresenter extends IBasePresenter<IC_keyword.KeywordView> {
        void getKeywordData(String token);
    }
}
