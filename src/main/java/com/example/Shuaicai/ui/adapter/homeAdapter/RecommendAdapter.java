/*
 * Lists search-record titles in recommendlist_layout, each prefixed with its rank in the list.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseAdapter;
import com.example.Shuaicai.bean.home.SearchrecordsBean;

import java.util.List;

public class RecommendAdapter extends BaseAdapter {
    public RecommendAdapter(Context context, List dates) {
        super(context, dates);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position) {
        TextView Mserial = holder.getviewbyid(R.id.tv_serial);
        TextView Mtitle = holder.getviewbyid(R.id.tv_title);
        SearchrecordsBean.DataBean.SearchRecordsBean searchRecordsBean = ((SearchrecordsBean.DataBean.SearchRecordsBean) data);
        // Position is zero-based, so the first row reads "1." and the tenth "10.". The number
        // follows the row's place in the list, not anything in the bean.
        Mserial.setText((position + 1) + ".");
        Mtitle.setText(searchRecordsBean.getTitle());
    }

    @Override
    protected int getlayout() {
        return R.layout.recommendlist_layout;
    }
}
