/*
 * Shows the signed-in user's résumé page: basic details, an advantage text, three groups of label
 * chips (position labels, certificates, social titles), and lists of job wishes, work, projects
 * and education. initData sends the stored token to the presenter's getPerfectData, and
 * getPerfectReturn fills every section from the returned PerfectBean. The field num ties the label
 * popup to the reload. A plus icon sets it to 1, 2 or 3 before opening the popup, and the popup's
 * add button uses it to pick the type code sent to getlabeladdData. A successful add, or coming
 * back to this screen, resets it to 0 and reloads, so all three label groups are rebuilt from the
 * server data.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.example.Shuaicai.ui.HomeActivty.C_DetailsActivity;
import com.example.Shuaicai.ui.activity.AdvantageActivity;
import com.example.Shuaicai.ui.activity.EducationActivity;
import com.example.Shuaicai.ui.activity.ExpectActivity;
import com.example.Shuaicai.ui.activity.Modify_personalActivity;
import com.example.Shuaicai.ui.activity.ProjectActivity;
import com.example.Shuaicai.ui.activity.UndergoActivity;
import com.example.Shuaicai.ui.adapter.EducationAdapter;
import com.example.Shuaicai.ui.adapter.JobwantedAdapter;
import com.example.Shuaicai.ui.adapter.ProjectAdapter;
import com.example.Shuaicai.ui.adapter.WorkAdapter;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

/**
 * Acts as the MVP view for the profile calls, as the click listener for the section buttons, and
 * as the CommonPopWindow view listener, so the label popup's buttons are wired in getChildView.
 */
public class MypersonalActivity extends BaseActivity<Iwon.AdvantagePresenter> implements Iwon.AdvantageView, View.OnClickListener, CommonPopWindow.ViewClickListener {

