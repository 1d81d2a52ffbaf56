/*
 * Shows the company's profile card and its open positions, with entries to the company page, the
 * job-release screen and sign-out. initData loads nothing; onResume requests the company page and
 * the vacancy list with the stored token each time the fragment resumes. The two responses fill
 * separate views, and each returns early if its view field is already null. Sign-out takes two
 * steps: the click sends the request with the token, and only getSignoutReturn clears SpUtils and
 * opens RegisterActivity.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.AddComAuthBean;
import com.example.Shuaicai.bean.me.AddWelfareBean;
import com.example.Shuaicai.bean.me.C_welfaerBean;
import com.example.Shuaicai.bean.me.CompanyPagesBean;
import com.example.Shuaicai.bean.me.DelVacancyBean;
import com.example.Shuaicai.bean.me.GetCompanyAuthBean;
import com.example.Shuaicai.bean.me.ModifyMessageBean;
import com.example.Shuaicai.bean.me.SignoutBean;
import com.example.Shuaicai.bean.me.UserVacancyBean;
import com.example.Shuaicai.bean.me.VacancyOnlieBean;
import com.example.Shuaicai.insertfaces.IC_me;
import com.example.Shuaicai.mvp.presenter.me.C_MePresenter;
import com.example.Shuaicai.ui.C_MeActivty.C_MepersonalActivity;
import com.example.Shuaicai.ui.activity.RegisterActivity;
import com.example.Shuaicai.ui.firm_activity.ReleaseActivity;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;

/**
 * 企业个人中心：公司概况、在招职位，公司主页、发布职位入口，退出登录
 */
public class CompanyMeFragment extends BaseFragment<IC_me.CMePresenter> implements IC_me.CMeView, View.OnClickListener {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_strength)
    TextView tvStrength;
    @BindView(R.id.tv_vacancy)
    TextView tvVacancy;
    @BindView(R.id.rl_homepage)
    RelativeLayout rlHomepage;
    @BindView(R.id.rl_release)
    RelativeLayout rlRelease;
    @BindView(R.id.bt_signout)
    Button btSignout;

    @Override
    protected int getlayout() {
        return R.layout.fragment_company_me;
    }

    @Override
    protected IC_me.CMePresenter initPresenter() {
        return new C_MePresenter();
    }

    @Override
    protected void initView(View view) {
        rlHomepage.setOnClickListener(this);
        rlRelease.setOnClickListener(this);
        btSignout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    /* 从公司主页、发布职位返回时刷新 */
    @Override
    public void onResume() {
        super.onResume();
        String token = SpUtils.getInstance().getString("token");
        // Each response callback touches only its own views, so neither depends on the other
        // having arrived.
        mpresenter.getCompanyPagesData(token, "1");
        mpresenter.getUserVacancyData(token);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_homepage:
                startActivity(new Intent(context, C_MepersonalActivity.class));
                break;
            case R.id.rl_release:
                startActivity(new Intent(context, ReleaseActivity.class));
                break;
            case R.id.bt_signout:
                // The token is still stored at this point; SpUtils is cleared only when the
                // sign-out response comes back.
                mpresenter.getSignoutData(SpUtils.getInstance().getString("token"));
                break;
            default:
                break;
        }
    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean result) {
        if (tvName == null) {
            return;     // 页面已随翻页销毁
        }
        CompanyPagesBean.DataBean data = result.getData();
        TVUtils.setText(tvName, data.getTitle());
        // Joins the scale and financing names as "scale | financing".
        TVUtils.setText(tvStrength, data.getScale().getName() + " | " + data.getFinancing().getName());
        GildeUtils.loadRoundImg(context, data.getLogo(), ivLogo);
    }

    @Override
    public void getUserVacancyReturn(UserVacancyBean result) {
        // Same guard as in getCompanyPagesReturn: unbind nulls this field, so a late response is
        // dropped.
        if (tvVacancy == null) {
            return;
        }
        // Example: vacancies "Java" at "8k" and "UI" at "6k" give 在招职位（2） followed by \nJava
        // 8k\nUI  6k; with none the text is just 在招职位（0）.
        String titles = "";
        for (UserVacancyBean.DataBean vacancy : result.getData()) {
            titles = titles + "\n" + vacancy.getTitle() + "  " + vacancy.getSalary();
        }
        TVUtils.setText(tvVacancy, "在招职位（" + result.getData().size() + "）" + titles);
    }

    @Override
    public void getSignoutReturn(SignoutBean result) {
        // SpUtils is cleared before the new screen starts.
        SpUtils.getInstance().clear();
        Intent intent = new Intent(context, RegisterActivity.class);
        // NEW_TASK with CLEAR_TASK finishes the current task's activities, so back cannot return
        // to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The remaining CMeView callbacks, and errcode, are empty here.
     */
    @Override
    public void getHeadReturn(HeadBean result) {
    }

    @Override
    public void getHeadReturn2(HeadBean result) {
    }

    @Override
    public void getHeadReturn3(HeadBean result) {
    }

    @Override
    public void getStateReturn(GatherBean result) {
    }

    @Override
    public void getState2Return(GatherBean result) {
    }

    @Override
    public void getModifyMessagesReturn(ModifyMessageBean result) {
    }

    @Override
    public void getC_welfaerReturn(C_welfaerBean result) {
    }

    @Override
    public void getaddwelfaerReturn(AddWelfareBean result) {
    }

    @Override
    public void getDelVacancyReturn(DelVacancyBean result) {
    }

    @Override
    public void getGetCompanyAuthReturn(GetCompanyAuthBean result) {
    }

    @Override
    public void getadd_comAuthReturn(AddComAuthBean result) {
    }

    @Override
    public void getVacancyOnlieReturn(VacancyOnlieBean result) {
    }

    @Override
    public void errcode(int code) {
    }
}
