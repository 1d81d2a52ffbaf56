/*
 * Shows the exhibition list and one exhibition's details in the same fragment by swapping a
 * RecyclerView and a ScrollView, with no new screen opened. initData asks the presenter for the
 * list, and getexhibitionReturn refills the list behind the adapter. Tapping a row requests that
 * item's details, and getexhibition_detailsReturn fills the detail views, hides the list and shows
 * the panel. The back text swaps the views back without a new request. Only the list and detail
 * callbacks do anything here.
 */
package com.example.Shuaicai.ui.EnterpriseFragtment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseFragment;
import com.example.Shuaicai.bean.AddorderBean;
import com.example.Shuaicai.bean.community.AddmessageBean;
import com.example.Shuaicai.bean.community.DetailsCommunityBean;
import com.example.Shuaicai.bean.community.ExhibitionBean;
import com.example.Shuaicai.bean.community.Exhibition_detailsBean;
import com.example.Shuaicai.bean.community.HotBean;
import com.example.Shuaicai.bean.community.LikeBean;
import com.example.Shuaicai.bean.community.StrategydetailsBean;
import com.example.Shuaicai.bean.community.StrategysBean;
import com.example.Shuaicai.insertfaces.Icommunity;
import com.example.Shuaicai.mvp.presenter.community.HotPresenter;
import com.example.Shuaicai.ui.adapter.ExhibitionAdapter;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.TVUtils;

import java.util.ArrayList;

/**
 * 双选会：列表，点击一项显示详情
 */
public class C_ExhibitionFragment extends BaseFragment<Icommunity.hotPresenter> implements Icommunity.hotView {
    @BindView(R.id.rv_exhibition)
    RecyclerView rvExhibition;
    @BindView(R.id.sv_details)
    ScrollView svDetails;
    @BindView(R.id.tv_back)
    TextView tvBack;
    /**
     * tvTitle, tvTime and tvAddress are bound to the tv_name, tv_date and tv_place ids, so the
     * field names and layout ids differ; the binding class uses the same pairs.
     */
    @BindView(R.id.tv_name)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvTime;
    @BindView(R.id.tv_place)
    TextView tvAddress;
    @BindView(R.id.tv_organizer)
    TextView tvOrganizer;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Created once, then only cleared and refilled, so the object handed to ExhibitionAdapter in
     * initView stays the one each response updates.
     */
    private ArrayList<ExhibitionBean.DataBean> exhibitions = new ArrayList<>();
    private ExhibitionAdapter exhibitionAdapter;

    @Override
    protected int getlayout() {
        return R.layout.fragment_c_exhibition;
    }

    @Override
    protected Icommunity.hotPresenter initPresenter() {
        return new HotPresenter();
    }

    @Override
    protected void initView(View view) {
        rvExhibition.setLayoutManager(new LinearLayoutManager(context));
        exhibitionAdapter = new ExhibitionAdapter(context, exhibitions);
        rvExhibition.setAdapter(exhibitionAdapter);
        exhibitionAdapter.setOnClickListener(new ExhibitionAdapter.OnClickListener() {
            @Override
            public void onClick(ExhibitionBean.DataBean exhibition) {
                // The int id is sent as a String together with the user_id stored in SpUtils;
                // nothing changes on screen until the details response arrives.
                mpresenter.getexhibition_detailsData(String.valueOf(exhibition.getId()), SpUtils.getInstance().getString("user_id"));
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only visibility is swapped back, so the list keeps its last rows, and the detail
                // views keep their old text until the next details response overwrites it.
                svDetails.setVisibility(View.GONE);
                rvExhibition.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        mpresenter.getexhibitionData("", "1", "", "20");
    }

    @Override
    public void getexhibitionReturn(ExhibitionBean result) {
        // Clearing first makes each response replace the rows rather than append to them.
        exhibitions.clear();
        exhibitions.addAll(result.getData());
        exhibitionAdapter.notifyDataSetChanged();
    }

    @Override
    public void getexhibition_detailsReturn(Exhibition_detailsBean result) {
        // unbind in the binding class sets every bound field to null, so a null title view means
        // the views are released and the response is dropped.
        if (tvTitle == null) {
            return;     // 页面已随翻页销毁
        }
        Exhibition_detailsBean.DataBean data = result.getData();
        // The detail views are filled before the visibility swap, so the panel appears already
        // holding this exhibition's text.
        TVUtils.setText(tvTitle, data.getTitle());
        TVUtils.setText(tvTime, data.getTime());
        TVUtils.setText(tvAddress, data.getAddress());
        TVUtils.setText(tvOrganizer, data.getOrganizer());
        TVUtils.setText(tvContent, data.getContent());
        rvExhibition.setVisibility(View.GONE);
        svDetails.setVisibility(View.VISIBLE);
    }

    /**
     * The remaining callbacks, errcode included, belong to the shared hotView interface and are
     * empty on this screen.
     */
    @Override
    public void gethotReturn(HotBean result) {
    }

    @Override
    public void getcommunityReturn(StrategysBean result) {
    }

    @Override
    public void getdetailsCommunityReturn(DetailsCommunityBean result) {
    }

    @Override
    public void getstrategydetailsReturn(StrategydetailsBean result) {
    }

    @Override
    public void getlikeReturn(LikeBean result) {
    }

    @Override
    public void getaddmesggageReturn(AddmessageBean result) {
    }

    @Override
    public void getaddorderdReturn(AddorderBean result) {
    }

    @Override
    public void errcode(int code) {
    }
}
