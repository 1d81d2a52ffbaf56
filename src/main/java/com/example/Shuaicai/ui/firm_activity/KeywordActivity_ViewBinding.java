/*
 * Binds KeywordActivity's back icon, save text and keyword FlowLayout by id and nulls them on
 * unbind. A missing or mistyped view throws during binding, and a second unbind throws because
 * target is already cleared.
 */
package com.example.Shuaicai.ui.firm_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

public class KeywordActivity_ViewBinding implements Unbinder {
  private KeywordActivity target;

  public KeywordActivity_ViewBinding(KeywordActivity target) {
    // The decor view root means binding must follow setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  public KeywordActivity_ViewBinding(KeywordActivity target, View source) {
    this.target = target;

    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.flKeyword = Utils.findRequiredViewAsType(source, R.id.fl_keyword, "field 'flKeyword'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    KeywordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlush = null;
    target.tvSave = null;
    target.flKeyword = null;
  }
}
