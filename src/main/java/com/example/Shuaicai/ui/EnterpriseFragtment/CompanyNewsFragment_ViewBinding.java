/*
 * Butter Knife view binding for CompanyNewsFragment: the constructor looks up each bound view by
 * id in the inflated layout and assigns it to the fragment's field, and unbind later clears every
 * field it set.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class CompanyNewsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the same fragment's fields; set back to null by unbind.
   */
  private CompanyNewsFragment target;

  @UiThread
  public CompanyNewsFragment_ViewBinding(CompanyNewsFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout and uses the quoted field name
    // in its message; the AsType variant also casts to the given class, while the underline views
    // stay plain Views.
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.tvIntention = Utils.findRequiredViewAsType(source, R.id.tv_intention, "field 'tvIntention'", TextView.class);
    target.vXiana = Utils.findRequiredView(source, R.id.v_xiana, "field 'vXiana'");
    target.tvLaunch = Utils.findRequiredViewAsType(source, R.id.tv_launch, "field 'tvLaunch'", TextView.class);
    target.vXianb = Utils.findRequiredView(source, R.id.v_xianb, "field 'vXianb'");
    target.tvAppoint = Utils.findRequiredViewAsType(source, R.id.tv_appoint, "field 'tvAppoint'", TextView.class);
    target.vXianc = Utils.findRequiredView(source, R.id.v_xianc, "field 'vXianc'");
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
    target.rvInterviewlist = Utils.findRequiredViewAsType(source, R.id.rv_interviewlist, "field 'rvInterviewlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNewsFragment target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment object
    // itself lives on.
    target.tvNews = null;
    target.vXian = null;
    target.tvIntention = null;
    target.vXiana = null;
    target.tvLaunch = null;
    target.vXianb = null;
    target.tvAppoint = null;
    target.vXianc = null;
    target.ivSearch = null;
    target.rvNewslist = null;
    target.rvInterviewlist = null;
  }
}
