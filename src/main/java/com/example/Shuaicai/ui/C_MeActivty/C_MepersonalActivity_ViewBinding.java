/*
 * Connects C_MepersonalActivity's views to its fields and later clears them. The two-argument
 * constructor looks up each view ID under a root view and writes the result straight into the
 * matching field of the target. The one-argument form uses the window's decor view as that root.
 * unbind releases the target and nulls the same fields, and it can succeed only once per binding
 * object.
 */
package com.example.Shuaicai.ui.C_MeActivty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

public class C_MepersonalActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the activity; it becomes null after unbind, which is how a
   * second call is detected.
   */
  private C_MepersonalActivity target;

  public C_MepersonalActivity_ViewBinding(C_MepersonalActivity target) {
    // getWindow().getDecorView() creates the decor view if needed, but the IDs below are found
    // only after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all fifty-two IDs, such as an inflated layout root, not
   * only the decor view.
   */
  public C_MepersonalActivity_ViewBinding(C_MepersonalActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing under source or the view is not of the given class,
    // and the quoted string names the field in that error. The fields are assigned directly, so
    // they cannot be private in the activity, and this class must share its package.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.ivAmend = Utils.findRequiredViewAsType(source, R.id.iv_amend, "field 'ivAmend'", ImageView.class);
    target.ivUploadLogo = Utils.findRequiredViewAsType(source, R.id.iv_upload_logo, "field 'ivUploadLogo'", ImageView.class);
    target.tvUploadLogo = Utils.findRequiredViewAsType(source, R.id.tv_upload_logo, "field 'tvUploadLogo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.tvNameT = Utils.findRequiredViewAsType(source, R.id.tv_name_t, "field 'tvNameT'", TextView.class);
    target.tvEstablish = Utils.findRequiredViewAsType(source, R.id.tv_establish, "field 'tvEstablish'", TextView.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    // The xian fields are typed as plain View, so any widget under that ID passes the type check.
    target.xian = Utils.findRequiredViewAsType(source, R.id.xian, "field 'xian'", View.class);
    target.tvEstablishT = Utils.findRequiredViewAsType(source, R.id.tv_establish_t, "field 'tvEstablishT'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.xianA = Utils.findRequiredViewAsType(source, R.id.xian_a, "field 'xianA'", View.class);
    target.tvScaleT = Utils.findRequiredViewAsType(source, R.id.tv_scale_t, "field 'tvScaleT'", TextView.class);
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tvNature'", TextView.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    target.xianB = Utils.findRequiredViewAsType(source, R.id.xian_b, "field 'xianB'", View.class);
    target.tvNatureT = Utils.findRequiredViewAsType(source, R.id.tv_nature_t, "field 'tvNatureT'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivSeleteD = Utils.findRequiredViewAsType(source, R.id.iv_selete_d, "field 'ivSeleteD'", ImageView.class);
    target.xianD = Utils.findRequiredViewAsType(source, R.id.xian_d, "field 'xianD'", View.class);
    target.tvAddressT = Utils.findRequiredViewAsType(source, R.id.tv_address_t, "field 'tvAddressT'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.ivSeleteE = Utils.findRequiredViewAsType(source, R.id.iv_selete_e, "field 'ivSeleteE'", ImageView.class);
    target.xianE = Utils.findRequiredViewAsType(source, R.id.xian_e, "field 'xianE'", View.class);
    target.tvIndustryT = Utils.findRequiredViewAsType(source, R.id.tv_industry_t, "field 'tvIndustryT'", TextView.class);
    target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tvSynopsis'", TextView.class);
    target.ivSeleteF = Utils.findRequiredViewAsType(source, R.id.iv_selete_f, "field 'ivSeleteF'", ImageView.class);
    target.xianF = Utils.findRequiredViewAsType(source, R.id.xian_f, "field 'xianF'", View.class);
    target.tvSynopsisT = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_t, "field 'tvSynopsisT'", TextView.class);
    // FlowLayout is the project's own class from util; the layout must use it, or a subclass of
    // it, at this ID.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.ivSeleteG = Utils.findRequiredViewAsType(source, R.id.iv_selete_g, "field 'ivSeleteG'", ImageView.class);
    target.xianG = Utils.findRequiredViewAsType(source, R.id.xian_g, "field 'xianG'", View.class);
    target.xianH = Utils.findRequiredViewAsType(source, R.id.xian_h, "field 'xianH'", View.class);
    target.tvWelfareT = Utils.findRequiredViewAsType(source, R.id.tv_welfare_t, "field 'tvWelfareT'", TextView.class);
    target.ivSeleteH = Utils.findRequiredViewAsType(source, R.id.iv_selete_h, "field 'ivSeleteH'", ImageView.class);
    target.xianV = Utils.findRequiredViewAsType(source, R.id.xian_v, "field 'xianV'", View.class);
    target.tvAmbientT = Utils.findRequiredViewAsType(source, R.id.tv_ambient_t, "field 'tvAmbientT'", TextView.class);
    target.tvAmbient = Utils.findRequiredViewAsType(source, R.id.tv_ambient, "field 'tvAmbient'", TextView.class);
    target.tvTrailerT = Utils.findRequiredViewAsType(source, R.id.tv_trailer_t, "field 'tvTrailerT'", TextView.class);
    target.ivSeleteU = Utils.findRequiredViewAsType(source, R.id.iv_selete_u, "field 'ivSeleteU'", ImageView.class);
    target.xianU = Utils.findRequiredViewAsType(source, R.id.xian_u, "field 'xianU'", View.class);
    // Only the RecyclerView is bound; its adapter and layout manager are not set here.
    target.rvAmbient = Utils.findRequiredViewAsType(source, R.id.rv_ambient, "field 'rvAmbient'", RecyclerView.class);
    target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tvWelfare'", TextView.class);
    target.tvTrailer = Utils.findRequiredViewAsType(source, R.id.tv_trailer, "field 'tvTrailer'", TextView.class);
    // These are lookups only: no click listeners are attached, so clicks on btNextStep or the
    // icons are not handled by this class.
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.xianQ = Utils.findRequiredViewAsType(source, R.id.xian_q, "field 'xianQ'", View.class);
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // Lookups stop at the first failure, so fields after a missing ID stay unassigned when the
    // exception propagates.
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the activity.
    C_MepersonalActivity target = this.target;
    // A second call fails fast here instead of nulling fields that a newer binding of the same
    // activity may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; this list must match
    // the constructor's, or a view added there stays referenced after unbind.
    target.ivFlush = null;
    target.ivAmend = null;
    target.ivUploadLogo = null;
    target.tvUploadLogo = null;
    target.tvName = null;
    target.ivSelete = null;
    target.tvNameT = null;
    target.tvEstablish = null;
    target.ivSeleteA = null;
    target.xian = null;
    target.tvEstablishT = null;
    target.tvScale = null;
    target.ivSeleteB = null;
    target.xianA = null;
    target.tvScaleT = null;
    target.tvNature = null;
    target.ivSeleteC = null;
    target.xianB = null;
    target.tvNatureT = null;
    target.tvAddress = null;
    target.ivSeleteD = null;
    target.xianD = null;
    target.tvAddressT = null;
    target.tvIndustry = null;
    target.ivSeleteE = null;
    target.xianE = null;
    target.tvIndustryT = null;
    target.tvSynopsis = null;
    target.ivSeleteF = null;
    target.xianF = null;
    target.tvSynopsisT = null;
    target.flowlayout = null;
    target.ivSeleteG = null;
    target.xianG = null;
    target.xianH = null;
    target.tvWelfareT = null;
    target.ivSeleteH = null;
    target.xianV = null;
    target.tvAmbientT = null;
    target.tvAmbient = null;
    target.tvTrailerT = null;
    target.ivSeleteU = null;
    target.xianU = null;
    target.rvAmbient = null;
    target.tvWelfare = null;
    target.tvTrailer = null;
    target.btNextStep = null;
    target.ivVideo = null;
    target.xianQ = null;
    target.tvRetrieve = null;
    target.tvExplain = null;
    target.play = null;
  }
}
