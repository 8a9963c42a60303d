// Stand-in for Umeng's share SDK (com.umeng.socialize), which no registry here serves:
// a plain stand-in that keeps the WeChat keys for WXCallbackActivity.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinAppId;
    private static String weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
