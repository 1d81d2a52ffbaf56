/*
 * Looks up each view of ChatpageActivity's layout by id and stores it in the matching field of the
 * activity, then clears those fields again on unbind. The one-argument constructor searches the
 * activity's whole window, and the two-argument one searches a given root view. Every lookup is
 * required: a missing id, or a view of the wrong class, stops binding with an error that names the
 * field. unbind nulls the fields, and a second call throws instead of running again.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

public class ChatpageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private ChatpageActivity target;

  public ChatpageActivity_ViewBinding(ChatpageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChatpageActivity_ViewBinding(ChatpageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field text given here, if the id is not under
    // source or the view cannot be cast to the class given.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    // tvLl is bound as a FlowLayout, so the layout's tv_ll must be that class.
    target.tvLl = Utils.findRequiredViewAsType(source, R.id.tv_ll, "field 'tvLl'", FlowLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    // The divider views are kept as plain View, so no cast is checked for them.
    target.vXian = Utils.findRequiredView(source, R.id.v_xian, "field 'vXian'");
    target.clInformation = Utils.findRequiredViewAsType(source, R.id.cl_information, "field 'clInformation'", ConstraintLayout.class);
    target.lvDesc = Utils.findRequiredViewAsType(source, R.id.lv_desc, "field 'lvDesc'", ListView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivResume = Utils.findRequiredViewAsType(source, R.id.iv_resume, "field 'ivResume'", ImageView.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.ivCommonwords = Utils.findRequiredViewAsType(source, R.id.iv_commonwords, "field 'ivCommonwords'", ImageView.class);
    target.etNews = Utils.findRequiredViewAsType(source, R.id.et_news, "field 'etNews'", EditText.class);
    target.ivExpression = Utils.findRequiredViewAsType(source, R.id.iv_expression, "field 'ivExpression'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // btnSend is bound as a TextView; any subclass in the layout, such as a Button, also passes.
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", TextView.class);
    target.vXiana = Utils.findRequiredView(source, R.id.v_xiana, "field 'vXiana'");
    target.rvCommonwords = Utils.findRequiredViewAsType(source, R.id.rv_commonwords, "field 'rvCommonwords'", RecyclerView.class);
    target.vXianb = Utils.findRequiredView(source, R.id.v_xianb, "field 'vXianb'");
    target.ivAmend = Utils.findRequiredViewAsType(source, R.id.iv_amend, "field 'ivAmend'", ImageView.class);
    target.tvAmend = Utils.findRequiredViewAsType(source, R.id.tv_amend, "field 'tvAmend'", TextView.class);
    target.ivAdministration = Utils.findRequiredViewAsType(source, R.id.iv_administration, "field 'ivAdministration'", ImageView.class);
    target.tvAdministration = Utils.findRequiredViewAsType(source, R.id.tv_administration, "field 'tvAdministration'", TextView.class);
    // The field named time is looked up by the id R.id.time in the same way as the others.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.tvWant = Utils.findRequiredViewAsType(source, R.id.tv_want, "field 'tvWant'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.ivResumeC = Utils.findRequiredViewAsType(source, R.id.iv_resume_c, "field 'ivResumeC'", ImageView.class);
    target.rvEmotio = Utils.findRequiredViewAsType(source, R.id.rv_emotio, "field 'rvEmotio'", RecyclerView.class);
    target.ivJianpan = Utils.findRequiredViewAsType(source, R.id.iv_jianpan, "field 'ivJianpan'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views below can still be
    // nulled on that activity.
    ChatpageActivity target = this.target;
    // A second unbind finds target already null and throws, so it runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    // Every bound field is set back to null so the activity no longer refers to its views after
    // unbinding; code that reads these fields afterwards sees null.
    target.ivFlush = null;
    target.tvName = null;
    target.clTitle = null;
    target.tvOccupation = null;
    target.tvSalary = null;
    target.tvLl = null;
    target.tvCompany = null;
    target.tvScale = null;
    target.ivHead = null;
    target.tvIdentity = null;
    target.tvPlace = null;
    target.vXian = null;
    target.clInformation = null;
    target.lvDesc = null;
    target.ivPhone = null;
    target.ivResume = null;
    target.ivNo = null;
    target.tvPhone = null;
    target.tvResume = null;
    target.tvNo = null;
    target.ivCommonwords = null;
    target.etNews = null;
    target.ivExpression = null;
    target.ivImg = null;
    target.btnSend = null;
    target.vXiana = null;
    target.rvCommonwords = null;
    target.vXianb = null;
    target.ivAmend = null;
    target.tvAmend = null;
    target.ivAdministration = null;
    target.tvAdministration = null;
    target.time = null;
    target.ivAbout = null;
    target.tvWant = null;
    target.tvAbout = null;
    target.ivResumeC = null;
    target.rvEmotio = null;
    target.ivJianpan = null;
  }
}
