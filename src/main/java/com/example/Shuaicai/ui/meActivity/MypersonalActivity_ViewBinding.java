/*
 * Connects the views of a MypersonalActivity screen to its fields and later clears them. A
 * constructor looks up each id under a root view and assigns the matching field on the activity,
 * and it fails fast if any one is absent. unbind then sets every one of those fields back to null.
 * The two steps must pair up: bind once after the layout is in place, and unbind once, because a
 * second unbind throws and any field read after unbind is null.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and release all bound
 * views through the single unbind call.
 */
public class MypersonalActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. unbind sets it to null and uses that null as the marker
   * that the bindings were already cleared.
   */
  private MypersonalActivity target;

  /**
   * Searches the whole window of the activity. The decor view is the top of its view tree, so any
   * id in the content layout can be reached from it. The window content must already be set, or
   * the lookups in the other constructor fail.
   */
  public MypersonalActivity_ViewBinding(MypersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same bindings can be searched under any view that contains
   * every listed id. Lookups run in the order written and stop at the first one that fails, which
   * leaves the fields before it already assigned.
   */
  public MypersonalActivity_ViewBinding(MypersonalActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class.
    // ButterKnife's Utils throws IllegalStateException if the id is missing or the view has
    // another type, and the quoted text names the field in that message.
    target.ivAmend = Utils.findRequiredViewAsType(source, R.id.iv_amend, "field 'ivAmend'", ImageView.class);
    target.tvNaem = Utils.findRequiredViewAsType(source, R.id.tv_naem, "field 'tvNaem'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmaily = Utils.findRequiredViewAsType(source, R.id.tv_emaily, "field 'tvEmaily'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    // The RelativeLayout fields run from here to rlExpect. The class passed must match the widget
    // declared in the layout, so changing one of these to another view type in the XML makes this
    // line throw at bind time.
    target.rlAdvantage = Utils.findRequiredViewAsType(source, R.id.rl_advantage, "field 'rlAdvantage'", RelativeLayout.class);
    target.rlProject = Utils.findRequiredViewAsType(source, R.id.rl_project, "field 'rlProject'", RelativeLayout.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    target.rlPersonage = Utils.findRequiredViewAsType(source, R.id.rl_personage, "field 'rlPersonage'", RelativeLayout.class);
    target.rlSocial = Utils.findRequiredViewAsType(source, R.id.rl_social, "field 'rlSocial'", RelativeLayout.class);
    target.rlCertificate = Utils.findRequiredViewAsType(source, R.id.rl_certificate, "field 'rlCertificate'", RelativeLayout.class);
    target.rlOccupation = Utils.findRequiredViewAsType(source, R.id.rl_occupation, "field 'rlOccupation'", RelativeLayout.class);
    target.rlExpect = Utils.findRequiredViewAsType(source, R.id.rl_expect, "field 'rlExpect'", RelativeLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlWork = Utils.findRequiredViewAsType(source, R.id.rl_work, "field 'rlWork'", RelativeLayout.class);
    target.ivAddA = Utils.findRequiredViewAsType(source, R.id.iv_add_a, "field 'ivAddA'", ImageView.class);
    // Four RecyclerView fields. Binding assigns only the reference; no adapter or layout manager
    // is set on them in this class.
    target.rvExpect = Utils.findRequiredViewAsType(source, R.id.rv_expect, "field 'rvExpect'", RecyclerView.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rvEducation'", RecyclerView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    // FlowLayout is the wrapping container in com.example.Shuaicai.util. The layout must declare
    // it under that class for this cast to pass, and idFlowlayoutA below needs the same.
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", FlowLayout.class);
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    target.idFlowlayoutA = Utils.findRequiredViewAsType(source, R.id.id_flowlayout_a, "field 'idFlowlayoutA'", FlowLayout.class);
    target.tvSocial = Utils.findRequiredViewAsType(source, R.id.tv_social, "field 'tvSocial'", TextView.class);
    target.idLl = Utils.findRequiredViewAsType(source, R.id.id_ll, "field 'idLl'", LinearLayout.class);
    target.tvExpect = Utils.findRequiredViewAsType(source, R.id.tv_expect, "field 'tvExpect'", TextView.class);
    // Bound as plain View, so any widget type under this id passes the cast. The same holds for
    // xiang through xianf and for xianh.
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", View.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.ivAddB = Utils.findRequiredViewAsType(source, R.id.iv_add_b, "field 'ivAddB'", ImageView.class);
    target.ivAddC = Utils.findRequiredViewAsType(source, R.id.iv_add_c, "field 'ivAddC'", ImageView.class);
    target.ivAddD = Utils.findRequiredViewAsType(source, R.id.iv_add_d, "field 'ivAddD'", ImageView.class);
    target.ivAddE = Utils.findRequiredViewAsType(source, R.id.iv_add_e, "field 'ivAddE'", ImageView.class);
    target.ivAddF = Utils.findRequiredViewAsType(source, R.id.iv_add_f, "field 'ivAddF'", ImageView.class);
    target.xiang = Utils.findRequiredViewAsType(source, R.id.xiang, "field 'xiang'", View.class);
    target.xiana = Utils.findRequiredViewAsType(source, R.id.xiana, "field 'xiana'", View.class);
    target.xianb = Utils.findRequiredViewAsType(source, R.id.xianb, "field 'xianb'", View.class);
    target.xianc = Utils.findRequiredViewAsType(source, R.id.xianc, "field 'xianc'", View.class);
    target.xiand = Utils.findRequiredViewAsType(source, R.id.xiand, "field 'xiand'", View.class);
    target.xiane = Utils.findRequiredViewAsType(source, R.id.xiane, "field 'xiane'", View.class);
    target.xianf = Utils.findRequiredViewAsType(source, R.id.xianf, "field 'xianf'", View.class);
    // The fields ending in T are TextViews bound to ids ending in _t. They are separate views from
    // the ones with the same stem bound above.
    target.tvAdvantageT = Utils.findRequiredViewAsType(source, R.id.tv_advantage_t, "field 'tvAdvantageT'", TextView.class);
    target.tvOccupationT = Utils.findRequiredViewAsType(source, R.id.tv_occupation_t, "field 'tvOccupationT'", TextView.class);
    target.tvExpectT = Utils.findRequiredViewAsType(source, R.id.tv_expect_t, "field 'tvExpectT'", TextView.class);
    target.tvWorkT = Utils.findRequiredViewAsType(source, R.id.tv_work_t, "field 'tvWorkT'", TextView.class);
    target.tvProjectT = Utils.findRequiredViewAsType(source, R.id.tv_project_t, "field 'tvProjectT'", TextView.class);
    target.tvEducationT = Utils.findRequiredViewAsType(source, R.id.tv_education_t, "field 'tvEducationT'", TextView.class);
    target.tvCertificateT = Utils.findRequiredViewAsType(source, R.id.tv_certificate_t, "field 'tvCertificateT'", TextView.class);
    target.tvSocialT = Utils.findRequiredViewAsType(source, R.id.tv_social_t, "field 'tvSocialT'", TextView.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.xianh = Utils.findRequiredViewAsType(source, R.id.xianh, "field 'xianh'", View.class);
  }

  /**
   * Clearing must run only once. The first call nulls this.target before touching the fields, so a
   * repeated call reaches the check with null and throws.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the member is set to null.
    MypersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity no longer points at
    // the bound views. A field added to the constructor needs a matching line in this method, or
    // it keeps its view after unbind.
    target.ivAmend = null;
    target.tvNaem = null;
    target.tvSex = null;
    target.tvState = null;
    target.tvPhone = null;
    target.tvEmaily = null;
    target.tvWx = null;
    target.tvAdvantage = null;
    target.tvSkip = null;
    target.rlAdvantage = null;
    target.rlProject = null;
    target.rlState = null;
    target.rlPersonage = null;
    target.rlSocial = null;
    target.rlCertificate = null;
    target.rlOccupation = null;
    target.rlExpect = null;
    target.ivAdd = null;
    target.rlWork = null;
    target.ivAddA = null;
    target.rvExpect = null;
    target.rvWork = null;
    target.rvEducation = null;
    target.rvProject = null;
    target.tvOccupation = null;
    target.idFlowlayout = null;
    target.tvCertificate = null;
    target.idFlowlayoutA = null;
    target.tvSocial = null;
    target.idLl = null;
    target.tvExpect = null;
    target.xian = null;
    target.tvEducation = null;
    target.tvProject = null;
    target.tvWork = null;
    target.ivAddB = null;
    target.ivAddC = null;
    target.ivAddD = null;
    target.ivAddE = null;
    target.ivAddF = null;
    target.xiang = null;
    target.xiana = null;
    target.xianb = null;
    target.xianc = null;
    target.xiand = null;
    target.xiane = null;
    target.xianf = null;
    target.tvAdvantageT = null;
    target.tvOccupationT = null;
    target.tvExpectT = null;
    target.tvWorkT = null;
    target.tvProjectT = null;
    target.tvEducationT = null;
    target.tvCertificateT = null;
    target.tvSocialT = null;
    target.tvRetrieve = null;
    target.ivFlush = null;
    // After this last line the binder holds no activity and the activity holds none of the bound
    // views.
    target.xianh = null;
  }
}
