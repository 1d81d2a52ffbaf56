/*
 * Picks a city from a two-pane list. initData loads provinces and hot cities; the left pane holds
 * a placeholder row followed by the provinces, and the right pane switches between the hot list
 * and city results. A province tap highlights it and requests its cities, and a search requests
 * matches. Both replies pass through showCities, which also records in filter whether the cities
 * came from a search. A tap on a city or hot entry sets the result and closes the screen.
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.CityBean;
import com.example.Shuaicai.bean.FilterBean;
import com.example.Shuaicai.bean.HotsBean;
import com.example.Shuaicai.bean.RegionBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.RegionPresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.adapter.CityAdapter;
import com.example.Shuaicai.ui.adapter.HotAdapter;
import com.example.Shuaicai.ui.adapter.ProvinceAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：左边"热门"和省份，右边热门城市或该省的城市；也可按名称搜索。
 * 返回 400 "desc" 城市，600 "desc" 热门城市列表，搜索结果 800（城市在 Constants.regionid/regiontitle）
 */
public class RegionActivity extends BaseActivity<Iwon.RegionPresenter> implements Iwon.RegionView, View.OnClickListener {
    private RecyclerView rv_city;
    private EditText et_search;
    /**
     * The reply handlers replace these contents in place, then notify the matching adapter.
     */
    private ArrayList<RegionBean.DataBeanX.DataBean> provinces = new ArrayList<>();
    private ArrayList<RegionBean.DataBeanX.NewBean> hots = new ArrayList<>();
    private ArrayList<CityBean.DataBeanX.DataBean> cities = new ArrayList<>();
    private ProvinceAdapter provinceAdapter;
    private HotAdapter hotAdapter;
    private CityAdapter cityAdapter;
    /* 右边列表是搜索结果 */
    private boolean filter;

    @Override
    protected int getlayout() {
        return R.layout.activity_region;
    }

    @Override
    protected Iwon.RegionPresenter initPresenter() {
        return new RegionPresenter();
    }

    @Override
    protected void initView() {
        RecyclerView rv_province = findViewById(R.id.rv_province);
        rv_city = findViewById(R.id.rv_city);
        et_search = findViewById(R.id.et_search);
        findViewById(R.id.iv_flush).setOnClickListener(this);
        findViewById(R.id.iv_search).setOnClickListener(this);
        rv_province.setLayoutManager(new LinearLayoutManager(this));
        rv_city.setLayoutManager(new LinearLayoutManager(this));
        provinceAdapter = new ProvinceAdapter(this, provinces);
        hotAdapter = new HotAdapter(this, hots);
        cityAdapter = new CityAdapter(this, cities);
        rv_province.setAdapter(provinceAdapter);
        rv_city.setAdapter(hotAdapter);
        // The position-only callback returns to the hot view: it clears the highlights and puts
        // the hot list back on the right.
        provinceAdapter.setOnClickner(position -> {
            select(null);
            rv_city.setAdapter(hotAdapter);
        });
        provinceAdapter.setOnClickListener((site, position) -> {
            // The highlight comes first; the right pane changes only when getCityReturn arrives.
            select(site);
            mpresenter.getCityData(site.getId(), SpUtils.getInstance().getString("token"));
        });
        hotAdapter.setOnClickListener(hot -> {
            // A single hot city is still wrapped in a list, so the caller always reads a one-entry
            // list under result 600.
            ArrayList<HotsBean> list = new ArrayList<>();
            list.add(new HotsBean(hot.getTitle(), hot.getId()));
            setResult(600, new Intent().putExtra("desc", list));
            finish();
        });
        cityAdapter.setOnClickListener(city -> {
            // filter was set by the last showCities call, so it tells whether this city came from
            // a search.
            if (filter) {
                Constants.regionid = String.valueOf(city.getId());
                Constants.regiontitle = city.getTitle();
                // The search result travels in Constants rather than in the intent, so this result
                // carries no data.
                setResult(800);
            } else {
                setResult(400, new Intent().putExtra("desc", city));
            }
            finish();
        });
    }

    /* 高亮选中的省份；null 即"热门" */
    private void select(RegionBean.DataBeanX.DataBean site) {
        for (RegionBean.DataBeanX.DataBean province : provinces) {
            // Compared by reference, so only the exact object passed is highlighted; null clears
            // every row, the placeholder included.
            province.setIscilck(province == site);
        }
        provinceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        mpresenter.getRegionData("1", "", SpUtils.getInstance().getString("token"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search) {
            // The search text is sent as typed, with no empty check.
            mpresenter.getFilterData(SpUtils.getInstance().getString("token"), et_search.getText().toString(), "1");
        } else {
            // Only the back icon reaches here.
            finish();
        }
    }

    @Override
    public void getRegionReturn(RegionBean result) {
        provinces.clear();
        // 第 0 行是"热门"
        provinces.add(new RegionBean.DataBeanX.DataBean());
        provinces.addAll(result.getData().getData());
        hots.clear();
        hots.addAll(result.getData().getNewX());
        provinceAdapter.notifyDataSetChanged();
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCityReturn(CityBean result) {
        showCities(result.getData().getData(), false);
    }

    @Override
    public void getFilterReturn(FilterBean result) {
        showCities(result.getData(), true);
    }

    private void showCities(List<CityBean.DataBeanX.DataBean> list, boolean filter) {
        this.filter = filter;
        cities.clear();
        cities.addAll(list);
        rv_city.setAdapter(cityAdapter);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void errcode(int code) {
    }
}
