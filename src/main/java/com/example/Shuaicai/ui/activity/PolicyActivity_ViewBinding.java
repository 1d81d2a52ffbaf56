/*
 * Binds and clears PolicyActivity's WebView field for ButterKnife: a constructor looks up the view
 * by id, and unbind sets the field back to null.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class PolicyActivity_ViewBinding implements Unbinder {
    private PolicyActivity target;

    public PolicyActivity_ViewBinding(PolicyActivity target) {
        // With no view given, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PolicyActivity_ViewBinding(PolicyActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or is not a WebView, so binding fails early.
        target.wvPolicy = Utils.findRequiredViewAsType(source, R.id.wv_policy, "field 'wvPolicy'", WebView.class);
    }

    @Override
    public void unbind() {
        PolicyActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvPolicy = null;
    }
}
