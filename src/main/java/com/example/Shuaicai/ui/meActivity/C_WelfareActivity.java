/*
 * Lets the user pick company welfare items. initData requests the options for the company id
 * passed as "ids". getC_welfaerReturn draws one label per option in the FlowLayout and pre-selects
 * the options marked checked. Each tap toggles the item in the welfare list and its highlight.
 * Save returns that list with result 600, while iv_flush closes without setting a result. Of the
 * CMeView callbacks, only getC_welfaerReturn does anything.
 */
package com.example.Shuaicai.ui.meActivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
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
import com.example.Shuaicai.bean.me.WelfareBean;
import com.example.Shuaicai.insertfaces.IC_me;
import com.example.Shuaicai.mvp.presenter.me.C_MePresenter;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

/**
 * 公司福利：收到公司 id "ids"，点选福利，保存后以 600 返回 "welfare"（ArrayList<WelfareBean>）
 */
public class C_WelfareActivity extends BaseActivity<IC_me.CMePresenter> implements IC_me.CMeView {
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.fl_welfare)
    FlowLayout flWelfare;
    /**
     * The current selection, holding the pre-checked items first and then items in tap order; Save
     * sends back exactly this list.
     */
    private ArrayList<WelfareBean> welfare = new ArrayList<>();

    @Override
    protected int getlayout() {
        return R.layout.activity_c_welfare;
    }

    @Override
    protected IC_me.CMePresenter initPresenter() {
        return new C_MePresenter();
    }

    @Override
    protected void initView() {
        // Finishing without setResult gives the caller RESULT_CANCELED and no data.
        ivFlush.setOnClickListener(v -> finish());
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The list goes in as a Serializable extra, so its elements must be serializable
                // too.
                intent.putExtra("welfare", welfare);
                setResult(600, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mpresenter.getC_welfaerData(SpUtils.getInstance().getString("token"), getIntent().getStringExtra("ids"));
    }

    @Override
    public void getC_welfaerReturn(C_welfaerBean bean) {
        flWelfare.removeAllViews();
        for (WelfareBean item : bean.getData()) {
            // Inflated with flWelfare as parent but not attached, so the label gets the
            // FlowLayout's layout params and is added explicitly below.
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.search_label_tv, flWelfare, false);
            tv.setText(item.getTitle());
            // Items the server marks as checked start selected and highlighted.
            if (item.isCheck()) {
                welfare.add(item);
                tv.setBackgroundResource(R.drawable.search);
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove reports whether the item was selected. If it was, the label is
                    // unhighlighted (resource 0 clears the background); otherwise the item is
                    // added and highlighted. For example, a pre-checked item tapped once leaves
                    // the list, and tapped again rejoins it at the end.
                    if (welfare.remove(item)) {
                        tv.setBackgroundResource(0);
                    } else {
                        welfare.add(item);
                        tv.setBackgroundResource(R.drawable.search);
                    }
                }
            });
            flWelfare.addView(tv);
        }
    }

    @Override
    public void getCompanyPagesReturn(CompanyPagesBean result) {
    }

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
    public void getSignoutReturn(SignoutBean result) {
    }

    @Override
    public void getUserVacancyReturn(UserVacancyBean result) {
    }

    @Override
    public void getVacancyOnlieReturn(VacancyOnlieBean result) {
    }

    /**
     * Errors are ignored, and the screen keeps whatever labels it already has.
     */
    @Override
    public void errcode(int code) {
    }
}
