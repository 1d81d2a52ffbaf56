/*
 * ButterKnife binder for MyGatherActivity. The two-argument constructor looks up each bound view
 * under the given root by id and assigns it to the matching activity field. The one-argument form
 * uses the window's decor view as the root. Most rows share one shape: a RelativeLayout row, a
 * label TextView whose name ends in T, a value view and an ImageView. unbind sets each field back
 * to null in the same order. The activity's layout must already be in place, since each lookup
 * needs its view to exist.
 */
package com.example.Shuaicai.ui.meActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.Shuaicai.R;

public class MyGatherActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks this binder as already
   * unbound.
   */
  private MyGatherActivity target;

  public MyGatherActivity_ViewBinding(MyGatherActivity target) {
    // Defers to the two-argument constructor, with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MyGatherActivity_ViewBinding(MyGatherActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another class, so
    // the layout and these fields must change together.
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // etName is bound as an EditText, while tvName beside it is a TextView.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.girl = Utils.findRequiredViewAsType(source, R.id.girl, "field 'girl'", TextView.class);
    target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
    // Label and value views of rlIdentity; ivSelete follows them, and the later rows use ivSeleteA
    // through ivSeleteH in the same position.
    target.tvIdentityT = Utils.findRequiredViewAsType(source, R.id.tv_identity_t, "field 'tvIdentityT'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.ivSelete = Utils.findRequiredViewAsType(source, R.id.iv_selete, "field 'ivSelete'", ImageView.class);
    target.rlBirth = Utils.findRequiredViewAsType(source, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    target.tvBirthT = Utils.findRequiredViewAsType(source, R.id.tv_birth_t, "field 'tvBirthT'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.ivSeleteA = Utils.findRequiredViewAsType(source, R.id.iv_selete_a, "field 'ivSeleteA'", ImageView.class);
    target.rlWork = Utils.findRequiredViewAsType(source, R.id.rl_work, "field 'rlWork'", RelativeLayout.class);
    target.tvWorkT = Utils.findRequiredViewAsType(source, R.id.tv_work_t, "field 'tvWorkT'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.ivSeleteB = Utils.findRequiredViewAsType(source, R.id.iv_selete_b, "field 'ivSeleteB'", ImageView.class);
    target.rlPlace = Utils.findRequiredViewAsType(source, R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
    target.tvPlaceT = Utils.findRequiredViewAsType(source, R.id.tv_place_t, "field 'tvPlaceT'", TextView.class);
    // tvPlace is bound as an EditText despite its tv prefix, as are tvHousehold, tvNumber, tvWx
    // and tvMailbox. Changing any of them to a plain TextView in the layout would make binding
    // throw.
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", EditText.class);
    target.ivSeleteC = Utils.findRequiredViewAsType(source, R.id.iv_selete_c, "field 'ivSeleteC'", ImageView.class);
    // These ids use a capital P (rl_Politics, tv_Politics_t, tv_Politics) and must match the
    // layout's spelling exactly.
    target.rlPolitics = Utils.findRequiredViewAsType(source, R.id.rl_Politics, "field 'rlPolitics'", RelativeLayout.class);
    target.tvPoliticsT = Utils.findRequiredViewAsType(source, R.id.tv_Politics_t, "field 'tvPoliticsT'", TextView.class);
    target.tvPolitics = Utils.findRequiredViewAsType(source, R.id.tv_Politics, "field 'tvPolitics'", TextView.class);
    target.ivSeleteD = Utils.findRequiredViewAsType(source, R.id.iv_selete_d, "field 'ivSeleteD'", ImageView.class);
    target.rlHousehold = Utils.findRequiredViewAsType(source, R.id.rl_household, "field 'rlHousehold'", RelativeLayout.class);
    target.tvHouseholdT = Utils.findRequiredViewAsType(source, R.id.tv_household_t, "field 'tvHouseholdT'", TextView.class);
    // tvNumberT is looked up among the household views, before rlNumber is bound; the order does
    // not affect the lookups.
    target.tvNumberT = Utils.findRequiredViewAsType(source, R.id.tv_number_t, "field 'tvNumberT'", TextView.class);
    target.tvHousehold = Utils.findRequiredViewAsType(source, R.id.tv_household, "field 'tvHousehold'", EditText.class);
    target.ivSeleteE = Utils.findRequiredViewAsType(source, R.id.iv_selete_e, "field 'ivSeleteE'", ImageView.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
    target.ivSeleteF = Utils.findRequiredViewAsType(source, R.id.iv_selete_f, "field 'ivSeleteF'", ImageView.class);
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    target.tvWxT = Utils.findRequiredViewAsType(source, R.id.tv_wx_t, "field 'tvWxT'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", EditText.class);
    target.ivSeleteG = Utils.findRequiredViewAsType(source, R.id.iv_selete_g, "field 'ivSeleteG'", ImageView.class);
    target.rlMailbox = Utils.findRequiredViewAsType(source, R.id.rl_mailbox, "field 'rlMailbox'", RelativeLayout.class);
    target.tvMailboxT = Utils.findRequiredViewAsType(source, R.id.tv_mailbox_t, "field 'tvMailboxT'", TextView.class);
    target.tvMailbox = Utils.findRequiredViewAsType(source, R.id.tv_mailbox, "field 'tvMailbox'", EditText.class);
    target.ivSeleteH = Utils.findRequiredViewAsType(source, R.id.iv_selete_h, "field 'ivSeleteH'", ImageView.class);
    // tvRetrieve and tvPreservation are standalone TextViews outside the row pattern.
    target.tvRetrieve = Utils.findRequiredViewAsType(source, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // rlHead and tvHead go with ivHead, which is bound last, after ivFlush.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivFlush = Utils.findRequiredViewAsType(source, R.id.iv_flush, "field 'ivFlush'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyGatherActivity target = this.target;
    // target is cleared before the fields, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; reading a field after
    // unbind yields null.
    target.man = null;
    target.rlName = null;
    target.tvName = null;
    target.etName = null;
    target.girl = null;
    target.rlIdentity = null;
    target.tvIdentityT = null;
    target.tvIdentity = null;
    target.ivSelete = null;
    target.rlBirth = null;
    target.tvBirthT = null;
    target.tvBirth = null;
    target.ivSeleteA = null;
    target.rlWork = null;
    target.tvWorkT = null;
    target.tvWork = null;
    target.ivSeleteB = null;
    target.rlPlace = null;
    target.tvPlaceT = null;
    target.tvPlace = null;
    target.ivSeleteC = null;
    target.rlPolitics = null;
    target.tvPoliticsT = null;
    target.tvPolitics = null;
    target.ivSeleteD = null;
    target.rlHousehold = null;
    target.tvHouseholdT = null;
    target.tvNumberT = null;
    target.tvHousehold = null;
    target.ivSeleteE = null;
    target.rlNumber = null;
    target.tvNumber = null;
    target.ivSeleteF = null;
    target.rlWx = null;
    target.tvWxT = null;
    target.tvWx = null;
    target.ivSeleteG = null;
    target.rlMailbox = null;
    target.tvMailboxT = null;
    target.tvMailbox = null;
    target.ivSeleteH = null;
    target.tvRetrieve = null;
    target.tvPreservation = null;
    target.tvHead = null;
    target.rlHead = null;
    target.ivFlush = null;
    target.ivHead = null;
  }
}
