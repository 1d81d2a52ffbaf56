/*
 * Connects EducationActivity's annotated view fields to views found by id in a source view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * source. Every lookup goes through Utils.findRequiredViewAsType, which checks that the view
 * exists and has the expected class, using the field description string in its error message.
 * unbind works only once, since it clears target before nulling the fields.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class EducationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private EducationActivity target;

  public EducationActivity_ViewBinding(EducationActivity target) {
    // The decor view spans the whole window, so this constructor only finds the views once the
    // activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public EducationActivity_ViewBinding(EducationActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing from source or the view is not
    // of the given class.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.rlProjectName = Utils.findRequiredViewAsType(source, R.id.rl_project_name, "field 'rlProjectName'", RelativeLayout.class);
    target.etRole = Utils.findRequiredViewAsType(source, R.id.et_role, "field 'etRole'", EditText.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.rlRole = Utils.findRequiredViewAsType(source, R.id.rl_role, "field 'rlRole'", RelativeLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvOverSofar = Utils.findRequiredViewAsType(source, R.id.tv_over_sofar, "field 'tvOverSofar'", TextView.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.rlQuantum = Utils.findRequiredViewAsType(source, R.id.rl_quantum, "field 'rlQuantum'", RelativeLayout.class);
    // Bound as TextView to match the field's declared type in the activity.
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", TextView.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.rlDescribe = Utils.findRequiredViewAsType(source, R.id.rl_describe, "field 'rlDescribe'", RelativeLayout.class);
    target.etPerformance = Utils.findRequiredViewAsType(source, R.id.et_performance, "field 'etPerformance'", TextView.class);
    target.ivSeleteD = Utils.findRequiredViewAsType(source, R.id.iv_selete_d, "field 'ivSeleteD'", ImageView.class);
    target.rlPerformance = Utils.findRequiredViewAsType(source, R.id.rl_performance, "field 'rlPerformance'", RelativeLayout.class);
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
  }

  @Override
  public void unbind() {
    EducationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call reaches the check above and throws.
    this.target = null;

    // Nulling each field drops the activity's references to these views once bindings are
    // released.
    target.ivFlush = null;
    target.tvSave = null;
    target.etProjectName = null;
    target.ivSelete = null;
    target.rlProjectName = null;
    target.etRole = null;
    target.ivSeleteA = null;
    target.rlRole = null;
    target.tvStartTime = null;
    target.tvOverSofar = null;
    target.ivSeleteC = null;
    target.rlQuantum = null;
    target.etDescribe = null;
    target.ivSeleteB = null;
    target.rlDescribe = null;
    target.etPerformance = null;
    target.ivSeleteD = null;
    target.rlPerformance = null;
    target.btNextStep = null;
  }
}
