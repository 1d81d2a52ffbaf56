/*
 * Supplies one reusable Flowable transformer that subscribes upstream work on the IO scheduler and
 * delivers results on the Android main thread.
 */
package com.example.Shuaicai.util;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    public static <T> FlowableTransformer<T, T> rxScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