    private static final String TAG = "MypersonalActivity";
    @BindView(R.id.iv_amend)
    ImageView ivAmend;
    @BindView(R.id.tv_naem)
    TextView tvNaem;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_emaily)
    TextView tvEmaily;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.rl_advantage)
    RelativeLayout rlAdvantage;
    @BindView(R.id.rl_project)
    RelativeLayout rlProject;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.rl_personage)
    RelativeLayout rlPersonage;
    @BindView(R.id.rl_social)
    RelativeLayout rlSocial;
    @BindView(R.id.rl_certificate)
    RelativeLayout rlCertificate;
    @BindView(R.id.rl_occupation)
    RelativeLayout rlOccupation;
    @BindView(R.id.rl_expect)
    RelativeLayout rlExpect;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_work)
    RelativeLayout rlWork;
    @BindView(R.id.iv_add_a)
    ImageView ivAddA;
    @BindView(R.id.rv_expect)
    RecyclerView rvExpect;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.rv_education)
    RecyclerView rvEducation;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    /**
     * Holds no value in this class; the job-wish list is handed straight from the response to
     * JobwantedAdapter.
     */
    private ArrayList<PerfectBean.DataBean.ExpectBean> expectBeans;
    private JobwantedAdapter jobwantedAdapter;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.id_flowlayout)
    FlowLayout idFlowlayout;
    /**
     * Assigned in initView. Every label chip is inflated through it, so it must be set before any
     * getPerfectReturn call builds chips.
     */
    private LayoutInflater mInflater;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.id_flowlayout_a)
    FlowLayout idFlowlayoutA;
    @BindView(R.id.tv_social)
    TextView tvSocial;
    @BindView(R.id.id_ll)
    LinearLayout idLl;
    @BindView(R.id.tv_expect)
    TextView tvExpect;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.iv_add_b)
    ImageView ivAddB;
    @BindView(R.id.iv_add_c)
    ImageView ivAddC;
    @BindView(R.id.iv_add_d)
    ImageView ivAddD;
    @BindView(R.id.iv_add_e)
    ImageView ivAddE;
    @BindView(R.id.iv_add_f)
    ImageView ivAddF;
    @BindView(R.id.xiang)
    View xiang;
    @BindView(R.id.xiana)
    View xiana;
    @BindView(R.id.xianb)
    View xianb;
    @BindView(R.id.xianc)
    View xianc;
    @BindView(R.id.xiand)
    View xiand;
    @BindView(R.id.xiane)
    View xiane;
    @BindView(R.id.xianf)
    View xianf;
    @BindView(R.id.tv_advantage_t)
    TextView tvAdvantageT;
    @BindView(R.id.tv_occupation_t)
    TextView tvOccupationT;
    @BindView(R.id.tv_expect_t)
    TextView tvExpectT;
    @BindView(R.id.tv_work_t)
    TextView tvWorkT;
    @BindView(R.id.tv_project_t)
    TextView tvProjectT;
    @BindView(R.id.tv_education_t)
    TextView tvEducationT;
    @BindView(R.id.tv_certificate_t)
    TextView tvCertificateT;
    @BindView(R.id.tv_social_t)
    TextView tvSocialT;
    @BindView(R.id.tv_retrieve)
    TextView tvRetrieve;
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.xianh)
    View xianh;

    @Override
    protected int getlayout() {
        return R.layout.activity_mypersonal;
    }

    /**
     * Runs here and again after each successful label add and in onRestart, so it is the single
     * refresh path for the whole page.
     */
    @Override
    protected void initData() {
        // The token saved under the key "token" is the same one sent with every add and delete
        // request in this class.
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getPerfectData(token);
    }

    @Override
    protected Iwon.AdvantagePresenter initPresenter() {
        return new AdvantagePresenter();
    }

    @Override
    protected void initView() {
        ivAmend.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivAddA.setOnClickListener(this);
        rlAdvantage.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        rlState.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        tvEmaily.setOnClickListener(this);
        tvWx.setOnClickListener(this);
        ivAddF.setOnClickListener(this);
        ivAddD.setOnClickListener(this);
        ivAddE.setOnClickListener(this);
        ivAddB.setOnClickListener(this);
        ivAddC.setOnClickListener(this);
        // The back icon closes the page without a result, so the previous screen refreshes itself
        // by its own means.
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        mInflater = LayoutInflater.from(this);

    }

    /**
     * A value of 0 means the next profile load rebuilds every label group. The values 1, 2 and 3
     * mean the popup was opened for position labels, certificates or social titles.
     */
    private int num;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the main screen. initView registers no listener for this id, so this case runs
            // only if another part of the program sets this activity as that view's listener.
            case R.id.bt_next_step:
                startActivity(new Intent(MypersonalActivity.this, MainActivity.class));
                break;
            //修改个人信息
            case R.id.iv_amend:
                // No onActivityResult is handled here. After the edit screen closes, this page is
                // refreshed by onRestart instead.
                startActivityForResult(new Intent(MypersonalActivity.this, Modify_personalActivity.class), 1);
                break;
            //跳过个人信息
            case R.id.tv_skip:
                startActivity(new Intent(MypersonalActivity.this, C_DetailsActivity.class));

                break;
            //进入优势信息
            case R.id.rl_advantage:
                startActivity(new Intent(MypersonalActivity.this, AdvantageActivity.class));
                break;
            //求职意向信息
            case R.id.iv_add:
                startActivity(new Intent(MypersonalActivity.this, ExpectActivity.class));
                break;
            //工作经历
            case R.id.iv_add_a:
                startActivity(new Intent(MypersonalActivity.this, UndergoActivity.class));
                break;
            //教育经历
            case R.id.iv_add_b:
                startActivity(new Intent(MypersonalActivity.this, EducationActivity.class));
                break;
            //项目经验信息
            case R.id.iv_add_c:
                startActivity(new Intent(MypersonalActivity.this, ProjectActivity.class));
                break;

            //职称证书
            case R.id.iv_add_d:
                // num selects the type code sent by the popup's add button. A successful add and
                // onRestart set it back to 0.
                num = 2;
                occupationpop(v);
                break;
            //社会头衔
            case R.id.iv_add_e:
                num = 3;
                occupationpop(v);

                break;
            //职业标签
            case R.id.iv_add_f:
                num = 1;
                occupationpop(v);
                break;
        }
    }

    /**
     * 弹出添加标签的POP
     */
    private void occupationpop(View v) {
        // Builds the shared add-label popup centred over the tapped icon and dims the page behind
        // it to half alpha. The type of label added is not fixed here; it is read from num when
        // the add button is pressed.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_ed_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                //设置PopupWindow的View    加载有背景色或无背景色的图片，否则出现half或者全屏效果
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置宽高
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(MypersonalActivity.this)
                .showAsCenter(v);
    }


    /**
     * Fills the page from one profile response. The member fields are read before any null check,
     * so a response with null data fails on the first line.
     */
    @Override
    public void getPerfectReturn(PerfectBean perfectBean) {
        PerfectBean.DataBean.MemberBean member = perfectBean.getData().getMember();
        tvNaem.setText(member.getName());
        // Joins three member fields with a middle dot. For example, a sex of "M", a birth age of
        // 25 and a work age of 3 show as "M·25·3".
        tvSex.setText(member.getSex() + "·" + member.getBirth_age() + "·" + member.getWork_age());
        // Identity choice and job status are objects whose names are shown, while landscape is
        // used as it stands.
        tvState.setText(member.getIdentity_choice().getName() + "·" + member.getLandscape() + "·" + member.getJob_status().getName());
        tvPhone.setText(member.getMobile());

        // A successful add and onRestart set num back to 0, so their loads take this branch and
        // rebuild all three label groups.
        if (num == 0) {
            // perfectBean has already been dereferenced above, so at this point it is known to be
            // non-null and the else branch runs.
            if (perfectBean == null) {
                tvOccupation.setVisibility(View.VISIBLE);
                idFlowlayout.setVisibility(View.GONE);
                tvCertificate.setVisibility(View.VISIBLE);
                idFlowlayoutA.setVisibility(View.GONE);
                tvSocial.setVisibility(View.VISIBLE);
                idLl.setVisibility(View.GONE);
            } else {
                // Swaps the empty-state texts for the three chip containers before they are
                // refilled.
                tvOccupation.setVisibility(View.GONE);
                idFlowlayout.setVisibility(View.VISIBLE);
                tvCertificate.setVisibility(View.GONE);
                idFlowlayoutA.setVisibility(View.VISIBLE);
                tvSocial.setVisibility(View.GONE);
                idLl.setVisibility(View.VISIBLE);
                String token = SpUtils.getInstance().getString("token");
                // Clearing first makes the rebuild idempotent: reloading twice leaves one chip per
                // position label, not two.
                idFlowlayout.removeAllViews();
                Log.d(TAG, "getPerfectReturn: " + perfectBean.getData().getPosition().size());
                // One chip per position label, each with a delete icon drawn on its right. With
                // three labels in the response, three chips are added in response order.
                for (int i = 0; i < perfectBean.getData().getPosition().size(); i++) {
                    TextView tv = (TextView) mInflater.inflate
                            (R.layout.search_label_tv,
                                    idFlowlayout, false);

                    tv.setText(perfectBean.getData().getPosition().get(i).getTitle());
                    tv.setBackgroundResource(R.drawable.search);
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.huidelete), null);
                    idFlowlayout.addView(tv);
                    // Captures the loop index so the click handler looks up the matching entry in
                    // this same response.
                    int finalI = i;
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping anywhere on the chip, not only on the icon, deletes it.
                            // Position labels are deleted with the fixed type code "3", the same
                            // code the add button uses for them.
                            String id = String.valueOf(perfectBean.getData().getPosition().get(finalI).getId());
                            mpresenter.getlabedeleteData(token, id, "3");
                            // The chip is removed at once, without waiting for the server.
                            // getLabedeteleReturn does nothing, so a failed delete is not shown
                            // until the next reload.
                            idFlowlayout.removeView(tv);
                        }
                    });
                }
                idFlowlayoutA.removeAllViews();
                for (int i = 0; i < perfectBean.getData().getCertificate().size(); i++) {
                    TextView tvs = (TextView) mInflater.inflate
                            (R.layout.search_label_tv,
                                    idFlowlayoutA, false);
                    tvs.setText(perfectBean.getData().getCertificate().get(i).getTitle());
                    tvs.setBackgroundResource(R.drawable.search);
                    tvs.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.huidelete), null);
                    idFlowlayoutA.addView(tvs);
                    int finalI = i;
                    tvs.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Certificate chips send their own status value as the delete type,
                            // not a fixed code, so the type comes from the server data for each
                            // item.
                            int id1 = perfectBean.getData().getCertificate().get(finalI).getId();
                            String status = String.valueOf(perfectBean.getData().getCertificate().get(finalI).getStatus());
                            String id = String.valueOf(id1);
                            mpresenter.getlabedeleteData(token, id, status);
                            idFlowlayoutA.removeView(tvs);

                        }
                    });

                }
                // Social titles are drawn in green without the chip background or delete icon and
                // get no click listener, so they cannot be deleted from this page.
                idLl.removeAllViews();
                for (int i = 0; i < perfectBean.getData().getSocial().size(); i++) {
                    TextView view = (TextView) mInflater.inflate
                            (R.layout.search_label_tv,
                                    idLl, false);
                    view.setText(perfectBean.getData().getSocial().get(i).getTitle());
                    view.setTextColor(getResources().getColor(R.color.lvse));
                    idLl.addView(view);
                }
            }
            //职业标签点击事件
        } else if (num == 1) {
            // This branch runs only for a load that arrives while num is still 1. It appends chips
            // without clearing, and the added chips have no delete listener. The popup's add
            // button has already emptied this container before sending its request.
            for (int i = 0; i < perfectBean.getData().getPosition().size(); i++) {
                TextView view = (TextView) mInflater.inflate
                        (R.layout.search_label_tv,
                                idFlowlayout, false);
                view.setText(perfectBean.getData().getPosition().get(i).getTitle());
                view.setBackgroundResource(R.drawable.search);
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.huidelete), null);
                idFlowlayout.addView(view);
            }
            //职称证书点击事件
        } else if (num == 2) {
            // Like the branch above, but for certificates in the second flow layout.
            for (int i = 0; i < perfectBean.getData().getCertificate().size(); i++) {
                TextView view = (TextView) mInflater.inflate
                        (R.layout.search_label_tv,
                                idFlowlayoutA, false);
                view.setText(perfectBean.getData().getCertificate().get(i).getTitle());
                view.setBackgroundResource(R.drawable.search);
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.huidelete), null);
                idFlowlayoutA.addView(view);
            }
            //社会头衔
        } else if (num == 3) {
            // Like the branch above, but for social titles; these are appended as plain green
            // text.
            for (int i = 0; i < perfectBean.getData().getSocial().size(); i++) {
                TextView view = (TextView) mInflater.inflate
                        (R.layout.search_label_tv,
                                idLl, false);
                view.setText(perfectBean.getData().getSocial().get(i).getTitle());
                view.setTextColor(getResources().getColor(R.color.lvse));
                idLl.addView(view);
            }
        }
        //string类型的数据传递
        if (perfectBean.getData().getAdvantage() != null) {
            // When the advantage is null the text view keeps whatever it showed before, such as
            // the layout's default.
            tvAdvantage.setText(perfectBean.getData().getAdvantage());
        }
        //求职意向传递
        if (perfectBean.getData().getExpect() != null) {
            // A non-null expect list, even an empty one, hides the placeholder and shows the list.
            // Only null shows the placeholder text.
            tvExpect.setVisibility(View.GONE);
            rvExpect.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every load, replacing the previous ones,
            // so the list always mirrors the latest response.
            rvExpect.setLayoutManager(new LinearLayoutManager(this));
            jobwantedAdapter = new JobwantedAdapter(this, perfectBean.getData().getExpect());
            rvExpect.setAdapter(jobwantedAdapter);
            jobwantedAdapter.notifyDataSetChanged();
        } else {
            tvExpect.setVisibility(View.VISIBLE);
            rvExpect.setVisibility(View.GONE);

        }
        //工作经历传递
        if (perfectBean.getData().getExperience() != null) {
            //文字隐藏
            tvWork.setVisibility(View.GONE);
            // Same show-or-hide rule as the job-wish list, applied to work experience.
            rvWork.setVisibility(View.VISIBLE);
            rvWork.setLayoutManager(new LinearLayoutManager(this));
            WorkAdapter workAdapter = new WorkAdapter(this, perfectBean.getData().getExperience());
            rvWork.setAdapter(workAdapter);
            workAdapter.notifyDataSetChanged();
        } else {
            tvWork.setVisibility(View.VISIBLE);
            rvWork.setVisibility(View.GONE);
        }
        //项目经验数据传递
        if (perfectBean.getData().getProject() != null) {
            // Unlike the job-wish and work sections, projects and education have no else branch. A
            // null list leaves their views as they were, so an empty or placeholder state is only
            // set by the layout.
            tvProject.setVisibility(View.GONE);
            rvProject.setVisibility(View.VISIBLE);
            rvProject.setLayoutManager(new LinearLayoutManager(this));
            ProjectAdapter projectAdapter = new ProjectAdapter(this, perfectBean.getData().getProject());
            rvProject.setAdapter(projectAdapter);
            projectAdapter.notifyDataSetChanged();
        }
        //教育经历数据传递
        if (perfectBean.getData().getEducation() != null) {
            // Same as the project list above, for education entries.
            tvEducation.setVisibility(View.GONE);
            rvEducation.setVisibility(View.VISIBLE);
            rvEducation.setLayoutManager(new LinearLayoutManager(this));
            EducationAdapter educationAdapter = new EducationAdapter(this, perfectBean.getData().getEducation());
            rvEducation.setAdapter(educationAdapter);
            educationAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getStateReturn(StateBean stateBean) {

    }

    @Override
    public void getAdvantageReturn(AdvantageBean advantageBean) {

    }

    @Override
    public void getExapectReturn(ExpectBean expectBean) {

    }

    @Override
    public void getLabedeteleReturn(LabeDeleteBean labeDeleteBean) {

    }

    @Override
    public void getModifyReturn(ModifyBean modifyBean) {

    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void getLabeladdReturn(LabeladdBean labeladdBean) {
        // Only code 200 counts as success. Any other code leaves num unchanged, and the container
        // that the add button cleared stays empty until the next reload.
        if (labeladdBean.getCode() == 200) {
            // num is reset before initData so the reload takes the full-rebuild branch and
            // restores all three label groups, including the one just emptied.
            num = 0;
            initData();
        }
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        // CommonPopWindow passes back the layout it inflated, so one callback can wire buttons for
        // more than one popup layout.
        switch (layoutResId) {
            case R.layout.pop_ed_selector_bottom:
                Button bt_cancel = view.findViewById(R.id.bt_cancel);
                Button bt_add = view.findViewById(R.id.bt_add);
                EditText et_add = view.findViewById(R.id.et_add);
                bt_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                // Reads the typed title and sends it with a type code chosen by num: 1 sends "3"
                // (position label), 2 sends "1" (certificate), and 3 sends "2" (social title). An
                // empty title is sent as it stands, because nothing here checks it.
                bt_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String title = et_add.getText().toString();
                        Log.d(TAG, "onClick: " + title);
                        if (num == 1) {
                            String token = SpUtils.getInstance().getString("token");
                            //addnum数据类型
                            mpresenter.getlabeladdData(token, title, "3");
                            // Clearing the group now keeps the later full rebuild from showing
                            // duplicates. The old chips are already gone while the request is
                            // pending.
                            idFlowlayout.removeAllViews();
                            //职称证书添加
                        } else if (num == 2) {
                            String token = SpUtils.getInstance().getString("token");
                            //addnum数据类型 1证书
                            mpresenter.getlabeladdData(token, title, "1");
                            idFlowlayoutA.removeAllViews();
                        } else if (num == 3) {
                            String token = SpUtils.getInstance().getString("token");
                            //addnum数据类型
                            mpresenter.getlabeladdData(token, title, "2");
                            idLl.removeAllViews();
                        }
                        // The popup closes after every add press, even when num matches no branch
                        // and nothing was sent.
                        mPopupWindow.dismiss();
                    }
                });

                break;
            // This skip-confirmation layout is not opened anywhere in this class. Its confirm and
            // cancel buttons both only dismiss the popup.
            case R.layout.pop_skip_selector_bottom:
                Button bt_confirm = view.findViewById(R.id.bt_confirm);
                Button bt_no = view.findViewById(R.id.bt_no);
                bt_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });

                bt_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Runs when this activity comes back to the foreground after being stopped, for example after
     * returning from any of the editing screens started above. That makes it the refresh point for
     * their changes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The reset comes before initData so the reload rebuilds every label group, even if a
        // popup had left num at 1, 2 or 3.
        num = 0;
        initData();
    }
}
