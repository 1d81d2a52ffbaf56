/*
 * Copies five views of a VeteranActivity into its fields by id, and unbind sets them back to null.
 * The one-argument constructor searches the activity window's decor view. The two-argument one
 * searches any root the caller passes. Utils.findRequiredViewAsType fails when an id is missing or
 * has another view type, and its message names the field.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class VeteranActivity_ViewBinding implements Unbinder {
  private VeteranActivity target;

  public VeteranActivity_ViewBinding(VeteranActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VeteranActivity_ViewBinding(VeteranActivity target, View source) {
    this.target = target;

    target.btCompany = Utils.findRequiredViewAsType(source, R.id.bt_company, "field 'btCompany'", Button.class);
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_License, "field 'ivLicense'", ImageView.class);
    target.rlLicense = Utils.findRequiredViewAsType(source, R.id.rl_License, "field 'rlLicense'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VeteranActivity target = this.target;
    // Unbinding works only once: a second call finds target already null and throws, so the owner
    // should drop this binder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCompany = null;
    target.ivFlush = null;
    target.tvAccount = null;
    target.ivLicense = null;
    target.rlLicense = null;
  }
}
