/*
 * Shows one company's details. initView sets up the inflater, two single-row horizontal lists and
 * the close button. initData reads the saved token and the "id" intent extra and asks the
 * presenter for the company details. The presenter answers through getCompanydetailsReturn, which
 * fills in the header. It then shows or hides each optional section depending on whether its
 * source value is null. That callback uses the inflater, adapters and member list that initView
 * creates, so initView must already have run when the answer arrives.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.community.ReleasenewsBean;
import com.example.Shuaicai.bean.home.CompanydetailsBean;
import com.example.Shuaicai.insertfaces.Icommunity;
import com.example.Shuaicai.mvp.presenter.community.ReleasenewsPresenter;
import com.example.Shuaicai.ui.adapter.homeAdapter.EnvironmentAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.MemberAdapter;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.ArrayList;

/**
 * The base class supplies mpresenter from initPresenter and inflates the layout returned by
 * getlayout; initData and initView are its hooks for this screen.
 */
public class CompanyActivity extends BaseActivity<Icommunity.releasenewsPresenter> implements Icommunity.releasenewsView {

    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_Hotmove)
    TextView tvHotmove;
    @BindView(R.id.tv_strength)
    TextView tvStrength;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.essay_imga)
    ImageView essayImga;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.cl_video)
    ConstraintLayout clVideo;
    @BindView(R.id.tv_title_b)
    TextView tvTitleB;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.iv_place)
    ImageView ivPlace;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.tv_welfare_b)
    TextView tvWelfareB;
    @BindView(R.id.ll_welfare)
    LinearLayout llWelfare;
    @BindView(R.id.mflowlayout)
    FlowLayout mflowlayout;
    @BindView(R.id.cl_welfare)
    ConstraintLayout clWelfare;
    @BindView(R.id.tv_environment_b)
    TextView tvEnvironmentB;
    @BindView(R.id.ll_environment)
    LinearLayout llEnvironment;
    @BindView(R.id.rv_environment)
    RecyclerView rvEnvironment;
    @BindView(R.id.cl_environment)
    ConstraintLayout clEnvironment;
    @BindView(R.id.tv_resume_b)
    TextView tvResumeB;
    @BindView(R.id.ll_resume)
    LinearLayout llResume;
    @BindView(R.id.tv_establish)
    TextView tvEstablish;
    @BindView(R.id.establish)
    TextView establish;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.cl_resume)
    ConstraintLayout clResume;
    @BindView(R.id.tv_member_b)
    TextView tvMemberB;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.cl_member)
    ConstraintLayout clMember;
    /**
     * Created in initView and used only in the callback to inflate one tag view per welfare entry.
     */
    private LayoutInflater from;
    private ArrayList<CompanydetailsBean.DataBean> dataBeans;
    private EnvironmentAdapter environmentAdapter;
    /**
     * Handed to MemberAdapter in initView; the callback appends members here and then calls
     * notifyDataSetChanged on that adapter.
     */
    private ArrayList<CompanydetailsBean.DataBean.MemberBean> memberBeans;
    private MemberAdapter memberAdapter;

    @Override
    protected Icommunity.releasenewsPresenter initPresenter() {
        return new ReleasenewsPresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_company;
    }

    @Override
    protected void initData() {
        // The token is read from SpUtils under the key "token". The id comes from the intent extra
        // "id" and is passed to the presenter unchanged, even if the caller left it out and it is
        // null.
        String token = SpUtils.getInstance().getString("token");
        String id = getIntent().getStringExtra("id");
        //查询公司详情
        mpresenter.getCompanydetailsData(token,id);
    }

    @Override
    protected void initView() {
        from = LayoutInflater.from(CompanyActivity.this);
        //公司环境图片
        rvEnvironment.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        dataBeans = new ArrayList<>();
        // This adapter starts with no list; the environment images reach it later through addData
        // in the callback.
        environmentAdapter = new EnvironmentAdapter(this);
        rvEnvironment.setAdapter(environmentAdapter);
        //已有成员
        rvMember.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        memberBeans = new ArrayList<>();
        memberAdapter = new MemberAdapter(this,memberBeans);
        rvMember.setAdapter(memberAdapter);

        //关闭
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void getCompanydetailsReturn(CompanydetailsBean bean) {
        // The header fields are written from company without any check. Each section after the
        // video one is shown only when its source value is non-null, and is otherwise set to GONE
        // so it takes no space.
        CompanydetailsBean.DataBean.CompanyBean company = bean.getData().getCompany();
        CompanydetailsBean.DataBean.AddressBean address = bean.getData().getAddress();
        //公司名称
        TVUtils.setText(tvCompanyName,company.getTitle());
        // With a heat of 12 the label reads "在招职位 (12)".
        TVUtils.setText(tvHotmove,"在招职位 ("+bean.getData().getHeat()+")");
        //logo
        RoundedCorners roundedCorners1 = new RoundedCorners(5);
        RequestOptions options1 = new RequestOptions().transform(roundedCorners1);
        Glide.with(this).load(company.getLogo()).placeholder(R.mipmap.nethead).apply(options1).into(ivLogo);
        //地区，人数，融资，行业
        TVUtils.setText(tvStrength,company.getRegion()+" | "+company.getPersonnel()+" | "+
                company.getFinancing()+" | "+company.getIndustry());
        if (company.getVideo()!=null){
            //环境视频
            RoundedCorners roundedCorners = new RoundedCorners(5);
            RequestOptions options = new RequestOptions().transform(roundedCorners);
            // The video value is loaded by Glide into ivVideo with the same rounding and
            // placeholder as the logo.
            Glide.with(this).load(company.getVideo()).placeholder(R.mipmap.nethead).apply(options).into(ivVideo);
            clVideo.setVisibility(View.VISIBLE);
        }else {
            clVideo.setVisibility(View.GONE);
        }
        // Only the address string is checked here; the address object itself is dereferenced
        // without a test.
        if (address.getAddress()!=null){
            //公司所在地
            TVUtils.setText(tvPlace,address.getAddress());
            clTitle.setVisibility(View.VISIBLE);
        }else {
            clTitle.setVisibility(View.GONE);
        }
        if (bean.getData().getWelfare()!=null){
            //福利
            mflowlayout.removeAllViews();
            for (int i = 0; i < bean.getData().getWelfare().size(); i++) {
                // Inflating with mflowlayout as parent but attachToRoot false gives the tag the
                // layout params for that parent, while addView below does the actual attaching.
                // The cast requires search_welfare_tv's root to be a TextView.
                TextView inflate = (TextView) from.inflate(R.layout.search_welfare_tv,
                        mflowlayout, false);
                inflate.setText(bean.getData().getWelfare().get(i));
                inflate.setBackgroundResource(R.drawable.search);
                mflowlayout.addView(inflate);
            }
            clWelfare.setVisibility(View.VISIBLE);
        }else {
            clWelfare.setVisibility(View.GONE);
        }
        if (bean.getData().getImage()!=null){
            //环境图
            clEnvironment.setVisibility(View.VISIBLE);
            // The image list is handed to the adapter as is; the section is made visible before
            // the data arrives.
            environmentAdapter.addData(bean.getData().getImage());
        }else {
            clEnvironment.setVisibility(View.GONE);
        }
        if (bean.getData().getIntroduction()!=null){
            //简历
            TVUtils.setText(establish,bean.getData().getEstablish_time());
            TVUtils.setText(tvDesc,bean.getData().getIntroduction());
            clResume.setVisibility(View.VISIBLE);
        }else {
            clResume.setVisibility(View.GONE);
        }
        if (bean.getData().getMember()!=null){
            //已有成员
            memberBeans.addAll(bean.getData().getMember());
            memberAdapter.notifyDataSetChanged();
            clMember.setVisibility(View.VISIBLE);
        }else {
            clMember.setVisibility(View.GONE);
        }
    }

    @Override
    public void getreleasenewsReturn(ReleasenewsBean bean) {

    }
}
