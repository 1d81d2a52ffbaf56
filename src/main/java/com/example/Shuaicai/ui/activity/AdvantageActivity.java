/*
 * Edits the self-evaluation text on the shared describe layout and saves it through
 * AdvantagePresenter. Saving sends the stored token and the typed text. The screen closes only
 * when getAdvantageReturn arrives, and it sets no result for the caller.
 */
package com.example.Shuaicai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.example.Shuaicai.util.SpUtils;

/**
 * 自我评价：保存成功后关闭，简历页在 onRestart 里重新加载
 */
public class AdvantageActivity extends BaseActivity<Iwon.AdvantagePresenter> implements Iwon.AdvantageView, View.OnClickListener {
    private EditText et_desc;

    @Override
    protected int getlayout() {
        return R.layout.activity_describe;
    }

    @Override
    protected Iwon.AdvantagePresenter initPresenter() {
        return new AdvantagePresenter();
    }

    @Override
    protected void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("自我评价");
        et_desc = findViewById(R.id.et_desc);
        // The field starts empty; unlike DescribeActivity, no existing text is loaded from the
        // intent.
        et_desc.setHint("请输入自我评价");
        findViewById(R.id.iv_flush).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // The token is the one keepLogin saves under "token"; the text is sent as typed, even
            // empty.
            mpresenter.getAdvantageData(SpUtils.getInstance().getString("token"), et_desc.getText().toString());
        } else {
            // Only the back icon reaches here, since it and save are the only views with this
            // listener.
            finish();
        }
    }

    @Override
    public void getAdvantageReturn(AdvantageBean result) {
        // The only exit after saving; errcode is empty, so a failed save leaves the screen open.
        finish();
    }

    /**
     * These callbacks belong to the shared Iwon.AdvantageView interface and are not used here.
     */
    @Override
    public void getLabeladdReturn(LabeladdBean result) {
    }

    @Override
    public void getLabedeteleReturn(LabeDeleteBean result) {
    }

    @Override
    public void getModifyReturn(ModifyBean result) {
    }

    @Override
    public void getPerfectReturn(PerfectBean result) {
    }

    @Override
    public void getStateReturn(StateBean result) {
    }

    @Override
    public void getExapectReturn(ExpectBean result) {
    }

    @Override
    public void errcode(int code) {
    }
}
