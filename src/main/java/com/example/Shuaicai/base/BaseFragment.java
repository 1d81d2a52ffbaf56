/*
 * Fragment counterpart of the base screen. onCreateView inflates getlayout without attaching it to
 * the container, records the host activity as context and binds views to that root. It then
 * attaches a presenter if initPresenter gives one and calls initView and initData. Presenter and
 * bindings follow the view's life, so onDestroyView releases them while the fragment itself may
 * live on.
 */
package com.example.Shuaicai.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.insertfaces.IBaseView;

public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IBaseView {
    protected P mpresenter;
    protected Context context;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getlayout(), container, false);
        context = getActivity();
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is made each time the view is recreated.
        mpresenter = initPresenter();
        if (mpresenter != null) {
            mpresenter.attachView(this);
        }
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mpresenter != null) {
            mpresenter.detachView();
        }
        unbinder.unbind();
    }

    protected abstract int getlayout();

    protected abstract P initPresenter();

    protected abstract void initView(View view);

    protected abstract void initData();
}
