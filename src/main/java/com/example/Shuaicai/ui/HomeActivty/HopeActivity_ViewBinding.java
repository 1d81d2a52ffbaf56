/*
 * Binds HopeActivity's nine views by id under a root view and clears them in unbind. The
 * one-argument constructor uses the window's decor view as the root, so the activity layout must
 * already be set. Each lookup throws, with the quoted field name, if its id is missing or has
 * another view type. unbind may run once; a second call throws IllegalStateException.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class HopeActivity_ViewBinding implements Unbinder {
  private HopeActivity target;

  public HopeActivity_ViewBinding(HopeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HopeActivity_ViewBinding(HopeActivity target, View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.tvSeekhelp = Utils.findRequiredViewAsType(source, R.id.tv_seekhelp, "field 'tvSeekhelp'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    target.rvJoblist = Utils.findRequiredViewAsType(source, R.id.rv_joblist, "field 'rvJoblist'", RecyclerView.class);
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
  }

  @Override
  public void unbind() {
    HopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.ivFlush = null;
    target.tvAccount = null;
    target.ivSelete = null;
    target.tvSeekhelp = null;
    target.tvNum = null;
    target.tvSlogan = null;
    target.rvJoblist = null;
    target.btNextStep = null;
  }
}
