/*
 * Drives a region picker list where position 0 is a fixed header row and every other position
 * shows the title of a RegionBean.DataBeanX.DataBean. getItemViewType picks the row type by
 * position, and onCreateViewHolder inflates the matching layout, so the two must stay in
 * agreement. The header's highlight comes from the adapter-wide isess flag, while other rows use
 * each bean's isIscilck value. Header taps go to OnClickner and set isess to true; other taps go
 * to OnClickListener and set it to false. The adapter itself does not redraw after a tap, so new
 * highlighting appears once rows are rebound.
 */
package com.example.Shuaicai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.RegionBean;

import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private MyViewHolder1 myViewHolder1;
    private List<RegionBean.DataBeanX.DataBean> mLists;
    private Context context;
    /**
     * View type codes: 1 is the header at position 0, and 2 is every other row.
     */
    private int SERVICE_MSG = 1;
    private int MINE_MSG = 2;
    OnClickListener onClickListener;
    OnClickner onClickner;
    /**
     * The header highlight flag starts true, so the header is first drawn selected.
     */
    private boolean isess = true;

    public ProvinceAdapter(Context context, List<RegionBean.DataBeanX.DataBean> datas) {
        this.context = context;
        this.mLists = datas;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SERVICE_MSG) {
            // Inflating with a null parent means the layout params declared on the XML root are
            // not applied to the row.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult_service, null);
            return new MyViewHolder1(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.porovince, null);
        return new MyViewHolder2(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The header still occupies a slot counted by getItemCount, so the list's first element is
        // never shown as a title row.
        if (holder.getItemViewType() == SERVICE_MSG) {
            myViewHolder1 = (MyViewHolder1) holder;
            myViewHolder1.tv_title_a.setText("热门");
            // A selected row is drawn as white text on next_stepa; an unselected one uses
            // textcolorb with no background. Other rows follow the same rule below.
            if (isess == true) {
                myViewHolder1.tv_title_a.setTextColor(context.getResources().getColor(R.color.white));
                myViewHolder1.tv_title_a.setBackgroundResource(R.drawable.next_stepa);
            } else {
                myViewHolder1.tv_title_a.setTextColor(context.getResources().getColor(R.color.textcolorb));
                myViewHolder1.tv_title_a.setBackground(null);
            }
            myViewHolder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickner != null) {
                        // isess changes only when a listener is registered; without one, the tap
                        // is ignored entirely.
                        isess = true;
                        onClickner.onClick(position);
                    }
                }
            });

        } else {
            MyViewHolder2 myHolder = (MyViewHolder2) holder;
            // position indexes mLists directly, using the same numbering that getItemCount and
            // getItemViewType use.
            myHolder.tvTitle.setText(mLists.get(position).getTitle());
            if (mLists.get(position).isIscilck()) {
                myHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
                myHolder.tvTitle.setBackgroundResource(R.drawable.next_stepa);
            } else {
                myHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.textcolorb));
                myHolder.tvTitle.setBackground(null);
            }
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // Tapping any region row clears the header flag and passes both the bean
                        // and its bind-time position to the listener.
                        isess = false;
                        onClickListener.onClick(mLists.get(position),position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Position 0 gives SERVICE_MSG (1), and positions 1, 2 and so on give MINE_MSG (2). An empty
     * list shows nothing, and a one-element list shows only the header.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return SERVICE_MSG;
        } else {
            return MINE_MSG;
        }
    }

    /**
     * Holds the header row's single text view, which is looked up once when the holder is created.
     */
    public class MyViewHolder1 extends RecyclerView.ViewHolder {
        private View itemView;


        private TextView tv_title_a;

        public MyViewHolder1(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_title_a = itemView.findViewById(R.id.tv_title_a);
        }
    }

    public class MyViewHolder2 extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView tvTitle;


        public MyViewHolder2(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvTitle = itemView.findViewById(R.id.tv_porovice_title);

        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnClickner(OnClickner onClickner) {
        this.onClickner = onClickner;
    }



    public interface OnClickListener {
        void onClick(RegionBean.DataBeanX.DataBean site,int position);
    }
    public interface OnClickner {
        void onClick(int position);
    }
}
