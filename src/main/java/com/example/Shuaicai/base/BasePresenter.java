/*
 * Base presenter that keeps the view given to attachView in mView for subclasses. It gathers their
 * RxJava subscriptions in one CompositeDisposable through addSubscribe.
 */
package com.example.Shuaicai.base;

import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.insertfaces.IBaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {
    protected V mView;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        // Subclasses reach the page only through mView, so attachView must run first.
        mView = view;
    }

    /**
     * 页面关闭时不取消进行中的请求：表单提交后立即 finish，请求仍要送达服务器
     */
    @Override
    public void detachView() {
    }

    protected void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
