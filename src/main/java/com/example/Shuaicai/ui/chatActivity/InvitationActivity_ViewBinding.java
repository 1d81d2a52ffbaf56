/*
 * Connects InvitationActivity's view fields to the views in its layout and releases them again. A
 * constructor looks up each id under a root view, casts the view to the class given and stores it
 * on the activity. unbind later nulls every one of those fields and clears target, so it can run
 * only once. The activity must declare each field with a type that accepts the class cast to here.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private InvitationActivity target;

  /**
   * Searches from the window's decor view, so every id in the whole window is reachable. Call it
   * only after the activity has set its content view, or the lookups fail.
   */
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another class. Lookups run top to bottom, so a failure leaves earlier fields set and later
    // ones unassigned.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // tvName, tvPhone and tvRemarks are cast to EditText despite the tv prefix. Changing those
    // layout views to a plain TextView breaks this cast.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    // view and viewa to viewd are bound only as plain View, so any view class at those ids passes.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
    target.tvXinzi = Utils.findRequiredViewAsType(source, R.id.tv_xinzi, "field 'tvXinzi'", TextView.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.tvTimeT = Utils.findRequiredViewAsType(source, R.id.tv_time_t, "field 'tvTimeT'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPlaceT = Utils.findRequiredViewAsType(source, R.id.tv_place_t, "field 'tvPlaceT'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.viewa = Utils.findRequiredViewAsType(source, R.id.viewa, "field 'viewa'", View.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.tvPhoneT = Utils.findRequiredViewAsType(source, R.id.tv_phone_t, "field 'tvPhoneT'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.viewb = Utils.findRequiredViewAsType(source, R.id.viewb, "field 'viewb'", View.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.tvRemarksT = Utils.findRequiredViewAsType(source, R.id.tv_remarks_t, "field 'tvRemarksT'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", EditText.class);
    target.viewc = Utils.findRequiredViewAsType(source, R.id.viewc, "field 'viewc'", View.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.viewd = Utils.findRequiredViewAsType(source, R.id.viewd, "field 'viewd'", View.class);
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    // Clearing target first and throwing when it is already null makes a repeated unbind fail at
    // once rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvZhuangtai = null;
    target.view = null;
    target.tvXinzi = null;
    target.ivSelete = null;
    target.tvTimeT = null;
    target.tvTime = null;
    target.tvPlaceT = null;
    target.tvPlace = null;
    target.viewa = null;
    target.ivSeleteA = null;
    target.tvPhoneT = null;
    target.tvPhone = null;
    target.viewb = null;
    target.ivSeleteB = null;
    target.tvRemarksT = null;
    target.tvRemarks = null;
    target.viewc = null;
    target.ivSeleteC = null;
    target.tvOption = null;
    target.viewd = null;
    target.btNextStep = null;
  }
}
