/*
 * Reports whether the device has a usable network connection by asking ConnectivityManager for the
 * active network.
 */
package com.valvovio.www.shengdiannursingplatform.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class IsNetWork {
    public static  boolean isNetWork (Context context){
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        } else {
            NetworkInfo info = manager.getActiveNetworkInfo();
            // The result is false on three paths: no ConnectivityManager, no active network, or an
            // active network that is not available.
            if (info != null && info.isAvailable()) {
                return  true;
            }
            else {
        return false;}
        }
    }
}
