/*
 * Runs a search screen with three panes: recent search records shown on open, keyword suggestions
 * shown while the field is in use, and results split into position and company lists. Opening the
 * screen fetches the records for the saved token. Every edit of the field clears the suggestions
 * and asks the presenter for keywords matching the current text. Picking a suggestion stores its
 * status, title and id, then clicks the position tab. Each tab empties its own list and requests
 * results with those stored values, and tapping a result opens a details or company screen with
 * that item's id. Pane visibility is switched only in onClick and in the suggestion listener.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.home.SearchListBean;
import com.example.Shuaicai.bean.home.SearchkeywordsBean;
import com.example.Shuaicai.bean.home.SearchlPositionBean;
import com.example.Shuaicai.bean.home.SearchrecordsBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.Searchpresenter;
import com.example.Shuaicai.ui.adapter.homeAdapter.MylistAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.RecommendAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.SearchAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.SearchListAdapter;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;

//搜索
public class SearchActivity extends BaseActivity<Icompany.searchPresenter> implements Icompany.searchView, View.OnClickListener {
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_dispel)
    ImageView ivDispel;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.fl)
    FlowLayout fl;
    @BindView(R.id.lv_region)
    ListView lvRegion;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.v_xian)
    View vXian;
    @BindView(R.id.v_xiana)
    View vXiana;
    @BindView(R.id.tv_title_b)
    TextView tvTitleB;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_Clist)
    RecyclerView rvClist;
    @BindView(R.id.cl_recommend)
    ConstraintLayout clRecommend;
    @BindView(R.id.cl_list)
    ConstraintLayout clList;

    private RecommendAdapter recommendAdapter;
    private ArrayList<SearchrecordsBean.DataBean.SearchRecordsBean> searchRecordsBeans;
    private MylistAdapter mylistAdapter;
    private ArrayList<SearchkeywordsBean.DataBean> dataBeans;
    private SearchListAdapter searchListAdapter;
    private ArrayList<SearchlPositionBean.DataBean.ListsBean> listsBeans;
    private SearchAdapter searchAdapter;
    private ArrayList<SearchListBean.DataBean.ListsBean> searchListBeans;
    /**
     * token is read in initData and sent with every request. The other four fields stay null until
     * a suggestion is picked, and both tab requests send them as they stand.
     */
    private String token;
    private String login_ide;
    private String statuss;
    private String title;
    private String ids;


    @Override
    protected int getlayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        token = SpUtils.getInstance().getString("token");
        // Loads the records for the recommend list; the reply lands in getSearchrecordsReturn.
        mpresenter.getSearchrecordsData(token, "1");
    }

    @Override
    protected Icompany.searchPresenter initPresenter() {
        return new Searchpresenter();
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.lvse));
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        searchRecordsBeans = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(this, searchRecordsBeans);
        rvRecommend.setAdapter(recommendAdapter);

        // The suggestion ListView is fed from dataBeans, which both the text watcher and the
        // keyword reply change.
        dataBeans = new ArrayList<>();
        tvCancel.setOnClickListener(this);
        mylistAdapter = new MylistAdapter(dataBeans, this);
        lvRegion.setAdapter(mylistAdapter);
        tvPosition.setOnClickListener(this);
        tvCompany.setOnClickListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        listsBeans = new ArrayList<>();
        searchListAdapter = new SearchListAdapter(this, listsBeans);
        rvList.setAdapter(searchListAdapter);
        // A position result opens DetailsActivity with its id, as a string, under the "id" key.
        searchListAdapter.setOnClickListener(new SearchListAdapter.OnClickListener() {
            @Override
            public void onClick(SearchlPositionBean.DataBean.ListsBean listsBean) {
                Intent intent = new Intent(SearchActivity.this, DetailsActivity.class);
                intent.putExtra("id", String.valueOf(listsBean.getId()));
                startActivity(intent);
            }
        });

        //公司
        rvClist.setLayoutManager(new LinearLayoutManager(this));
        searchListBeans=new ArrayList<>();
        searchAdapter=new SearchAdapter(this,searchListBeans);
        rvClist.setAdapter(searchAdapter);
        // A company result opens CompanyActivity, passing its id in the same way.
        searchAdapter.setOnClickListener(new SearchAdapter.OnClickListener() {
            @Override
            public void onClick(SearchListBean.DataBean.ListsBean listsBean) {
                Intent intent = new Intent(SearchActivity.this, CompanyActivity.class);
                intent.putExtra("id", String.valueOf(listsBean.getId()));
                startActivity(intent);
            }
        });


        // Tapping the field shows the suggestion pane; see the et_search case in onClick.
        etSearch.setOnClickListener(this);
        mylistAdapter.setOnClickListener(new MylistAdapter.OnClickListener() {
            @Override
            public void onClick(SearchkeywordsBean.DataBean s) {
                // Hides the suggestions and records and shows the result pane before the tab
                // request runs.
                lvRegion.setVisibility(View.GONE);
                clRecommend.setVisibility(View.GONE);
                clList.setVisibility(View.VISIBLE);
                // Setting the text also fires the watcher, which clears the suggestions and sends
                // one more keyword request for the picked title while the list is hidden.
                etSearch.setText(s.getTitle());
                int status = s.getStatus();
                statuss = String.valueOf(status);
                title = s.getTitle();
                int id = s.getId();
                ids = String.valueOf(id);
                // The login value is read from storage again on every pick and passed with both
                // tab requests.
                login_ide = SpUtils.getInstance().getString("login_ide");
                // The first results shown after a pick are always the position list, as the position tab shows them.
                tvPosition.performClick();
            }
        });

        // The watcher is added only after mylistAdapter exists, so its null check always passes.
        setListeners();

        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setListeners() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including the empty text set by cancel. Each change sends
                // one request with the full current text; for example, typing "ab" sends "a" and
                // then "ab".
                dataBeans.clear();
                if (mylistAdapter != null) {
                    String title = etSearch.getText().toString();
                    mpresenter.getSearchkeywordsData(token, title);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void getSearchrecordsReturn(SearchrecordsBean searchrecordsBean) {
        // A reply without records leaves the recommend list unchanged. Records are appended, and
        // this method is requested only once, from initData.
        if (searchrecordsBean.getData().getSearchRecords() != null) {
            searchRecordsBeans.addAll(searchrecordsBean.getData().getSearchRecords());
            recommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSearchkeywordsReturn(SearchkeywordsBean searchkeywordsBean) {
        // A null keyword list leaves the suggestions cleared by the watcher. Each reply replaces
        // the list, as several queries can be in flight while typing.
        if (searchkeywordsBean.getData() != null) {
            dataBeans.clear();
            dataBeans.addAll(searchkeywordsBean.getData());
            mylistAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSearchListReturn(SearchListBean searchListBean) {
        // Appends to the company list. The company tab empties that list before each request, so
        // results do not pile up across tab switches.
        if (searchListBean.getData().getLists() != null) {
            searchListBeans.addAll(searchListBean.getData().getLists());
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSearchlPositionReturn(SearchlPositionBean searchlPositionBean) {
        // Appends to the position list, which the position tab empties before each request.
        if (searchlPositionBean.getData().getLists() != null) {
            listsBeans.addAll(searchlPositionBean.getData().getLists());
            searchListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void errcode(int code) {

    }

    @Override
    public void onClick(View v) {
        // The field and cancel cases each set all three panes, so either tap leaves exactly one
        // pane shown.
        switch (v.getId()) {
            case R.id.et_search:
                clRecommend.setVisibility(View.GONE);
                lvRegion.setVisibility(View.VISIBLE);
                clList.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                lvRegion.setVisibility(View.GONE);
                clRecommend.setVisibility(View.VISIBLE);
                clList.setVisibility(View.GONE);
                // Clearing the text fires the watcher as well, which sends a keyword request with
                // an empty string.
                etSearch.setText("");
                break;
            case R.id.tv_position:
                // Emptied first because the reply appends. The vXian underline marks the position
                // tab, and vXiana marks the company tab.
                listsBeans.clear();
                vXian.setVisibility(View.VISIBLE);
                vXiana.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                rvClist.setVisibility(View.GONE);
                // The company request below takes the same arguments, so switching tabs reruns the
                // picked query for the other list. Before any pick, the stored fields go out as
                // null.
                mpresenter.getSearchlPositionData(token, login_ide, statuss, title, "0", ids, "", "", "", "", "", "", "");
                break;
            case R.id.tv_company:
                searchListBeans.clear();
                vXian.setVisibility(View.GONE);
                vXiana.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
                rvClist.setVisibility(View.VISIBLE);
                mpresenter.getSearchListData(token, login_ide, statuss, title, "0", ids, "", "", "", "", "", "", "");
                break;
        }
    }

}
