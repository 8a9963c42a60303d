/*
 * Adapts a list of orders to a ListView. It reuses a recycled row when given one, otherwise
 * inflates item_order, and then fills in the title, price, address and a status label. The list is
 * held by reference, so the caller changes it and then notifies the adapter.
 */
package com.valvovio.www.shengdiannursingplatform.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvovio.www.shengdiannursingplatform.R;
import com.valvovio.www.shengdiannursingplatform.bean.AllOrderBean;

import java.util.List;

/**
 * 订单列表: one row an order, with what was ordered, its price, address and status.
 * type is the status tab the list was asked for ("0": all); each row shows its own status.
 */
public class OrderAdapter extends BaseAdapter {
    private final Context context;
    private final List<AllOrderBean.ListBean> list;

    public OrderAdapter(Context context, List<AllOrderBean.ListBean> list, String type) {
        this.context = context;
        this.list = list;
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
        // The position doubles as the id, so ids do not follow an order when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row has all four texts set again below, so nothing from the previous order
        // stays on screen.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        }
        AllOrderBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("¥" + bean.getPrice());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(bean.getAddress());
        ((TextView) convertView.findViewById(R.id.tv_status)).setText(statusText(bean.getStatus()));
        return convertView;
    }

    /**
     * Status "1", "2" and "3" map to fixed labels. Any other code is shown as it is, and null
     * leaves the status text empty.
     */
    private String statusText(String status) {
        if ("1".equals(status)) {
            return "待付款";
        } else if ("2".equals(status)) {
            return "待服务";
        } else if ("3".equals(status)) {
            return "已完成";
        }
        return status;
    }
}
