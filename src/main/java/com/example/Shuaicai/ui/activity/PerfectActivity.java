/*
 * Shows the user's profile for completion and lets them add or delete short labels in three
 * sections. initData reads the saved token and asks the presenter for the profile.
 * getPerfectReturn then fills the header, the three label sections, four lists and the advantage
 * text. The field num ties the add flow together: an add icon sets it and opens a popup, and
 * getChildView sends the new label with a per-section status and empties that section. A reply of
 * 200 resets num and fetches the profile again. Coming back from any screen started here also
 * refetches, through onRestart, and both the skip popup and the next button open MainActivity.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.MainActivity;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.AdvantageBean;
import com.example.Shuaicai.bean.ExpectBean;
import com.example.Shuaicai.bean.LabeDeleteBean;
import com.example.Shuaicai.bean.LabeladdBean;
import com.example.Shuaicai.bean.ModifyBean;
import com.example.Shuaicai.bean.PerfectBean;
import com.example.Shuaicai.bean.StateBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.AdvantagePresenter;
import com.example.Shuaicai.ui.adapter.EducationAdapter;
import com.example.Shuaicai.ui.adapter.JobwantedAdapter;
import com.example.Shuaicai.ui.adapter.ProjectAdapter;
import com.example.Shuaicai.ui.adapter.WorkAdapter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

/**
 * Acts as the presenter's view, as the click listener for most widgets, and as the popup callback
 * that wires the buttons of each CommonPopWindow it builds.
 */
public class PerfectActivity extends BaseActivity<Iwon.AdvantagePresenter> implements Iwon.AdvantageView, View.OnClickListener, CommonPopWindow.ViewClickListener {
    private static final String TAG = "PerfectActivity";
    /**
     * Container for the third label section, filled from getSocial(); unlike the two flow layouts,
     * its labels get a colour and no delete handler.
     */
    private LinearLayout id_ll;
    private ImageView iv_flush;
    private TextView tv_retrieve;
    private TextView tv_skip;
    private TextView tv_naem;
    private TextView tv_sex;
    private ImageView iv_amend;
    private TextView tv_state;
    private TextView tv_phone;
    private TextView tv_emaily;
    private TextView tv_wx;
    private ImageView iv_head;
    private RelativeLayout rl_personage;
    private TextView tv_expect_t;
    private TextView tv_expect;
    private ImageView iv_add;
    private RelativeLayout rl_expect;
    private TextView tv_advantage_t;
    private TextView tv_advantage;
    private ImageView iv_selete;
    private RelativeLayout rl_advantage;
    private TextView tv_work_t;
    private TextView tv_work;
    private ImageView iv_add_a;
    private RelativeLayout rl_work;
    private TextView tv_project_t;
    private TextView tv_project;
    private ImageView iv_add_b;
    private RelativeLayout rl_project;
    private TextView tv_occupation_t;
    private TextView tv_occupation;
    private ImageView iv_add_f;
    private RelativeLayout rl_occupation;
    private TextView tv_education_t;
    private TextView tv_education;
    private ImageView iv_add_c;
    private RelativeLayout rl_state;
    private TextView tv_certificate_t;
    private TextView tv_certificate;
    private ImageView iv_add_d;
    private RelativeLayout rl_certificate;
    private TextView tv_social_t;
    private TextView tv_social;
    private ImageView iv_add_e;
    private RelativeLayout rl_social;
    private Button bt_next_step;
    /**
     * Created once in initView and used to inflate every label TextView; each inflate passes its
     * parent with attach set to false, so the label is added by an explicit addView.
     */
    private LayoutInflater mInflater;
    /**
     * Starts at 0 until an add icon is tapped. onClick then sets it to 1, 2 or 3; a successful add
     * and onRestart set it back to 0, so their refreshes redraw all three label sections.
     */
    private int num;
    /**
     * Holds the labels built from getPosition(); the next field holds those built from
     * getCertificate().
     */
    private FlowLayout mFlowLayout;
    private FlowLayout mFlowLayouta;
    private ArrayList<PerfectBean.DataBean.ExpectBean> expectBeans;
    private RecyclerView rv_expect;
    private JobwantedAdapter jobwantedAdapter;
    private RecyclerView rv_work;
    private RecyclerView rv_education;
    private RecyclerView rv_project;

