/*
 * Base screen. onCreate inflates getlayout, binds views with ButterKnife, attaches the presenter
 * if initPresenter returns one, then runs initView and initData. onDestroy detaches the presenter
 * and unbinds the views.
 */
package com.example.Shuaicai.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.insertfaces.IBaseView;

public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity implements IBaseView {
    protected P mpresenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getlayout());
        // Binding must follow setContentView, because ButterKnife looks up the annotated views
        // inside the inflated content.
        unbinder = ButterKnife.bind(this);
        mpresenter = initPresenter();
        if (mpresenter != null) {
            // The presenter is attached before initView and initData, so both may use mpresenter.
            mpresenter.attachView(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mpresenter != null) {
            mpresenter.detachView();
        }
        unbinder.unbind();
    }

    protected abstract int getlayout();

    protected abstract P initPresenter();

    protected abstract void initView();

    protected abstract void initData();
}
