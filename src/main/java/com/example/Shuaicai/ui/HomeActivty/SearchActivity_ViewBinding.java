/*
 * Looks up the search screen's views by id and stores each one in a package-visible field of
 * SearchActivity, then clears those fields on unbind. The one-argument constructor searches the
 * whole window through its decor view, so the layout must already be set when it runs. Each lookup
 * goes through ButterKnife's Utils, which fails with an exception naming the field when an id is
 * absent or its view has another type. Bindings can be cleared once; a second unbind throws.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private SearchActivity target;

  /**
   * Delegates to the two-argument form with the decor view as root, so every view in the window is
   * searched.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned one at a time in this order, so if a lookup throws, the fields before it
   * stay set and the rest stay null.
   */
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivDispel = Utils.findRequiredViewAsType(source, R.id.iv_dispel, "field 'ivDispel'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    // fl is typed as the project's FlowLayout, so the view under R.id.fl must be that class or a
    // subclass.
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FlowLayout.class);
    target.lvRegion = Utils.findRequiredViewAsType(source, R.id.lv_region, "field 'lvRegion'", ListView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // vXian and vXiana are requested as plain View, so any view type under these ids is accepted.
    target.vXian = Utils.findRequiredViewAsType(source, R.id.v_xian, "field 'vXian'", View.class);
    target.vXiana = Utils.findRequiredViewAsType(source, R.id.v_xiana, "field 'vXiana'", View.class);
    target.tvTitleB = Utils.findRequiredViewAsType(source, R.id.tv_title_b, "field 'tvTitleB'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The id keeps its mixed case, rv_Clist, and must match the layout exactly.
    target.rvClist = Utils.findRequiredViewAsType(source, R.id.rv_Clist, "field 'rvClist'", RecyclerView.class);
    target.clRecommend = Utils.findRequiredViewAsType(source, R.id.cl_recommend, "field 'clRecommend'", ConstraintLayout.class);
    target.clList = Utils.findRequiredViewAsType(source, R.id.cl_list, "field 'clList'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local and the field cleared before the views are released, so a repeated call
    // hits the null check instead of clearing twice.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the activity holds to these views, matching the 23 fields set in the
    // constructor.
    target.ivFlush = null;
    target.etSearch = null;
    target.ivDispel = null;
    target.ivDelete = null;
    target.ivSearch = null;
    target.rvRecommend = null;
    target.fl = null;
    target.lvRegion = null;
    target.tvRecord = null;
    target.rlRecord = null;
    target.tvRecommend = null;
    target.llRecommend = null;
    target.tvPosition = null;
    target.tvCompany = null;
    target.vXian = null;
    target.vXiana = null;
    target.tvTitleB = null;
    target.tvCancel = null;
    target.rlSearch = null;
    target.rvList = null;
    target.rvClist = null;
    target.clRecommend = null;
    target.clList = null;
  }
}
