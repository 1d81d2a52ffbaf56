/*
 * Binds ProjectActivity's nineteen view fields to their layout views by id and sets each back to
 * null on unbind. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor takes any root view that contains these ids. findRequiredViewAsType
 * throws if an id is missing from the layout or its view does not match the requested type. After
 * unbind the stored target is dropped, so a second call throws IllegalStateException instead of
 * clearing the fields again.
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

public class ProjectActivity_ViewBinding implements Unbinder {
  private ProjectActivity target;

  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // Delegates to the two-argument constructor with the decor view, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectActivity_ViewBinding(ProjectActivity target, View source) {
    this.target = target;

    // The description string passed with each lookup names the field in the exception thrown when
    // that view cannot be found.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.rlSchool = Utils.findRequiredViewAsType(source, R.id.rl_school, "field 'rlSchool'", RelativeLayout.class);
    // Bound as TextView to match the field type. The activity sets this text when the degree popup
    // is closed.
    target.etEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'etEducation'", TextView.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.rlEducation = Utils.findRequiredViewAsType(source, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'etMajor'", EditText.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.rlMajor = Utils.findRequiredViewAsType(source, R.id.rl_major, "field 'rlMajor'", RelativeLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvOverSofar = Utils.findRequiredViewAsType(source, R.id.tv_over_sofar, "field 'tvOverSofar'", TextView.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.rlQuantum = Utils.findRequiredViewAsType(source, R.id.rl_quantum, "field 'rlQuantum'", RelativeLayout.class);
    // Bound as TextView to match the field type. Its text is replaced by the value
    // SchoollifeActivity returns through onActivityResult.
    target.etUndergo = Utils.findRequiredViewAsType(source, R.id.et_undergo, "field 'etUndergo'", TextView.class);
    target.ivSeleteD = Utils.findRequiredViewAsType(source, R.id.iv_selete_d, "field 'ivSeleteD'", ImageView.class);
    target.rlUndergo = Utils.findRequiredViewAsType(source, R.id.rl_undergo, "field 'rlUndergo'", RelativeLayout.class);
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
  }

  @Override
  public void unbind() {
    ProjectActivity target = this.target;
    // target is cleared just below, so this check allows exactly one unbind per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so code running after unbind
    // must not use them.
    target.ivFlush = null;
    target.tvSave = null;
    target.etSchool = null;
    target.ivSelete = null;
    target.rlSchool = null;
    target.etEducation = null;
    target.ivSeleteA = null;
    target.rlEducation = null;
    target.etMajor = null;
    target.ivSeleteB = null;
    target.rlMajor = null;
    target.tvStartTime = null;
    target.tvOverSofar = null;
    target.ivSeleteC = null;
    target.rlQuantum = null;
    target.etUndergo = null;
    target.ivSeleteD = null;
    target.rlUndergo = null;
    target.btNextStep = null;
  }
}
