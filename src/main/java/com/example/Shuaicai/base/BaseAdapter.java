/*
 * RecyclerView adapter over an untyped list. Each row inflates getlayout, and onBindViewHolder
 * hands the item at that position to bindData as an Object for the subclass to cast. The view
 * holder caches findViewById results by id.
 */
package com.example.Shuaicai.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder> {
    protected Context context;
    protected List datas;

    public BaseAdapter(Context context, List datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(getlayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindData(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never calls datas.get on null.
        return datas == null ? 0 : datas.size();
    }

    protected abstract int getlayout();

    protected abstract void bindData(BaseViewHolder holder, Object data, int position);

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Returns the view with this id, looking it up once and then caching it. Because of the
         * unchecked cast, the caller's declared type must match the real view or a
         * ClassCastException follows.
         */
        public <T extends View> T getviewbyid(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (T) view;
        }
    }
}
