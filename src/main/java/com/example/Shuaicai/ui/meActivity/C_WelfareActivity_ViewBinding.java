/*
 * ButterKnife binder for C_WelfareActivity: a constructor finds the three bound views under a root
 * view and stores them in the activity's fields, and unbind clears them again.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

public class C_WelfareActivity_ViewBinding implements Unbinder {
  private C_WelfareActivity target;

  public C_WelfareActivity_ViewBinding(C_WelfareActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public C_WelfareActivity_ViewBinding(C_WelfareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the expected class.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.flWelfare = Utils.findRequiredViewAsType(source, R.id.fl_welfare, "field 'flWelfare'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    C_WelfareActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvSave = null;
    target.flWelfare = null;
  }
}
