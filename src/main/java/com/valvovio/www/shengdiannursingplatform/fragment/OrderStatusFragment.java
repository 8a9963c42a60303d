/*
 * Shows one status tab of the user's orders in a list and refetches it on every resume.
 * createFragment puts the tab's sign into the arguments, and onCreate reads it into type. Both the
 * adapter and the request use type as the order status. initView binds the views and builds the
 * list around orderList. allOrder empties that list, posts the user id and status, and on a
 * success code fills the list and refreshes the adapter.
 */
package com.valvovio.www.shengdiannursingplatform.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvovio.www.shengdiannursingplatform.R;
import com.valvovio.www.shengdiannursingplatform.adapter.OrderAdapter;
import com.valvovio.www.shengdiannursingplatform.base.BaseFragment;
import com.valvovio.www.shengdiannursingplatform.bean.AllOrderBean;
import com.valvovio.www.shengdiannursingplatform.http.API;
import com.valvovio.www.shengdiannursingplatform.http.XUtil;
import com.valvovio.www.shengdiannursingplatform.utils.SPTool;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class OrderStatusFragment extends BaseFragment {
    @BindView(R.id.lv)
    ListView lv;
    private View headerView;
    private View view;
    private OrderAdapter adapter;
    /**
     * This list is passed to the adapter in initView; allOrder clears and refills it, then
     * notifies the adapter.
     */
    private List<AllOrderBean.ListBean> orderList = new ArrayList<>();
    /**
     * Status filter read from the "sign" argument; it is sent as "status" and also passed to the
     * adapter.
     */
    private String type;
    Unbinder unbinder;

    /**
     * Factory that stores both values in the argument bundle under the keys "url" and "sign".
     */
    public static Fragment createFragment(String url, String sign) {
        Fragment fragment = new OrderStatusFragment();
        Bundle bundle = new Bundle();

        bundle.putString("url", url);
        bundle.putString("sign", sign);

        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays null, so a null status is sent to the server and given to
        // the adapter.
        if (getArguments() != null) {
            type = getArguments().getString("sign");

        }
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        // Binding comes first so lv is set before the private initView uses it; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
    }


    private void initView(View view) {
        headerView = LayoutInflater.from(context).inflate(R.layout.header_order_lv, null);
        adapter = new OrderAdapter(context, orderList, type);
        lv.setAdapter(adapter);
        lv.setDividerHeight(0);
        // The header is added as not selectable, so it takes position 0 and list rows in click
        // callbacks start at position 1.
        lv.addHeaderView(headerView, null, false);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches each time the fragment resumes, so returning to the tab reloads the list from
        // the server.
        allOrder();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void allOrder() {
        // The list is cleared before the request so each fetch replaces the previous results
        // instead of appending to them.
        orderList.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", SPTool.getInstance().getShareDataStr(API.USER_ID));
        map.put("status", type);

        XUtil.Post(API.ORDER_LIST, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                AllOrderBean bean = new Gson().fromJson(result, AllOrderBean.class);
                // Rows are added only when the server code equals API.HTTP_OK; otherwise the list
                // stays empty after the clear.
                if (bean.getCode() == API.HTTP_OK) {
                    orderList.addAll(bean.getList());
                    adapter.notifyDataSetChanged();
                }
                // hidePro is called on both the success and the error path.
                hidePro();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("fail", String.valueOf(ex.getMessage()));
                hidePro();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_status;
    }
}
