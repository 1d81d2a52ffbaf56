/*
 * Sends one project entry to the project api: project_name, role, start_tm, over_tm, describe,
 * performance and id, together with the token. It forwards the ProjectBean reply to
 * getProjectReturn. Each call builds a new map and registers its subscription through
 * addSubscribe.
 */
package com.example.Shuaicai.mvp.presenter;

import com.example.Shuaicai.base.BasePresenter;
import com.example.Shuaicai.bean.ProjectBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.net.CommonSubscriber;
import com.example.Shuaicai.util.HttpUtil;
import com.example.Shuaicai.util.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ProjectPresenter extends BasePresenter<Iwon.ProjectView> implements Iwon.ProjectPresenter {
    @Override
    public void getProjectData(String token, String project_name, String role, String start_tm, String over_tm, String describe,
                               String performance, String id) {
        // Each key equals its parameter name. The dates are sent as unparsed strings, and start_tm
        // is not checked against over_tm.
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("project_name", project_name);
        map.put("role", role);
        map.put("start_tm", start_tm);
        map.put("over_tm", over_tm);
        map.put("describe", describe);
        map.put("performance", performance);
        map.put("id", id);

        addSubscribe((Disposable) HttpUtil.getInstance().getOwnApi().project(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ProjectBean>(mView) {
                    @Override
                    public void onNext(ProjectBean data) {
                        mView.getProjectReturn(data);
                    }
                }));
    }
}
