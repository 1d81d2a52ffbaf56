/*
 * Binds PositionActivity's six view fields to their layout views by id and sets them back to null
 * on unbind. findRequiredViewAsType throws if a view is missing or has another type. After unbind
 * the target reference is dropped, so calling unbind a second time throws IllegalStateException.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class PositionActivity_ViewBinding implements Unbinder {
  private PositionActivity target;

  public PositionActivity_ViewBinding(PositionActivity target) {
    // Searches the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PositionActivity_ViewBinding(PositionActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rvTitlePosition = Utils.findRequiredViewAsType(source, R.id.rv_title_position, "field 'rvTitlePosition'", RecyclerView.class);
    target.rvPosition = Utils.findRequiredViewAsType(source, R.id.rv_position, "field 'rvPosition'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PositionActivity target = this.target;
    // The null check makes each binding usable for exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvAdvantage = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.rvTitlePosition = null;
    target.rvPosition = null;
  }
}
