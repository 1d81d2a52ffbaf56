/*
 * Ties a presenter to one view type V; attachView supplies the view and detachView ends the tie.
 */
package com.example.Shuaicai.insertfaces;

/**
 * 所有 presenter 的基础接口
 */
public interface IBasePresenter<V extends IBaseView> {
    void attachView(V view);

    void detachView();
}
