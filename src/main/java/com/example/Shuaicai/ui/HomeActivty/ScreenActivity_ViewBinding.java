/*
 * Binds ScreenActivity's seven views by id and clears them in unbind. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. Each lookup throws,
 * naming the field, if the id is missing or the view has another type. unbind nulls target first,
 * so a second call throws IllegalStateException.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  public ScreenActivity_ViewBinding(ScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScreenActivity_ViewBinding(ScreenActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.rvScreen = Utils.findRequiredViewAsType(source, R.id.rv_screen, "field 'rvScreen'", RecyclerView.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rvEducation'", RecyclerView.class);
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
    // The view with this id must be the project's FlowLayout class, or the lookup throws.
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    ScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvSave = null;
    target.tvAdvantage = null;
    target.rvScreen = null;
    target.rvEducation = null;
    target.rvExperience = null;
    target.idFlowlayout = null;
  }
}
