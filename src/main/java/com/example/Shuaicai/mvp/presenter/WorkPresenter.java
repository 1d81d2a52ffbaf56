/*
 * Saves one work-experience entry: all ten arguments go unchanged into one map for the work
 * endpoint, and the WorkBean reply goes to getWorkReturn. Nothing is validated or converted here.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.WorkBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加一条工作经历：公司、行业 id（"3,7,"）、职位类型 id、入职和离职时间、部门、工作内容、业绩
 */
public class WorkPresenter extends BasePresenter<Iwon.WorkView> implements Iwon.WorkPresenter {
    @Override
    public void getWorkData(String token, String company, String industry, String position, String start_tm, String over_tm,
                            String department, String content, String achievement, String id) {
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("company", company);
        // industry is one comma-joined string sent whole; nothing here splits it or strips the
        // trailing comma.
        map.put("industry", industry);
        map.put("position", position);
        // start_tm and over_tm are sent as given; an over_tm earlier than start_tm is not caught
        // here.
        map.put("start_tm", start_tm);
        map.put("over_tm", over_tm);
        map.put("department", department);
        map.put("content", content);
        map.put("achievement", achievement);
        // id is put like every other field; a null id still sends the key, because HashMap allows
        // null values.
        map.put("id", id);
        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().work(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<WorkBean>(mView) {
                    @Override
                    public void onNext(WorkBean data) {
                        mView.getWorkReturn(data);
                    }
                }));
    }
}