    /**
     * Error codes from the presenter are ignored here, so the screen keeps whatever it last drew.
     */
    @Override
    public void errcode(int errcode) {

    }

    @Override
    public void getAdvantageReturn(AdvantageBean advantageBean) {

    }

    /**
     * Runs once per profile response and redraws the whole screen from it, so every refresh
     * rebuilds the label views and replaces the list adapters.
     */
    @Override
    public void getPerfectReturn(final PerfectBean perfectBean) {


        // The header fields are written on every response, whatever num holds.
        PerfectBean.DataBean.MemberBean member = perfectBean.getData().getMember();
        tv_naem.setText(member.getName());
        // Joins three member fields with a middle dot, so values "a", 25 and 3 would show as
        // "a·25·3"; the next line joins identity, landscape and job status the same way.
        tv_sex.setText(member.getSex() + "·" + member.getBirth_age() + "·" + member.getWork_age());
        tv_state.setText(member.getIdentity_choice().getName() + "·" + member.getLandscape() + "·" + member.getJob_status().getName());
        tv_phone.setText(member.getMobile());


        // Branches 1 to 3 run only if a response arrives while an add popup has set num; they
        // append to the section without clearing it and attach no delete handlers. A successful
        // add resets num to 0 before refetching, so that path is served by the num == 0 branch.
        if (num == 1) {
            for (int i = 0; i < perfectBean.getData().getPosition().size(); i++) {
                TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, mFlowLayout, false);
                tv.setText(perfectBean.getData().getPosition().get(i).getTitle());
                //设置变色的背景颜色
                tv.setBackgroundResource(R.drawable.search);
                // A delete icon is drawn at the right end of each position and certificate label;
                // tapping anywhere on the label triggers the delete.
                Drawable right =getResources().getDrawable(R.mipmap.huidelete);
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null,right, null);
                mFlowLayout.addView(tv);
            }
        } else if (num == 2) {
            for (int i = 0; i < perfectBean.getData().getCertificate().size(); i++) {

                TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, mFlowLayouta, false);
                tv.setText(perfectBean.getData().getCertificate().get(i).getTitle());
                //设置变色的背景颜色
                tv.setBackgroundResource(R.drawable.search);
                Drawable right =getResources().getDrawable(R.mipmap.huidelete);
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null,right, null);
                mFlowLayouta.addView(tv);
            }
        } else if (num == 3) {

            for (int i = 0; i < perfectBean.getData().getSocial().size(); i++) {
                // Social labels are only recoloured; they get no background or icon.
                TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, id_ll, false);
                tv.setText(perfectBean.getData().getSocial().get(i).getTitle());
                int lvse = getResources().getColor(R.color.lvse);
                tv.setTextColor(lvse);
                id_ll.addView(tv);
            }
        } else if (num == 0) {

            // The placeholder texts are hidden and the three label containers shown, even when the
            // lists are empty.
            if (perfectBean != null) {
                tv_occupation.setVisibility(View.GONE);
                mFlowLayout.setVisibility(View.VISIBLE);

                tv_certificate.setVisibility(View.GONE);
                mFlowLayouta.setVisibility(View.VISIBLE);

                tv_social.setVisibility(View.GONE);
                id_ll.setVisibility(View.VISIBLE);

                // The token is read once and captured by every delete listener built below, so a
                // later change to the stored token is not seen by labels already drawn.
                final String token = SpUtils.getInstance().getString("token");

                // Clearing first is what stops labels from doubling when the screen refreshes
                // after onRestart or a successful add.
                mFlowLayout.removeAllViews();
                Log.d(TAG, "getPerfectReturn: " + perfectBean.getData().getPosition().size());
                for (int i = 0; i < perfectBean.getData().getPosition().size(); i++) {

                    final TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, mFlowLayout, false);
                    tv.setText(perfectBean.getData().getPosition().get(i).getTitle());
                    //设置变色的背景颜色
                    tv.setBackgroundResource(R.drawable.search);
                    Drawable right =getResources().getDrawable(R.mipmap.huidelete);
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null,right, null);
                    mFlowLayout.addView(tv);

                    // Copying the loop index into a final local lets the listener find the
                    // matching item in the captured response list when it is tapped later.
                    final int finalI = i;
                    tv.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // Position labels always send status "3", while certificate labels
                            // below send the status stored on their own item.
                            String id = String.valueOf(perfectBean.getData().getPosition().get(finalI).getId());
                            String status ="3";
                            mpresenter.getlabedeleteData(token,id,status);
                            // The label is removed at once, without waiting for the delete reply;
                            // getLabedeteleReturn does not restore it on failure.
                            mFlowLayout.removeView(tv);

                        }
                    });
                }

                mFlowLayouta.removeAllViews();
                for (int i = 0; i < perfectBean.getData().getCertificate().size(); i++) {


                    final TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, mFlowLayouta, false);
                    tv.setText(perfectBean.getData().getCertificate().get(i).getTitle());
                    //设置变色的背景颜色
                    tv.setBackgroundResource(R.drawable.search);

                    Drawable right =getResources().getDrawable(R.mipmap.huidelete);
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null,right, null);
                    mFlowLayouta.addView(tv);


                    final int finalI = i;
                    tv.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            // The id and status are read from the response this view was built
                            // from, not from a later one.
                            int id = perfectBean.getData().getCertificate().get(finalI).getId();
                            String status = String.valueOf(perfectBean.getData().getCertificate().get(finalI).getStatus());
                            String id1 = String.valueOf(id);
                            mpresenter.getlabedeleteData(token, id1, status);
                            mFlowLayouta.removeView(tv);


                        }
                    });
                }
                // Social labels are rebuilt like the others, but without click handlers, so they
                // cannot be deleted from this screen.
                id_ll.removeAllViews();
                for (int i = 0; i < perfectBean.getData().getSocial().size(); i++) {
                    final TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, id_ll, false);
                    tv.setText(perfectBean.getData().getSocial().get(i).getTitle());
                    int lvse = getResources().getColor(R.color.lvse);
                    tv.setTextColor(lvse);
                    id_ll.addView(tv);
                }

            } else {
                tv_occupation.setVisibility(View.VISIBLE);
                mFlowLayout.setVisibility(View.GONE);

                tv_certificate.setVisibility(View.VISIBLE);
                mFlowLayouta.setVisibility(View.GONE);

                tv_social.setVisibility(View.VISIBLE);
                id_ll.setVisibility(View.GONE);
            }

        }


        //求职期望
        if (perfectBean.getData().getExpect() != null) {
            // A non-null expect list hides the placeholder and shows the list, even if the list is
            // empty; null shows the placeholder instead.
            tv_expect.setVisibility(View.GONE);
            rv_expect.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every refresh, which replaces the old
            // adapter and its data together.
            rv_expect.setLayoutManager(new LinearLayoutManager(this));
            jobwantedAdapter = new JobwantedAdapter(this, perfectBean.getData().getExpect());
            rv_expect.setAdapter(jobwantedAdapter);
            jobwantedAdapter.notifyDataSetChanged();

        } else {

            tv_expect.setVisibility(View.VISIBLE);
            rv_expect.setVisibility(View.GONE);

        }

        //工作经验
        if (perfectBean.getData().getExperience() != null) {
            // Work experience follows the same rule as the expect list: non-null shows the list,
            // null shows the placeholder.
            tv_work.setVisibility(View.GONE);
            rv_work.setVisibility(View.VISIBLE);
            rv_work.setLayoutManager(new LinearLayoutManager(this));
            WorkAdapter  workAdapter = new WorkAdapter(this, perfectBean.getData().getExperience());
            rv_work.setAdapter(workAdapter);
            workAdapter.notifyDataSetChanged();

        } else {

            tv_work.setVisibility(View.VISIBLE);
            rv_work.setVisibility(View.GONE);

        }

        //项目经验
        if (perfectBean.getData().getProject() != null) {
            // With no else branch, a null project list leaves both views as they were before, from
            // the layout or from an earlier response.
            tv_project.setVisibility(View.GONE);
            rv_project.setVisibility(View.VISIBLE);
            rv_project.setLayoutManager(new LinearLayoutManager(this));
         ProjectAdapter   projectAdapter = new ProjectAdapter(this, perfectBean.getData().getProject());
            rv_project.setAdapter(projectAdapter);
            projectAdapter.notifyDataSetChanged();

        }

        //教育经历
        if (perfectBean.getData().getEducation() != null) {
            // Education has the same one-sided check: a null list leaves the visibility unchanged.
            tv_education.setVisibility(View.GONE);
            rv_education.setVisibility(View.VISIBLE);
            rv_education.setLayoutManager(new LinearLayoutManager(this));
            EducationAdapter educationAdapter = new EducationAdapter(this, perfectBean.getData().getEducation());
            rv_education.setAdapter(educationAdapter);
            educationAdapter.notifyDataSetChanged();

        }

        //自我评价
        if (perfectBean.getData().getAdvantage() != null) {

            // A null advantage leaves the view's earlier text in place.
            tv_advantage.setText(perfectBean.getData().getAdvantage());

        }

    }

    @Override
    public void getExapectReturn(ExpectBean expectBean) {

    }

    @Override
    public void getModifyReturn(ModifyBean modifyBean) {

    }

    @Override
    public void getStateReturn(StateBean stateBean) {

    }

    @Override
    public void getLabeladdReturn(LabeladdBean labeladdBean) {
        // Only code 200 triggers a refetch, which redraws every label section. The target container
        // was emptied when the add was sent, so on any other code it stays empty until the next
        // refresh.
        int code = labeladdBean.getCode();
        if (code == 200) {
            num = 0;

            initData();
        }

    }

    /**
     * The reply code is read and discarded; the tapped label was already removed when the request
     * was sent.
     */
    @Override
    public void getLabedeteleReturn(LabeDeleteBean labeDeleteBean) {
        labeDeleteBean.getCode();

    }

    @Override
    protected int getlayout() {
        return R.layout.activity_perfect;
    }

    @Override
    protected Iwon.AdvantagePresenter initPresenter() {
        return new AdvantagePresenter();
    }

    /**
     * Looks up every widget and registers this activity as the click listener. rl_project,
     * rl_state and the three contact fields are registered, but onClick has no action for them.
     */
    @Override
    protected void initView() {


        iv_flush = findViewById(R.id.iv_flush);

        tv_retrieve = findViewById(R.id.tv_retrieve);

        tv_skip = findViewById(R.id.tv_skip);

        tv_naem = findViewById(R.id.tv_naem);

        tv_sex = findViewById(R.id.tv_sex);

        iv_amend = findViewById(R.id.iv_amend);

        iv_head = findViewById(R.id.iv_head);

        rl_personage = findViewById(R.id.rl_personage);

        tv_expect_t = findViewById(R.id.tv_expect_t);

        tv_expect = findViewById(R.id.tv_expect);

        iv_add = findViewById(R.id.iv_add);

        rl_expect = findViewById(R.id.rl_expect);

        tv_advantage_t = findViewById(R.id.tv_advantage_t);

        tv_advantage = findViewById(R.id.tv_advantage);

        iv_selete = findViewById(R.id.iv_selete);

        rl_advantage = findViewById(R.id.rl_advantage);
        tv_work_t = findViewById(R.id.tv_work_t);

        tv_work = findViewById(R.id.tv_work);

        iv_add_a = findViewById(R.id.iv_add_a);

        rl_work = findViewById(R.id.rl_work);

        tv_project_t = findViewById(R.id.tv_project_t);

        tv_project = findViewById(R.id.tv_project);

        iv_add_b = findViewById(R.id.iv_add_b);

        rl_project = findViewById(R.id.rl_project);
        tv_occupation_t = findViewById(R.id.tv_occupation_t);

        tv_occupation = findViewById(R.id.tv_occupation);

        iv_add_f = findViewById(R.id.iv_add_f);

        rl_occupation = findViewById(R.id.rl_occupation);
        tv_education_t = findViewById(R.id.tv_education_t);

        tv_education = findViewById(R.id.tv_education);

        iv_add_c = findViewById(R.id.iv_add_c);

        rl_state = findViewById(R.id.rl_state);
        tv_certificate_t = findViewById(R.id.tv_certificate_t);

        tv_certificate = findViewById(R.id.tv_certificate);

        iv_add_d = findViewById(R.id.iv_add_d);

        rl_certificate = findViewById(R.id.rl_certificate);
        tv_social_t = findViewById(R.id.tv_social_t);

        tv_social = findViewById(R.id.tv_social);

        iv_add_e = findViewById(R.id.iv_add_e);

        rl_social = findViewById(R.id.rl_social);

        bt_next_step = findViewById(R.id.bt_next_step);


        // The inflater and the four RecyclerViews must be set here before the first profile
        // response arrives, because getPerfectReturn uses them directly.
        mInflater = LayoutInflater.from(this);
        mFlowLayout = findViewById(R.id.id_flowlayout);
        mFlowLayouta = findViewById(R.id.id_flowlayout_a);
        rv_expect = findViewById(R.id.rv_expect);
        rv_work = findViewById(R.id.rv_work);
        rv_education = findViewById(R.id.rv_education);
        rv_project = findViewById(R.id.rv_project);
        id_ll = findViewById(R.id.id_ll);


        iv_amend.setOnClickListener(this);

        bt_next_step.setOnClickListener(this);

        tv_skip.setOnClickListener(this);

        iv_add.setOnClickListener(this);

        iv_add_a.setOnClickListener(this);

        rl_advantage.setOnClickListener(this);

        rl_project.setOnClickListener(this);

        rl_state.setOnClickListener(this);

        tv_phone = findViewById(R.id.tv_phone);
        tv_phone.setOnClickListener(this);

        tv_emaily = findViewById(R.id.tv_emaily);
        tv_emaily.setOnClickListener(this);

        tv_wx = findViewById(R.id.tv_wx);
        tv_wx.setOnClickListener(this);



        tv_state = findViewById(R.id.tv_state);

        iv_add_f.setOnClickListener(this);

        iv_add_d.setOnClickListener(this);

        iv_add_e.setOnClickListener(this);

        iv_add_b.setOnClickListener(this);

        iv_add_c.setOnClickListener(this);

        iv_flush.setOnClickListener(this);


    }

    /**
     * Called here by getLabeladdReturn and onRestart; the result comes back through
     * getPerfectReturn.
     */
    @Override
    protected void initData() {
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getPerfectData(token);

    }

    /**
     * A single switch on the view id serves every registered widget; ids without a case, such as
     * rl_project, do nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.iv_amend:
                // Request code 1 has no onActivityResult here; the refresh after editing comes
                // from onRestart when this screen becomes visible again.
                intent = new Intent(this, Modify_personalActivity.class);
                startActivityForResult(intent, 1);

                break;
            case R.id.tv_phone:
                break;
            case R.id.tv_emaily:
                break;
            case R.id.tv_wx:
                break;
            case R.id.bt_next_step:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);

                break;
            case R.id.iv_add_f:
                // num records which section the popup's add button targets: 1 for positions, 2 for
                // certificates, 3 for social labels.
                num = 1;
                this.occupationpop(view);
                break;
            case R.id.iv_add_d:
                num = 2;
                this.occupationpop(view);

                break;
            case R.id.iv_add_e:
                num = 3;
                this.occupationpop(view);
                break;
            case R.id.iv_add_b:
                // The id and the activity it opens do not follow the layout's naming, so go by
                // this mapping, not by the suffix letters.
                startActivity(new Intent(this, EducationActivity.class));
                break;
            case R.id.iv_add_c:
                startActivity(new Intent(this, ProjectActivity.class));
                break;
            case R.id.iv_add:
                intent = new Intent(this, ExpectActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_add_a:

                startActivity(new Intent(this, UndergoActivity.class));
                break;
            case R.id.rl_advantage:
                startActivity(new Intent(this, AdvantageActivity.class));
                break;
            case R.id.iv_flush:
                // Closes this screen and returns to whatever started it.
                finish();
                break;
            case R.id.tv_skip:

                // Opens a confirm popup; only its confirm button leaves for MainActivity, handled
                // in getChildView.
                this.skippop(view);

                break;


        }
    }

    /**
     * Builds a centred popup over the tapped icon; passing this as the click listener makes
     * CommonPopWindow call getChildView with the popup's root view and layout id.
     */
    private void occupationpop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_ed_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsCenter(v);
    }

    /**
     * Configured the same way as occupationpop except for the layout, which getChildView uses to
     * tell the two popups apart.
     */
    private void skippop(View v) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_skip_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsCenter(v);
    }


    /**
     * Called back with the popup's inflated view; the switch on layoutResId picks which buttons to
     * wire, and any other layout is ignored.
     */
    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_ed_selector_bottom:
                Button bt_cancel = view.findViewById(R.id.bt_cancel);
                Button bt_add = view.findViewById(R.id.bt_add);
                final EditText et_add = view.findViewById(R.id.et_add);

                bt_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                    }
                });
                bt_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The text is sent as entered; empty input is not checked, so an empty
                        // title can be submitted.
                        String adds = et_add.getText().toString();
                        Log.d(TAG, "onClick: " + adds);

                        // num picks the status sent and the container cleared: 1 sends "3" and
                        // clears the positions, 2 sends "1" and clears the certificates, 3 sends
                        // "2" and clears the social labels. The refetch after a 200 reply fills
                        // the cleared container again.
                        if(num==1){

                            final String token = SpUtils.getInstance().getString("token");
                            final String status =  "3";
                            final String title = adds;
                            mpresenter.getlabeladdData(token,title,status);
                            mFlowLayout.removeAllViews();
                        }else if(num==2){

                            final String token = SpUtils.getInstance().getString("token");
                            final String status =  "1";
                            final String title = adds;
                            mpresenter.getlabeladdData(token,title,status);
                            mFlowLayouta.removeAllViews();
                        }else if(num==3){

                            final String token = SpUtils.getInstance().getString("token");
                            final String status =  "2";
                            final String title = adds;
                            mpresenter.getlabeladdData(token,title,status);
                            id_ll.removeAllViews();
                        }

                        // The popup closes on every tap of add, whatever num holds and before the
                        // server replies.
                        mPopupWindow.dismiss();
                    }
                });
                break;
            case R.layout.pop_skip_selector_bottom:
                Button bt_confirm = view.findViewById(R.id.bt_confirm);
                Button bt_no = view.findViewById(R.id.bt_no);

                bt_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        // The popup is dismissed before MainActivity starts, and this screen is
                        // not finished, so it stays on the back stack.
                        Intent intent = new Intent(PerfectActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });
                bt_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Runs when the user comes back from any screen started here; resetting num before refetching
     * makes getPerfectReturn rebuild all three label sections from scratch.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        num = 0;
        initData();
    }
}
