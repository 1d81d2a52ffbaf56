/*
 * Looks up CompanyHomeFragment's four bound views by id under the root view, throwing with the
 * quoted field name if one is missing or of another type. unbind nulls target before the fields,
 * so a second call throws IllegalStateException.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class CompanyHomeFragment_ViewBinding implements Unbinder {
  private CompanyHomeFragment target;

  public CompanyHomeFragment_ViewBinding(CompanyHomeFragment target, View source) {
    this.target = target;

    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvHert = Utils.findRequiredViewAsType(source, R.id.tv_hert, "field 'tvHert'", TextView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvHert = null;
    target.tvRelease = null;
    target.rvRecommend = null;
  }
}
