/*
 * Binds rvList by id under the given root view and clears it again on unbind.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class HertListActivity_ViewBinding implements Unbinder {
  private HertListActivity target;

  public HertListActivity_ViewBinding(HertListActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HertListActivity_ViewBinding(HertListActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if rv_list is missing or is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HertListActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
