/*
 * Connects C_ExhibitionFragment's eight view fields to views found by id under the given root, and
 * detaches them later. Each findRequiredViewAsType call throws, with the quoted field name in its
 * message, if the id is missing or the view has another type, so the layout must hold all eight.
 * unbind can run only once: it drops target first, then nulls each field, so a second call throws
 * IllegalStateException.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class C_ExhibitionFragment_ViewBinding implements Unbinder {
  private C_ExhibitionFragment target;

  public C_ExhibitionFragment_ViewBinding(C_ExhibitionFragment target, View source) {
    this.target = target;

    target.rvExhibition = Utils.findRequiredViewAsType(source, R.id.rv_exhibition, "field 'rvExhibition'", RecyclerView.class);
    target.svDetails = Utils.findRequiredViewAsType(source, R.id.sv_details, "field 'svDetails'", ScrollView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvAddress'", TextView.class);
    target.tvOrganizer = Utils.findRequiredViewAsType(source, R.id.tv_organizer, "field 'tvOrganizer'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    C_ExhibitionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the fragment's tvTitle check sees once the views are released.
    target.rvExhibition = null;
    target.svDetails = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvOrganizer = null;
    target.tvContent = null;
  }
}
