/*
 * Shows classification entries in a RecyclerView. Each name is colored colorPink when its select
 * value is "1", and color_69 otherwise. A tap is passed with its position to the listener set
 * through setOnItemClickListener.
 */
package com.valvovio.www.shengdiannursingplatform.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvovio.www.shengdiannursingplatform.R;
import com.valvovio.www.shengdiannursingplatform.bean.SmallClassifyBean;

import java.util.List;

/**
 * The classification popup's entries; the selected one ("1") is shown in pink.
 */
public class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.ViewHolder> {
    private final Context context;
    private final List<SmallClassifyBean> list;
    /**
     * This stays null until set, and taps before then are ignored.
     */
    private MyOnclickListener listener;

    public PopupAdapter(Context context, List<SmallClassifyBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface MyOnclickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(MyOnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_popup_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SmallClassifyBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        // The color is set on every bind, in both branches, so a recycled holder never keeps the
        // previous entry's color.
        holder.tvName.setTextColor(ContextCompat.getColor(context,
                "1".equals(bean.getSelect()) ? R.color.colorPink : R.color.color_69));
        // A new click listener is made on each bind and captures the position this holder was
        // bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener is read at click time, so one set after binding still receives
                    // taps.
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
