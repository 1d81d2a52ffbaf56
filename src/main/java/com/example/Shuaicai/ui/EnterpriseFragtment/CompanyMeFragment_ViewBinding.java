/*
 * Binds CompanyMeFragment's seven views by id under the given root and clears them in unbind. Each
 * lookup throws, naming the field, if the id is absent or the view is of another type. unbind
 * nulls target first, so a second call throws IllegalStateException. After it runs, tvName and
 * tvVacancy are null, and the fragment's response callbacks check those before touching any view.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class CompanyMeFragment_ViewBinding implements Unbinder {
  private CompanyMeFragment target;

  public CompanyMeFragment_ViewBinding(CompanyMeFragment target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStrength = Utils.findRequiredViewAsType(source, R.id.tv_strength, "field 'tvStrength'", TextView.class);
    target.tvVacancy = Utils.findRequiredViewAsType(source, R.id.tv_vacancy, "field 'tvVacancy'", TextView.class);
    target.rlHomepage = Utils.findRequiredViewAsType(source, R.id.rl_homepage, "field 'rlHomepage'", RelativeLayout.class);
    target.rlRelease = Utils.findRequiredViewAsType(source, R.id.rl_release, "field 'rlRelease'", RelativeLayout.class);
    target.btSignout = Utils.findRequiredViewAsType(source, R.id.bt_signout, "field 'btSignout'", Button.class);
  }

  @Override
  public void unbind() {
    CompanyMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvStrength = null;
    target.tvVacancy = null;
    target.rlHomepage = null;
    target.rlRelease = null;
    target.btSignout = null;
  }
}
