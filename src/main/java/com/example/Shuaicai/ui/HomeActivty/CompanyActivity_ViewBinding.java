/*
 * Fills each of CompanyActivity's 33 view fields by looking up its id under a root view and
 * checking the view's class. It clears all of them again on unbind. The binder keeps the activity
 * in target between those two steps. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

/**
 * Implements ButterKnife's Unbinder so the caller can release every view reference with a single
 * unbind call.
 */
public class CompanyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses its null state to reject a repeated call.
   */
  private CompanyActivity target;

  /**
   * Searches the whole window from the decor view, so the activity's content view must already be
   * set, or every required lookup fails.
   */
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller choose the root view. Each id below must exist somewhere under source.
   */
  public CompanyActivity_ViewBinding(CompanyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field in its message if the id
    // is missing or the view is not of the requested class; the remaining lookups behave the same
    // way.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvHotmove = Utils.findRequiredViewAsType(source, R.id.tv_Hotmove, "field 'tvHotmove'", TextView.class);
    target.tvStrength = Utils.findRequiredViewAsType(source, R.id.tv_strength, "field 'tvStrength'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.essayImga = Utils.findRequiredViewAsType(source, R.id.essay_imga, "field 'essayImga'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.clVideo = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'clVideo'", ConstraintLayout.class);
    target.tvTitleB = Utils.findRequiredViewAsType(source, R.id.tv_title_b, "field 'tvTitleB'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.ivPlace = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'ivPlace'", ImageView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.tvWelfareB = Utils.findRequiredViewAsType(source, R.id.tv_welfare_b, "field 'tvWelfareB'", TextView.class);
    target.llWelfare = Utils.findRequiredViewAsType(source, R.id.ll_welfare, "field 'llWelfare'", LinearLayout.class);
    // Checked against the app's FlowLayout class, so the layout must declare that exact view type
    // for this id.
    target.mflowlayout = Utils.findRequiredViewAsType(source, R.id.mflowlayout, "field 'mflowlayout'", FlowLayout.class);
    target.clWelfare = Utils.findRequiredViewAsType(source, R.id.cl_welfare, "field 'clWelfare'", ConstraintLayout.class);
    target.tvEnvironmentB = Utils.findRequiredViewAsType(source, R.id.tv_environment_b, "field 'tvEnvironmentB'", TextView.class);
    target.llEnvironment = Utils.findRequiredViewAsType(source, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
    target.rvEnvironment = Utils.findRequiredViewAsType(source, R.id.rv_environment, "field 'rvEnvironment'", RecyclerView.class);
    target.clEnvironment = Utils.findRequiredViewAsType(source, R.id.cl_environment, "field 'clEnvironment'", ConstraintLayout.class);
    target.tvResumeB = Utils.findRequiredViewAsType(source, R.id.tv_resume_b, "field 'tvResumeB'", TextView.class);
    target.llResume = Utils.findRequiredViewAsType(source, R.id.ll_resume, "field 'llResume'", LinearLayout.class);
    target.tvEstablish = Utils.findRequiredViewAsType(source, R.id.tv_establish, "field 'tvEstablish'", TextView.class);
    // The id "establish" is a separate view from tv_establish; the activity writes the establish
    // time into this one.
    target.establish = Utils.findRequiredViewAsType(source, R.id.establish, "field 'establish'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.clResume = Utils.findRequiredViewAsType(source, R.id.cl_resume, "field 'clResume'", ConstraintLayout.class);
    target.tvMemberB = Utils.findRequiredViewAsType(source, R.id.tv_member_b, "field 'tvMemberB'", TextView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.clMember = Utils.findRequiredViewAsType(source, R.id.cl_member, "field 'clMember'", ConstraintLayout.class);
  }

  /**
   * Clears target before the fields, so even if an assignment below failed, a later unbind would
   * still report the bindings as cleared.
   */
  @Override
  public void unbind() {
    CompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls the activity holds no references to the views, and any later use of one of
    // these fields throws NullPointerException.
    target.ivFlush = null;
    target.ivLogo = null;
    target.tvCompanyName = null;
    target.tvHotmove = null;
    target.tvStrength = null;
    target.ivVideo = null;
    target.essayImga = null;
    target.ivPlay = null;
    target.clVideo = null;
    target.tvTitleB = null;
    target.llTitle = null;
    target.ivSelete = null;
    target.ivPlace = null;
    target.tvPlace = null;
    target.clTitle = null;
    target.tvWelfareB = null;
    target.llWelfare = null;
    target.mflowlayout = null;
    target.clWelfare = null;
    target.tvEnvironmentB = null;
    target.llEnvironment = null;
    target.rvEnvironment = null;
    target.clEnvironment = null;
    target.tvResumeB = null;
    target.llResume = null;
    target.tvEstablish = null;
    target.establish = null;
    target.tvDesc = null;
    target.clResume = null;
    target.tvMemberB = null;
    target.llMember = null;
    target.rvMember = null;
    target.clMember = null;
  }
}
