package com.valvovio.www.shengdiannursingplatform.activity;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvovio.www.shengdiannursingplatform.bean.PayBean;
import com.valvovio.www.shengdiannursingplatform.http.API;

/**
 * 微信支付: asks the server for the order's payment parameters and sends them to WeChat as a
 * PayReq. A plain class, made with new, not an Android activity.
 */
public class WxPayActivity {
    private final Activity activity;

    public WxPayActivity(Activity activity) {
        this.activity = activity;
    }

    public void wxOrderPay(String money, String goodsId) {
        AlipayActivity.payParams(activity, money, goodsId, "weixin", new AlipayActivity.PayParamsListener() {
            @Override
            public void onPayParams(PayBean.InfoBean info) {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, API.WX_APP_ID);
                api.registerApp(API.WX_APP_ID);
                PayReq req = new PayReq();
                req.appId = info.getAppid();
                req.partnerId = info.getPartnerid();
                req.prepayId = info.getPrepayid();
                req.packageValue = info.getPackageValue();
                req.nonceStr = info.getNoncestr();
                req.timeStamp = info.getTimestamp();
                req.sign = info.getSign();
                // sendReq is false when WeChat can't take the request (e.g. it isn't installed).
                if (!api.sendReq(req)) {
                    Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
