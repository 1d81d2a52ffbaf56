/*
 * Binds DetailsActivity's thirteen views by id and clears them in unbind. Each
 * findRequiredViewAsType call throws, with the quoted field name in its message, if the id is
 * missing or the view has another type; mflowlayout, for one, must be a FlowLayout. The
 * two-argument constructor accepts any root view.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity target;

  public DetailsActivity_ViewBinding(DetailsActivity target) {
    // The decor view holds the whole window, so the required lookups succeed only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvStrength = Utils.findRequiredViewAsType(source, R.id.tv_strength, "field 'tvStrength'", TextView.class);
    target.mflowlayout = Utils.findRequiredViewAsType(source, R.id.mflowlayout, "field 'mflowlayout'", FlowLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.btChat = Utils.findRequiredViewAsType(source, R.id.bt_chat, "field 'btChat'", Button.class);
  }

  @Override
  public void unbind() {
    DetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the null check and throw instead of nulling
    // the fields again.
    this.target = null;

    target.ivFlush = null;
    target.tvTitle = null;
    target.tvSalary = null;
    target.tvStrength = null;
    target.mflowlayout = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvDesc = null;
    target.llCompany = null;
    target.ivLogo = null;
    target.tvCompany = null;
    target.tvScale = null;
    target.btChat = null;
  }
}
