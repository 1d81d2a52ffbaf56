/*
 * Shows one candidate's detail page. initData reads the saved token and the "id" extra and asks
 * C_homePresenter for details. The answer comes back in getPersonaldetailsReturn, which fills the
 * header text and avatar and shows or hides (GONE) each section depending on its data. initView
 * must run first, because it creates the four backing lists and adapters that the callback appends
 * to. The callback also records an IdsBean of expect position id and "id" extra in idsBeans; the
 * bottom button hands that list to ChatpageActivity, and the back icon finishes the activity.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.C_home.PersonaldetailsBean;
import com.example.Shuaicai.bean.IdsBean;
import com.example.Shuaicai.insertfaces.IC_home;
import com.example.Shuaicai.mvp.presenter.C_homePresenter.C_homePresenter;
import com.example.Shuaicai.ui.adapter.C_home.C_educationAdapter;
import com.example.Shuaicai.ui.adapter.C_home.C_expectAdapter;
import com.example.Shuaicai.ui.adapter.C_home.C_expertimeAdapter;
import com.example.Shuaicai.ui.adapter.C_home.C_projectAdapter;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.ArrayList;

public class C_DetailsActivity extends BaseActivity<IC_home.PersonaldetailsPresenter> implements IC_home.PersonaldetailsView {

    private static final String TAG = "DetailsActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.c_head)
    ImageView cHead;
    @BindView(R.id.c_name)
    TextView cName;
    @BindView(R.id.c_job_status)
    TextView cJobStatus;
    @BindView(R.id.c_information)
    TextView cInformation;
    @BindView(R.id.c_informationa)
    TextView cInformationa;
    @BindView(R.id.iv_serving)
    ImageView ivServing;
    @BindView(R.id.c_occupation)
    TextView cOccupation;
    @BindView(R.id.iv_educations)
    ImageView ivEducations;
    @BindView(R.id.c_school)
    TextView cSchool;
    @BindView(R.id.xian_a)
    View xianA;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.mflowlayout)
    FlowLayout mflowlayout;
    @BindView(R.id.cl_keyword)
    ConstraintLayout clKeyword;
    @BindView(R.id.xian_b)
    View xianB;
    @BindView(R.id.tv_duty_t)
    TextView tvDutyT;
    @BindView(R.id.rv_duty)
    RecyclerView rvDuty;
    @BindView(R.id.cl_duty_t)
    ConstraintLayout clDutyT;
    @BindView(R.id.xian_c)
    View xianC;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.tv_C_advantage)
    TextView tvCAdvantage;
    @BindView(R.id.cl_advantage)
    ConstraintLayout clAdvantage;
    @BindView(R.id.xian_d)
    View xianD;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    @BindView(R.id.cl_experience)
    ConstraintLayout clExperience;
    @BindView(R.id.xian_e)
    View xianE;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    @BindView(R.id.cl_project)
    ConstraintLayout clProject;
    @BindView(R.id.xian_f)
    View xianF;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.rv_education)
    RecyclerView rvEducation;
    @BindView(R.id.cl_education)
    ConstraintLayout clEducation;
    @BindView(R.id.xian_g)
    View xianG;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.mflowlayouta)
    FlowLayout mflowlayouta;
    @BindView(R.id.cl_certificate)
    ConstraintLayout clCertificate;
    @BindView(R.id.xian_h)
    View xianH;
    @BindView(R.id.tv_ontacts)
    TextView tvOntacts;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_C_ontacts)
    TextView tvCOntacts;
    @BindView(R.id.cl_ontacts)
    ConstraintLayout clOntacts;
    @BindView(R.id.xian_r)
    View xianR;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    /**
     * Backing list for the rvDuty adapter. The adapter keeps this same instance, so the list is
     * filled in place with addAll and announced with notifyDataSetChanged rather than replaced.
     */
    private ArrayList<PersonaldetailsBean.DataBean.ExpectBean> expectBeans;
    private C_expectAdapter c_expectAdapter;
    private LayoutInflater mInflater;

    /**
     * The "id" intent extra. It is sent to the presenter and stored as the second value of each
     * IdsBean.
     */
    private String id;
    /**
     * Holds the position id of the last expect entry seen in a response. It stays null until a
     * response has carried an expect list.
     */
    private String vaca_id;
    private ArrayList<PersonaldetailsBean.DataBean.ExperienceBean> experienceBeans;
    private C_expertimeAdapter c_expertimeAdapter;
    private ArrayList<PersonaldetailsBean.DataBean.ProjectBean> projectBeans;
    private C_projectAdapter c_projectAdapter;
    private ArrayList<PersonaldetailsBean.DataBean.EducationBean> educationBeans;
    private C_educationAdapter c_educationAdapter;
    /**
     * Passed whole to ChatpageActivity. It is empty until the first details response arrives, so
     * tapping the button earlier sends an empty list.
     */
    private ArrayList<IdsBean> idsBeans = new ArrayList<>();

    @Override
    protected void initData() {
        // C_hertActivity puts the tapped vacancy's id here as a String, which is why
        // getStringExtra is used.
        String token = SpUtils.getInstance().getString("token");
        id = getIntent().getStringExtra("id");
        Log.d(TAG, "initDatas: " + id + " " + token);
        // The result is delivered to getPersonaldetailsReturn; nothing is filled in before that.
        mpresenter.getPersonaldetailsData(token, id);
    }

    @Override
    protected IC_home.PersonaldetailsPresenter initPresenter() {
        return new C_homePresenter();
    }

    @Override
    protected void initView() {

        // Kept for the callback, which inflates one tag TextView per position and per certificate.
        mInflater = LayoutInflater.from(this);

        // Each RecyclerView gets a vertical LinearLayoutManager and an adapter over an empty list
        // created here. These lists must exist before getPersonaldetailsReturn runs, since it
        // calls addAll on them.
        rvDuty.setLayoutManager(new LinearLayoutManager(this));
        expectBeans = new ArrayList<>();
        c_expectAdapter = new C_expectAdapter(this, expectBeans);
        rvDuty.setAdapter(c_expectAdapter);

        rvExperience.setLayoutManager(new LinearLayoutManager(this));
        experienceBeans = new ArrayList<>();
        c_expertimeAdapter = new C_expertimeAdapter(this, experienceBeans);
        rvExperience.setAdapter(c_expertimeAdapter);


        rvProject.setLayoutManager(new LinearLayoutManager(this));
        projectBeans = new ArrayList<>();
        c_projectAdapter = new C_projectAdapter(this, projectBeans);
        rvProject.setAdapter(c_projectAdapter);


        rvEducation.setLayoutManager(new LinearLayoutManager(this));
        educationBeans = new ArrayList<>();
        c_educationAdapter = new C_educationAdapter(this, educationBeans);
        rvEducation.setAdapter(c_educationAdapter);


        btNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(C_DetailsActivity.this, ChatpageActivity.class);
                // The ArrayList goes through the Serializable overload of putExtra, so the
                // receiver reads "id" back as a list, not as a String.
                intent.putExtra("id", idsBeans);
                startActivity(intent);
            }
        });

        ivFlush.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_c__details;
    }

    /**
     * Fills the page from one response. The four RecyclerView lists are appended to without
     * clearing, so a second call would add the same entries again, while the two flow layouts are
     * cleared before refilling.
     */
    @Override
    public void getPersonaldetailsReturn(PersonaldetailsBean personaldetailsBean) {
        PersonaldetailsBean.DataBean.MemberBean member = personaldetailsBean.getData().getMember();
        TVUtils.setText(cName, member.getTrueName());   //姓名
        // Joins five member fields with single spaces. For example "F", "24", "3", "BA", "student"
        // give "F 24 3 BA student". A null field shows up as the text "null" through string
        // concatenation.
        String Information = member.getSex() + " " + member.getBirth() + " " + member.getWork_tm() + " " + member.getBackground() + " " + member.getIdentity_choice();  //性别 年龄 工作经验 学历 学生身份
        // The literal " 户籍" sits between the two values with no space before the residence. For
        // example, landscape "X" and residence "Y" give "X 户籍Y".
        String Informationa = member.getLandscape() + " 户籍" + member.getResidence();
        TVUtils.setText(cInformation, Information);
        TVUtils.setText(cInformationa, Informationa);
        TVUtils.setText(cOccupation, member.getExperience());   //职业
        TVUtils.setText(cSchool, member.getProfessional()); //职校
        GildeUtils.loadRoundImg(C_DetailsActivity.this, member.getHeadimg(), cHead);
        // Only this section tests for an empty list, so zero positions hides it. The later
        // sections test only for null, so an empty but non-null list leaves them visible and
        // blank.
        if (personaldetailsBean.getData().getPosition().size() != 0){
            // Clears old tags first so a repeat call does not stack a second set.
            mflowlayout.removeAllViews();
            for (int i = 0; i < personaldetailsBean.getData().getPosition().size(); i++) {
                // Inflating with the parent and attachToRoot false gives the TextView the
                // FlowLayout's layout params without attaching it; addView below does the
                // attaching.
                TextView textView = (TextView) mInflater.inflate(R.layout.search_welfare_tv, mflowlayout, false);
                textView.setText(personaldetailsBean.getData().getPosition().get(i).getTitle());
               textView.setBackgroundResource(R.drawable.search);
                mflowlayout.addView(textView);
            }
            clKeyword.setVisibility(View.VISIBLE);
        }else {
            clKeyword.setVisibility(View.GONE);
        }
        if (personaldetailsBean.getData().getExpect() != null) {
            // Each pass overwrites vaca_id, so the last entry wins. For example, expects with
            // position ids 5 and 9 leave it as "9".
            for (int i = 0; i < personaldetailsBean.getData().getExpect().size(); i++) {
                vaca_id = String.valueOf(personaldetailsBean.getData().getExpect().get(i).getPosition().getId());  //招聘岗位ID
            }
            expectBeans.addAll(personaldetailsBean.getData().getExpect());
            c_expectAdapter.notifyDataSetChanged();
            Log.d(TAG, "getPersonaldetailsReturn: " + personaldetailsBean.getData().getExpect());
            clDutyT.setVisibility(View.VISIBLE);
        } else {
            clDutyT.setVisibility(View.GONE);
        }
        // Added on every call, even when vaca_id is still null, so the list handed to chat gets
        // one entry per response.
        idsBeans.add(new IdsBean(vaca_id, id));
        if (personaldetailsBean.getData().getAdvantage() != null) {
            // Any non-null advantage text, even an empty one, shows the section.
            TVUtils.setText(tvCAdvantage, personaldetailsBean.getData().getAdvantage());
            clAdvantage.setVisibility(View.VISIBLE);
        } else {
            clAdvantage.setVisibility(View.GONE);
        }
        if (personaldetailsBean.getData().getExperience() != null) {
            experienceBeans.addAll(personaldetailsBean.getData().getExperience());
            c_expertimeAdapter.notifyDataSetChanged();
            clExperience.setVisibility(View.VISIBLE);
        } else {
            clExperience.setVisibility(View.GONE);
        }
        if (personaldetailsBean.getData().getProject() != null) {
            projectBeans.addAll(personaldetailsBean.getData().getProject());
            c_projectAdapter.notifyDataSetChanged();
            clProject.setVisibility(View.VISIBLE);
        } else {
            clProject.setVisibility(View.GONE);
        }
        if (personaldetailsBean.getData().getEducation() != null) {
            educationBeans.addAll(personaldetailsBean.getData().getEducation());
            c_educationAdapter.notifyDataSetChanged();
            clEducation.setVisibility(View.VISIBLE);
        } else {
            clEducation.setVisibility(View.GONE);
        }
        if (personaldetailsBean.getData().getCertificate() != null){
            // Cleared and refilled like the position tags, with one tag per certificate title.
            mflowlayouta.removeAllViews();
            for (int i = 0; i < personaldetailsBean.getData().getCertificate().size(); i++) {
                TextView textView = (TextView) mInflater.inflate(R.layout.search_welfare_tv, mflowlayouta, false);
                textView.setText(personaldetailsBean.getData().getCertificate().get(i).getTitle());
                textView.setBackgroundResource(R.drawable.search);
                mflowlayouta.addView(textView);
            }
            clCertificate.setVisibility(View.VISIBLE);
        } else {
            clCertificate.setVisibility(View.GONE);
        }
        if (personaldetailsBean.getData().getSocial() != null){
            // Each pass replaces the text, so only the last social entry's title remains. For
            // example, titles "a" then "b" leave "b" shown.
            for (int i = 0; i < personaldetailsBean.getData().getSocial().size(); i++) {
                TVUtils.setText(tvCOntacts,  personaldetailsBean.getData().getSocial().get(i).getTitle());
            }
            clOntacts.setVisibility(View.VISIBLE);
        } else {
            clOntacts.setVisibility(View.GONE);
        }
    }

    @Override
    public void errcode(int errcode) {

    }
}
