/*
 * Runs an order payment in two steps. First, payParams posts the user id, goods id, amount and pay
 * type to the order-pay endpoint, and on a success code it passes the returned info to a listener.
 * Then orderPay's listener hands the order string to Alipay's PayTask on a worker thread and
 * toasts the outcome on the UI thread. payParams is package-static so that WxPayActivity can reuse
 * it with pay type "weixin".
 */
package com.valvovio.www.shengdiannursingplatform.activity;

import android.app.Activity;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.valvovio.www.shengdiannursingplatform.bean.PayBean;
import com.valvovio.www.shengdiannursingplatform.http.API;
import com.valvovio.www.shengdiannursingplatform.http.XUtil;
import com.valvovio.www.shengdiannursingplatform.utils.SPTool;

import org.xutils.common.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝支付: asks the server for the order's payment parameters and hands them to Alipay's
 * PayTask. A plain class, made with new, not an Android activity.
 */
public class AlipayActivity {
    private final Activity activity;

    public AlipayActivity(Activity activity) {
        this.activity = activity;
    }

    public void orderPay(final Activity activity, String money, String goodsId) {
        payParams(activity, money, goodsId, "alipay", new PayParamsListener() {
            @Override
            public void onPayParams(final PayBean.InfoBean info) {
                // PayTask blocks until Alipay answers, so it runs off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, String> result = new PayTask(activity).payV2(info.getOrderinfo(), true);
                        // Only the exact string "9000" counts as paid. Any other status, or a
                        // missing key, gives the unfinished toast.
                        final boolean paid = "9000".equals(result.get("resultStatus"));
                        // The toast is posted back to the UI thread because this code runs on the
                        // worker thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, paid ? "支付成功" : "支付未完成", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).start();
            }
        });
    }

    interface PayParamsListener {
        void onPayParams(PayBean.InfoBean info);
    }

    /**
     * 获取付款参数 for the user's order of goodsId; a refusal or failure is shown as a toast.
     */
    static void payParams(final Activity activity, String money, String goodsId, String payType, final PayParamsListener listener) {
        Map<String, Object> map = new HashMap<>();
        // uid is the stored login id; goods_id and money are sent as the caller's strings,
        // unchanged.
        map.put("uid", SPTool.getInstance().getShareDataStr(API.USER_ID));
        map.put("goods_id", goodsId);
        map.put("money", money);
        map.put("pay_type", payType);
        XUtil.Post(API.ORDER_PAY, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                PayBean bean = new Gson().fromJson(result, PayBean.class);
                // onSuccess means only that an HTTP reply came back. The server's own code then
                // decides between calling the listener and toasting its message.
                if (bean.getCode() == API.HTTP_OK) {
                    listener.onPayParams(bean.getInfo());
                } else {
                    Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network or HTTP failure, a fixed failure toast is shown and the listener is
                // never called.
                Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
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
