/*
 * Shows products in a RecyclerView. Each holder finds its image, title and price views once, when
 * it is created. Each bind then loads the product's image through one ImageUtil shared by all rows
 * and sets the text. The list is held by reference, so changes to it show after the caller
 * notifies the adapter.
 */
package com.valvovio.www.shengdiannursingplatform.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvovio.www.shengdiannursingplatform.R;
import com.valvovio.www.shengdiannursingplatform.bean.HomeRecommendBean;
import com.valvovio.www.shengdiannursingplatform.utils.ImageUtil;

import java.util.List;

/**
 * 商品列表: one row a product, with its image, title and price.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
    private final Context context;
    private final List<HomeRecommendBean.RecommendBean> list;
    /**
     * One instance serves the adapter's whole lifetime instead of one per bind.
     */
    private final ImageUtil imageUtil = new ImageUtil();

    public ProductListAdapter(Context context, List<HomeRecommendBean.RecommendBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeRecommendBean.RecommendBean bean = list.get(position);
        imageUtil.setImg(holder.ivImg, bean.getImg());
        holder.tvTitle.setText(bean.getTitle());
        // The price's string form is appended unchanged, so "99.5" shows as "¥99.5", with no
        // rounding or formatting.
        holder.tvPrice.setText("¥" + bean.getPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvTitle;
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
