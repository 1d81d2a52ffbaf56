/*
 * Connects ReleaseActivity's view fields to the views of its layout and releases them. A
 * constructor resolves each id below a root view, casts it to the class given and assigns it to
 * the activity's field. unbind nulls every one of those fields and clears target, after which
 * further unbind calls throw. The layout must contain every id, because all lookups are required,
 * and the activity must declare each field with a type that accepts the class cast to here.
 */
package com.example.Shuaicai.ui.firm_activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

public class ReleaseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  private ReleaseActivity target;

  /**
   * Searches from the window's decor view, so it must run after the activity has set its content
   * view.
   */
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all the ids, such as a layout inflated separately.
   */
  public ReleaseActivity_ViewBinding(ReleaseActivity target, View source) {
    this.target = target;

    // Lookups run in this order. The first id that is missing or has the wrong class throws an
    // exception naming its field, leaving the fields above it set and those below it unassigned.
    target.etJobtitle = Utils.findRequiredViewAsType(source, R.id.et_Jobtitle, "field 'etJobtitle'", EditText.class);
    target.ivSeleteq = Utils.findRequiredViewAsType(source, R.id.iv_seleteq, "field 'ivSeleteq'", ImageView.class);
    target.rlJobtitle = Utils.findRequiredViewAsType(source, R.id.rl_Jobtitle, "field 'rlJobtitle'", RelativeLayout.class);
    target.tvRequirement = Utils.findRequiredViewAsType(source, R.id.tv_requirement, "field 'tvRequirement'", TextView.class);
    target.rlRequirement = Utils.findRequiredViewAsType(source, R.id.rl_requirement, "field 'rlRequirement'", RelativeLayout.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    // etEducation is cast only to TextView despite its prefix, as are etPlace, etDescribe and
    // etKeyword, so those ids may hold any TextView. etJobtitle and etRequire are the ones cast to
    // EditText.
    target.etEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'etEducation'", TextView.class);
    target.ivSeleteH = Utils.findRequiredViewAsType(source, R.id.iv_selete_h, "field 'ivSeleteH'", ImageView.class);
    target.rlEducation = Utils.findRequiredViewAsType(source, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.rlExperience = Utils.findRequiredViewAsType(source, R.id.rl_experience, "field 'rlExperience'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    target.tvJobtitle = Utils.findRequiredViewAsType(source, R.id.tv_Jobtitle, "field 'tvJobtitle'", TextView.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.rlSalary = Utils.findRequiredViewAsType(source, R.id.rl_salary, "field 'rlSalary'", RelativeLayout.class);
    target.etPlace = Utils.findRequiredViewAsType(source, R.id.et_place, "field 'etPlace'", TextView.class);
    target.ivSeleteD = Utils.findRequiredViewAsType(source, R.id.iv_selete_d, "field 'ivSeleteD'", ImageView.class);
    target.rlPlace = Utils.findRequiredViewAsType(source, R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", TextView.class);
    target.ivSeleteW = Utils.findRequiredViewAsType(source, R.id.iv_selete_w, "field 'ivSeleteW'", ImageView.class);
    target.rlDescribe = Utils.findRequiredViewAsType(source, R.id.rl_describe, "field 'rlDescribe'", RelativeLayout.class);
    target.etRequire = Utils.findRequiredViewAsType(source, R.id.et_require, "field 'etRequire'", EditText.class);
    target.ivSeleteF = Utils.findRequiredViewAsType(source, R.id.iv_selete_f, "field 'ivSeleteF'", ImageView.class);
    target.rlRequire = Utils.findRequiredViewAsType(source, R.id.rl_require, "field 'rlRequire'", RelativeLayout.class);
    target.ivSeleteG = Utils.findRequiredViewAsType(source, R.id.iv_selete_g, "field 'ivSeleteG'", ImageView.class);
    // The FlowLayout class must match the view declared at this id in the layout, since the cast
    // checks it.
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", FlowLayout.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", TextView.class);
    target.rlKeyword = Utils.findRequiredViewAsType(source, R.id.rl_keyword, "field 'rlKeyword'", RelativeLayout.class);
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    // The fields ending in T are bound last, after the button and back icon. Their order only
    // matters for which fields stay unset when a lookup fails.
    target.tvDescribeT = Utils.findRequiredViewAsType(source, R.id.tv_describe_t, "field 'tvDescribeT'", TextView.class);
    target.tvStatusT = Utils.findRequiredViewAsType(source, R.id.tv_status_t, "field 'tvStatusT'", TextView.class);
    target.tvEducationT = Utils.findRequiredViewAsType(source, R.id.tv_education_t, "field 'tvEducationT'", TextView.class);
    target.tvKeywordT = Utils.findRequiredViewAsType(source, R.id.tv_keyword_t, "field 'tvKeywordT'", TextView.class);
    target.tvRequireT = Utils.findRequiredViewAsType(source, R.id.tv_require_t, "field 'tvRequireT'", TextView.class);
    target.tvJobtitleT = Utils.findRequiredViewAsType(source, R.id.tv_Jobtitle_t, "field 'tvJobtitleT'", TextView.class);
    target.tvPlaceT = Utils.findRequiredViewAsType(source, R.id.tv_place_t, "field 'tvPlaceT'", TextView.class);
    target.tvSalaryT = Utils.findRequiredViewAsType(source, R.id.tv_salary_t, "field 'tvSalaryT'", TextView.class);
    target.tvExperienceT = Utils.findRequiredViewAsType(source, R.id.tv_experience_t, "field 'tvExperienceT'", TextView.class);
    target.tvRequirementT = Utils.findRequiredViewAsType(source, R.id.tv_requirement_t, "field 'tvRequirementT'", TextView.class);
  }

  @Override
  public void unbind() {
    ReleaseActivity target = this.target;
    // Checking target before anything else makes a repeated unbind throw at once rather than pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the activity holds no views
    // after unbind and any later access to them gets null.
    target.etJobtitle = null;
    target.ivSeleteq = null;
    target.rlJobtitle = null;
    target.tvRequirement = null;
    target.rlRequirement = null;
    target.ivSelete = null;
    target.tvSkip = null;
    target.etEducation = null;
    target.ivSeleteH = null;
    target.rlEducation = null;
    target.tvRetrieve = null;
    target.tvExperience = null;
    target.ivSeleteA = null;
    target.rlExperience = null;
    target.tvStatus = null;
    target.ivSeleteB = null;
    target.rlStatus = null;
    target.tvJobtitle = null;
    target.ivSeleteC = null;
    target.rlSalary = null;
    target.etPlace = null;
    target.ivSeleteD = null;
    target.rlPlace = null;
    target.etDescribe = null;
    target.ivSeleteW = null;
    target.rlDescribe = null;
    target.etRequire = null;
    target.ivSeleteF = null;
    target.rlRequire = null;
    target.ivSeleteG = null;
    target.idFlowlayout = null;
    target.etKeyword = null;
    target.rlKeyword = null;
    target.btNextStep = null;
    target.ivFlush = null;
    target.tvDescribeT = null;
    target.tvStatusT = null;
    target.tvEducationT = null;
    target.tvKeywordT = null;
    target.tvRequireT = null;
    target.tvJobtitleT = null;
    target.tvPlaceT = null;
    target.tvSalaryT = null;
    target.tvExperienceT = null;
    target.tvRequirementT = null;
  }
}
