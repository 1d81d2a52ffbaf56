/*
 * Shows job positions grouped under titles and returns the one the user picks to the caller. The
 * presenter's response arrives in getPositionReturn. That method appends every group to the title
 * list and the first group's positions to the position list. Tapping a title shows that group's
 * positions through a new adapter, and the search button clears both lists and requests again with
 * the typed text. Picking a position ends the activity with result code 300 and the chosen item
 * under the extra "desc".
 */
package com.example.Shuaicai.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.PostionBean;
import com.example.Shuaicai.insertfaces.Iwon;
import com.example.Shuaicai.mvp.presenter.PostionPresenter;
import com.example.Shuaicai.ui.adapter.PositionAdapter;
import com.example.Shuaicai.ui.adapter.PositiontitleAdapter;
import com.example.Shuaicai.util.SpUtils;

import java.util.ArrayList;

public class PositionActivity extends BaseActivity<Iwon.PositionPresenter> implements Iwon.PositionView {
    private static final String TAG = "PositionActivity";
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_title_position)
    RecyclerView rvTitlePosition;
    @BindView(R.id.rv_position)
    RecyclerView rvPosition;
    private PositiontitleAdapter positiontitleAdapter;
    /**
     * Backs the title list. getPositionReturn appends to it and the search click clears it first,
     * so each response replaces the previous titles instead of adding to them.
     */
    private ArrayList<PostionBean.DataBeanXX> dataBeanXES;
    /**
     * Backs positionAdapter only and holds group 0's positions. A title click shows its group
     * through a separate adapter and leaves this list as it is.
     */
    private ArrayList<PostionBean.DataBeanXX.DataBeanX> dataBeans;
    private PositionAdapter positionAdapter;

    @Override
    protected Iwon.PositionPresenter initPresenter() {
        return new PostionPresenter();
    }

    @Override
    protected void initView() {
        dataBeanXES = new ArrayList<>();
        //适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvTitlePosition.setLayoutManager(linearLayoutManager);
        positiontitleAdapter = new PositiontitleAdapter(PositionActivity.this, dataBeanXES);
        rvTitlePosition.setAdapter(positiontitleAdapter);
        //适配器
        rvPosition.setLayoutManager(new LinearLayoutManager(this));
        dataBeans = new ArrayList<>();
        positionAdapter = new PositionAdapter(PositionActivity.this, dataBeans);
        rvPosition.setAdapter(positionAdapter);
        //返回
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        positionAdapter.notifyDataSetChanged();
        //点击标题切换职位列表
        positiontitleAdapter.setOnClickListener(new PositiontitleAdapter.OnClickListener() {
            @Override
            public void onClick(PostionBean.DataBeanXX dataBeanX, int position) {
                //这个循环是循环Title
                for (int i = 0; i < dataBeanXES.size(); i++) {
                    dataBeanXES.get(i).setIselse(false);
                }
                // All flags are reset before the tapped index is set, so only one title is
                // flagged. For example, tapping index 2 after index 0 leaves just item 2 flagged.
                dataBeanXES.get(position).setIselse(true);
                positiontitleAdapter.notifyDataSetChanged();
                //数据设置
                rvPosition.setLayoutManager(new LinearLayoutManager(PositionActivity.this));
                ArrayList<PostionBean.DataBeanXX.DataBeanX> dataBeans = new ArrayList<>();
                // A new list and adapter are built on each tap, so the field dataBeans and
                // positionAdapter keep group 0's positions until the search click puts
                // positionAdapter back.
                PositionAdapter adapter = new PositionAdapter(PositionActivity.this, dataBeans);
                dataBeans.addAll(dataBeanX.getData());
                rvPosition.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The new adapter needs its own selection listener, because the one set on
                // positionAdapter is not shared with it.
                adapter.setOncilck(new PositionAdapter.onCilck() {
                    @Override
                    public void onClick(PostionBean.DataBeanXX.DataBeanX.DataBean position, int i) {
                        Intent intent = new Intent();
                        intent.putExtra("desc", position);
                        setResult(300, intent);
                        finish();
                    }
                });
            }
        });
        //搜索：清空列表，按输入的文字重新请求
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBeanXES.clear();
                dataBeans.clear();
                positiontitleAdapter.notifyDataSetChanged();
                // Reattaches positionAdapter, which a title click may have replaced, so the new
                // response's group 0 shows in rvPosition.
                rvPosition.setAdapter(positionAdapter);
                initData();
            }
        });
        //选中职位后返回结果
        positionAdapter.setOncilck(new PositionAdapter.onCilck() {
            @Override
            public void onClick(PostionBean.DataBeanXX.DataBeanX.DataBean position, int i) {
                Intent intent = new Intent();
                intent.putExtra("desc", position);
                setResult(300, intent);
                finish();
            }
        });


    }

    @Override
    protected void initData() {
        // The token stored under "token" is sent with every request together with the current
        // search text.
        String token = SpUtils.getInstance().getString("token");
        // The search text is read at load time and on each search click.
        String et = etSearch.getText().toString();
        Log.d(TAG, "initData: " + token);
        //获取职位请求数据

        mpresenter.getPositionData("2", token, et);

    }

    @Override
    protected int getlayout() {
        return R.layout.activity_position;
    }

    @Override
    public void getPositionReturn(PostionBean postionBean) {
        // Group 0 fills the position list and is marked as the selected title. A search that
        // matches nothing leaves both lists empty.
        if (postionBean.getData().isEmpty()) {
            return;
        }
        // Appending needs the lists to be empty first: either just created in initView or cleared
        // by the search click.
        dataBeanXES.addAll(postionBean.getData());
        dataBeans.addAll(postionBean.getData().get(0).getData());
        // Flags group 0 so the title adapter marks it as the group whose positions fill
        // rvPosition.
        dataBeanXES.get(0).setIselse(true);
        positionAdapter.notifyDataSetChanged();
        positiontitleAdapter.notifyDataSetChanged();
        Log.d(TAG, "getPositionReturn: " + postionBean.toString());

    }

    @Override
    public void errcode(int code) {
    }
}
