/*
 * Binds the forgot-password screen's 21 views into fields of ForgetPassActivity and releases them
 * on unbind. The one-argument constructor searches the whole window, so the layout must be set
 * first. Every lookup fails with an exception naming the field when its id is missing or the view
 * has another type. Bindings can be cleared only once.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ForgetPassActivity target;

  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassActivity_ViewBinding(ForgetPassActivity target, View source) {
    // Assignments run in order; if one lookup throws, earlier fields keep their views and later
    // ones stay null.
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The xian views are requested as plain View, so any view class is accepted under these ids.
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", View.class);
    // The cl fields are ConstraintLayout containers; a different layout class under these ids
    // fails the type check.
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.xiana = Utils.findRequiredViewAsType(source, R.id.xiana, "field 'xiana'", View.class);
    target.clPass = Utils.findRequiredViewAsType(source, R.id.cl_pass, "field 'clPass'", ConstraintLayout.class);
    target.etAffirm = Utils.findRequiredViewAsType(source, R.id.et_affirm, "field 'etAffirm'", EditText.class);
    target.xianb = Utils.findRequiredViewAsType(source, R.id.xianb, "field 'xianb'", View.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.xianc = Utils.findRequiredViewAsType(source, R.id.xianc, "field 'xianc'", View.class);
    target.btVerification = Utils.findRequiredViewAsType(source, R.id.bt_verification, "field 'btVerification'", Button.class);
    target.clVerification = Utils.findRequiredViewAsType(source, R.id.cl_verification, "field 'clVerification'", ConstraintLayout.class);
    target.btStep = Utils.findRequiredViewAsType(source, R.id.bt_step, "field 'btStep'", Button.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    // These three are typed ImageButton despite the iv prefix, so the layout must declare
    // ImageButton or a subclass.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageButton.class);
    target.ivDeleteA = Utils.findRequiredViewAsType(source, R.id.iv_delete_A, "field 'ivDeleteA'", ImageButton.class);
    target.ivDeleteB = Utils.findRequiredViewAsType(source, R.id.iv_delete_B, "field 'ivDeleteB'", ImageButton.class);
    target.clAffirm = Utils.findRequiredViewAsType(source, R.id.cl_affirm, "field 'clAffirm'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ForgetPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches a second call.
    this.target = null;

    // Nulls all 21 fields set in the constructor, dropping the activity's references to the views.
    target.ivFlush = null;
    target.tvRetrieve = null;
    target.etPhone = null;
    target.xian = null;
    target.clPhone = null;
    target.ivDown = null;
    target.etPass = null;
    target.xiana = null;
    target.clPass = null;
    target.etAffirm = null;
    target.xianb = null;
    target.etVerification = null;
    target.xianc = null;
    target.btVerification = null;
    target.clVerification = null;
    target.btStep = null;
    target.tvRegion = null;
    target.ivDelete = null;
    target.ivDeleteA = null;
    target.ivDeleteB = null;
    target.clAffirm = null;
  }
}
