/*
 * Base subscriber for the presenters' requests: subclasses supply onNext, while errors are logged,
 * shown as a toast and, for an ApiException, passed by code to the view; completion does nothing.
 */
package com.example.Shuaicai.net;

import android.util.Log;

import com.example.Shuaicai.insertfaces.IBaseView;
import com.example.Shuaicai.util.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private static final String TAG = "CommonSubscriber";
    private IBaseView mView;

    public CommonSubscriber(IBaseView view) {
        mView = view;
    }

    @Override
    public void onError(Throwable t) {
        Log.e(TAG, "onError: ", t);
        if (t.getMessage() != null) {
            ToastUtils.show(t.getMessage());
        }
        // A null view skips only the code callback; the log and the toast above still run.
        if (t instanceof ApiException && mView != null) {
            mView.errcode(((ApiException) t).getCode());
        }
    }

    @Override
    public void onComplete() {
    }
}
