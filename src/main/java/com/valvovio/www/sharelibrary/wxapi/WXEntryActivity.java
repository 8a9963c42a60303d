/*
 * Declares no members, so it behaves exactly as WXCallbackActivity does.
 */
package com.valvovio.www.sharelibrary.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
