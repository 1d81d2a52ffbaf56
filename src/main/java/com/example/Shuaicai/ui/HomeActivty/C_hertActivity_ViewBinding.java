/*
 * Puts the RecyclerView with id rv_list into the activity's rvList field, searching the window's
 * decor view unless another root is given, and sets that field back to null on unbind. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class C_hertActivity_ViewBinding implements Unbinder {
  private C_hertActivity target;

  public C_hertActivity_ViewBinding(C_hertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public C_hertActivity_ViewBinding(C_hertActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    C_hertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
