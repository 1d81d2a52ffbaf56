/*
 * Connects C_DetailsActivity's view fields to the views of its layout, and disconnects them again.
 * The constructor looks up each field's view by its R.id inside a source view and assigns it
 * straight into the activity's fields. Those fields therefore cannot be private, and the layout
 * must keep these ids. unbind sets the same fields back to null and may be called only once. A
 * view field added to the activity with @BindView needs a matching lookup here and a matching null
 * in unbind.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;
import com.example.Shuaicai.util.FlowLayout;

public class C_DetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private C_DetailsActivity target;

  /**
   * Searches the whole window by starting at the decor view, so the activity's content view must
   * already be set when this runs.
   */
  public C_DetailsActivity_ViewBinding(C_DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in source. A missing id, or a view of another type, fails at once with an
   * exception that uses the field description string, instead of leaving a null field.
   */
  public C_DetailsActivity_ViewBinding(C_DetailsActivity target, View source) {
    this.target = target;

    // The lookups are independent of each other, so their order does not matter; each result goes
    // into its own field.
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.cName = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'cName'", TextView.class);
    target.cJobStatus = Utils.findRequiredViewAsType(source, R.id.c_job_status, "field 'cJobStatus'", TextView.class);
    target.cInformation = Utils.findRequiredViewAsType(source, R.id.c_information, "field 'cInformation'", TextView.class);
    target.cInformationa = Utils.findRequiredViewAsType(source, R.id.c_informationa, "field 'cInformationa'", TextView.class);
    target.ivServing = Utils.findRequiredViewAsType(source, R.id.iv_serving, "field 'ivServing'", ImageView.class);
    target.cOccupation = Utils.findRequiredViewAsType(source, R.id.c_occupation, "field 'cOccupation'", TextView.class);
    target.ivEducations = Utils.findRequiredViewAsType(source, R.id.iv_educations, "field 'ivEducations'", ImageView.class);
    target.cSchool = Utils.findRequiredViewAsType(source, R.id.c_school, "field 'cSchool'", TextView.class);
    target.cHead = Utils.findRequiredViewAsType(source, R.id.c_head, "field 'cHead'", ImageView.class);
    // Divider views are fetched with findRequiredView and no type check, because these fields are
    // plain View.
    target.xianA = Utils.findRequiredView(source, R.id.xian_a, "field 'xianA'");
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    // FlowLayout is the project's own type; the typed lookup makes a layout that uses another
    // class fail here instead of later.
    target.mflowlayout = Utils.findRequiredViewAsType(source, R.id.mflowlayout, "field 'mflowlayout'", FlowLayout.class);
    target.clKeyword = Utils.findRequiredViewAsType(source, R.id.cl_keyword, "field 'clKeyword'", ConstraintLayout.class);
    target.xianB = Utils.findRequiredView(source, R.id.xian_b, "field 'xianB'");
    target.tvDutyT = Utils.findRequiredViewAsType(source, R.id.tv_duty_t, "field 'tvDutyT'", TextView.class);
    // This RecyclerView only gets its layout manager and adapter later, in
    // C_DetailsActivity.initView, which therefore has to run after this constructor.
    target.rvDuty = Utils.findRequiredViewAsType(source, R.id.rv_duty, "field 'rvDuty'", RecyclerView.class);
    target.clDutyT = Utils.findRequiredViewAsType(source, R.id.cl_duty_t, "field 'clDutyT'", ConstraintLayout.class);
    target.xianC = Utils.findRequiredView(source, R.id.xian_c, "field 'xianC'");
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.tvCAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_C_advantage, "field 'tvCAdvantage'", TextView.class);
    target.clAdvantage = Utils.findRequiredViewAsType(source, R.id.cl_advantage, "field 'clAdvantage'", ConstraintLayout.class);
    target.xianD = Utils.findRequiredView(source, R.id.xian_d, "field 'xianD'");
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
    target.clExperience = Utils.findRequiredViewAsType(source, R.id.cl_experience, "field 'clExperience'", ConstraintLayout.class);
    target.xianE = Utils.findRequiredView(source, R.id.xian_e, "field 'xianE'");
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.clProject = Utils.findRequiredViewAsType(source, R.id.cl_project, "field 'clProject'", ConstraintLayout.class);
    target.xianF = Utils.findRequiredView(source, R.id.xian_f, "field 'xianF'");
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rvEducation'", RecyclerView.class);
    target.clEducation = Utils.findRequiredViewAsType(source, R.id.cl_education, "field 'clEducation'", ConstraintLayout.class);
    target.xianG = Utils.findRequiredView(source, R.id.xian_g, "field 'xianG'");
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    target.mflowlayouta = Utils.findRequiredViewAsType(source, R.id.mflowlayouta, "field 'mflowlayouta'", FlowLayout.class);
    target.clCertificate = Utils.findRequiredViewAsType(source, R.id.cl_certificate, "field 'clCertificate'", ConstraintLayout.class);
    target.xianH = Utils.findRequiredView(source, R.id.xian_h, "field 'xianH'");
    target.tvOntacts = Utils.findRequiredViewAsType(source, R.id.tv_ontacts, "field 'tvOntacts'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvCOntacts = Utils.findRequiredViewAsType(source, R.id.tv_C_ontacts, "field 'tvCOntacts'", TextView.class);
    target.clOntacts = Utils.findRequiredViewAsType(source, R.id.cl_ontacts, "field 'clOntacts'", ConstraintLayout.class);
    target.xianR = Utils.findRequiredView(source, R.id.xian_r, "field 'xianR'");
    target.btNextStep = Utils.findRequiredViewAsType(source, R.id.bt_next_step, "field 'btNextStep'", Button.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the activity.
    C_DetailsActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference lets the activity drop its views. Any use of these fields after
    // unbind finds null.
    target.ivFlush = null;
    target.ivChat = null;
    target.cName = null;
    target.cJobStatus = null;
    target.cInformation = null;
    target.cInformationa = null;
    target.ivServing = null;
    target.cOccupation = null;
    target.ivEducations = null;
    target.cSchool = null;
    target.cHead = null;
    target.xianA = null;
    target.tvKeyword = null;
    target.mflowlayout = null;
    target.clKeyword = null;
    target.xianB = null;
    target.tvDutyT = null;
    target.rvDuty = null;
    target.clDutyT = null;
    target.xianC = null;
    target.tvAdvantage = null;
    target.tvCAdvantage = null;
    target.clAdvantage = null;
    target.xianD = null;
    target.tvExperience = null;
    target.rvExperience = null;
    target.clExperience = null;
    target.xianE = null;
    target.tvProject = null;
    target.rvProject = null;
    target.clProject = null;
    target.xianF = null;
    target.tvEducation = null;
    target.rvEducation = null;
    target.clEducation = null;
    target.xianG = null;
    target.tvCertificate = null;
    target.mflowlayouta = null;
    target.clCertificate = null;
    target.xianH = null;
    target.tvOntacts = null;
    target.tvCopy = null;
    target.tvCOntacts = null;
    target.clOntacts = null;
    target.xianR = null;
    target.btNextStep = null;
  }
}
