/*
 * Lists the user's addresses from the list-address endpoint in a ListView. initData builds a
 * SimpleAdapter over addressList, which maps each row's "qu" and "address" keys to two text views,
 * and then starts the request. The request's callback fills addressList and notifies the adapter.
 * BaseActivity calls resolveBundle before initData, so where is already set when taps arrive.
 */
package com.valvovio.www.shengdiannursingplatform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valvovio.www.shengdiannursingplatform.R;
import com.valvovio.www.shengdiannursingplatform.base.BaseActivity;
import com.valvovio.www.shengdiannursingplatform.bean.AddressListBean;
import com.valvovio.www.shengdiannursingplatform.http.API;
import com.valvovio.www.shengdiannursingplatform.http.XUtil;
import com.valvovio.www.shengdiannursingplatform.utils.SPTool;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的地址. Started with "where" = "choose", a tap returns the address's "qu" and "address".
 */
public class MineAddressActivity extends BaseActivity {
    /**
     * The adapter shares this list by reference, so rows added to it show only after
     * notifyDataSetChanged.
     */
    private final List<Map<String, String>> addressList = new ArrayList<>();
    private SimpleAdapter adapter;
    private String where;

    @Override
    protected int myLayoutId() {
        return R.layout.activity_mine_address;
    }

    @Override
    protected void myOnCreate(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("我的地址");
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A launch without extras gives a null bundle. where then stays null, and taps never return a
     * result.
     */
    @Override
    protected void resolveBundle(Bundle bundle) {
        where = bundle == null ? null : bundle.getString("where");
    }

    @Override
    protected void initData() {
        ListView lvAddress = findViewById(R.id.lv_address);
        adapter = new SimpleAdapter(this, addressList, R.layout.item_address,
                new String[]{"qu", "address"}, new int[]{R.id.tv_qu, R.id.tv_address});
        lvAddress.setAdapter(adapter);
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Putting the constant first keeps a null where from throwing; any value other
                // than "choose" makes the tap do nothing.
                if ("choose".equals(where)) {
                    Intent intent = new Intent();
                    intent.putExtra("qu", addressList.get(position).get("qu"));
                    intent.putExtra("address", addressList.get(position).get("address"));
                    // The caller gets RESULT_OK with both extras: qu is the district, and address
                    // is the detailed part followed by the house number.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        getAddress();
    }

    private void getAddress() {
        // The dialog is closed by onSuccess or onError.
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", SPTool.getInstance().getShareDataStr(API.USER_ID));
        XUtil.Post(API.LIST_ADDRESS, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                AddressListBean bean = new Gson().fromJson(result, AddressListBean.class);
                // On any other code, the list stays as it was and no message is shown.
                if (bean.getCode() == API.HTTP_OK) {
                    // Rows are appended, not replaced, so a second successful load would list
                    // every address twice.
                    for (AddressListBean.ListBean item : bean.getList()) {
                        Map<String, String> row = new HashMap<>();
                        row.put("qu", item.getDistrict());
                        // The two parts are joined with no separator, so "Main St" and "12" become
                        // "Main St12".
                        row.put("address", item.getDetailed() + item.getHouse_number());
                        addressList.add(row);
                    }
                    adapter.notifyDataSetChanged();
                }
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                hideProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
