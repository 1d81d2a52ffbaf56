/*
 * Shows one job. initData asks the presenter for details with the "id" extra and the stored token.
 * getjobdetailsReturn fills the text and images, rebuilds the welfare tags, and only then attaches
 * the company-card and chat listeners. Because the listeners are set in the callback, tapping the
 * card or the chat button before the response arrives does nothing, and each tap uses the latest
 * response's data.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.IdsBean;
import com.example.Shuaicai.bean.home.JobdetailsBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.DetailsPresenter;
import com.example.Shuaicai.ui.chatActivity.ChatpageActivity;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.ArrayList;

/**
 * 职位详情（"id" 职位 id）：公司卡片进入公司主页，"立即沟通"与招聘者聊天
 */
public class DetailsActivity extends BaseActivity<Icompany.detailsPresenter> implements Icompany.detailsView {
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_strength)
    TextView tvStrength;
    @BindView(R.id.mflowlayout)
    FlowLayout mflowlayout;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.bt_chat)
    Button btChat;

    @Override
    protected int getlayout() {
        return R.layout.activity_details;
    }

    @Override
    protected Icompany.detailsPresenter initPresenter() {
        return new DetailsPresenter();
    }

    @Override
    protected void initView() {
        ivFlush.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        mpresenter.getjobdetailsData(getIntent().getStringExtra("id"), SpUtils.getInstance().getString("token"));
    }

    @Override
    public void getjobdetailsReturn(JobdetailsBean jobdetailsBean) {
        JobdetailsBean.DataBean data = jobdetailsBean.getData();
        TVUtils.setText(tvTitle, data.getTitle());
        TVUtils.setText(tvSalary, data.getSalary());
        TVUtils.setText(tvStrength, data.getRegion() + " | " + data.getExperience() + " | " + data.getEducation());
        TVUtils.setText(tvDesc, data.getDescription());
        TVUtils.setText(tvName, data.getUser().getName());
        GildeUtils.loadRoundImg(this, data.getUser().getHeadimg(), ivHead);
        TVUtils.setText(tvCompany, data.getCompany().getTitle());
        TVUtils.setText(tvScale, data.getCompany().getScale());
        GildeUtils.loadRoundImg(this, data.getCompany().getLogo(), ivLogo);
        // Removing the tags first makes a repeated response replace the welfare list rather than
        // add a second copy; a null welfare list leaves the layout empty.
        mflowlayout.removeAllViews();
        if (data.getWelfare() != null) {
            for (String welfare : data.getWelfare()) {
                // Passing the flow layout as parent with attachToRoot false gives the tag that
                // parent's layout params without attaching it; addView below adds it once.
                TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.search_welfare_tv, mflowlayout, false);
                tag.setText(welfare);
                mflowlayout.addView(tag);
            }
        }
        //公司主页
        llCompany.setOnClickListener(v -> {
            Intent intent = new Intent(this, CompanyActivity.class);
            // The company id is sent as a String under "id", the same key and type this activity
            // reads for its own id.
            intent.putExtra("id", String.valueOf(data.getCompany().getId()));
            startActivity(intent);
        });
        //与招聘者聊天
        btChat.setOnClickListener(v -> {
            ArrayList<IdsBean> idsBeans = new ArrayList<>();
            // The chat screen gets a one-element list under "id" holding the job id and then the
            // user's id, both as Strings.
            idsBeans.add(new IdsBean(String.valueOf(data.getId()), String.valueOf(data.getUser().getId())));
            Intent intent = new Intent(this, ChatpageActivity.class);
            intent.putExtra("id", idsBeans);
            startActivity(intent);
        });
    }

    @Override
    public void errcode(int code) {

    }
}
