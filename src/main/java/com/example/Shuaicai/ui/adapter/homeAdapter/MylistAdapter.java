/*
 * Adapts search keyword suggestions to a ListView through the platform BaseAdapter, not the app's
 * own base class. Each row shows a keyword title, and a tap passes that keyword to one optional
 * listener.
 */
package com.example.Shuaicai.ui.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.home.SearchkeywordsBean;

import java.util.List;

/**
 * 搜索联想词列表（ListView），点一条即选中该关键词
 */
public class MylistAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference. If the caller changes it, it must call
     * notifyDataSetChanged.
     */
    private List<SearchkeywordsBean.DataBean> list;
    private Context context;
    private OnClickListener onClickListener;

    public MylistAdapter(List<SearchkeywordsBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; a new one is inflated only when the ListView has none to
        // give.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mylist_layout, parent, false);
        }
        final SearchkeywordsBean.DataBean keyword = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(keyword.getTitle());
        // The handler is set on every call, so a recycled row reports the keyword it now shows,
        // not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(keyword);
                }
            }
        });
        return convertView;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(SearchkeywordsBean.DataBean s);
    }
}
