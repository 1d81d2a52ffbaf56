/*
 * Binds EditActivity's annotated view fields. The constructor looks up each id under the given
 * root view and stores it in the matching field, and unbind clears them all again. No click
 * handling is set here; EditActivity attaches its own listeners in initView.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  /**
   * Uses the window's decor view as the search root, so the views are found only once the
   * activity's layout is in place.
   */
  public EditActivity_ViewBinding(EditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the tree or
    // the view has a different type, so a layout change must keep these ids and types.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", TextView.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", TextView.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.rlPosition = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
    target.etIndustry = Utils.findRequiredViewAsType(source, R.id.et_industry, "field 'etIndustry'", TextView.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.rlIndustry = Utils.findRequiredViewAsType(source, R.id.rl_industry, "field 'rlIndustry'", RelativeLayout.class);
    target.etPay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'etPay'", TextView.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", TextView.class);
    target.ivSeleteD = Utils.findRequiredViewAsType(source, R.id.iv_selete_d, "field 'ivSeleteD'", ImageView.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    target.btClear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'btClear'", Button.class);
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
  }

  @Override
  public void unbind() {
    EditActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's views; any use of them after unbind sees null.
    target.ivFlush = null;
    target.tvEdit = null;
    target.tvRetrieve = null;
    target.tvExplain = null;
    target.etType = null;
    target.ivSelete = null;
    target.rlType = null;
    target.etPosition = null;
    target.ivSeleteA = null;
    target.rlPosition = null;
    target.etIndustry = null;
    target.ivSeleteB = null;
    target.rlIndustry = null;
    target.etPay = null;
    target.ivSeleteC = null;
    target.rlPay = null;
    target.etCity = null;
    target.ivSeleteD = null;
    target.rlCity = null;
    target.btClear = null;
    target.btNextStep = null;
  }
}
