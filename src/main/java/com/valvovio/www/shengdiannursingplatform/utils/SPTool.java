package com.valvovio.www.shengdiannursingplatform.utils;

import android.app.Application;

/**
 * Reads the same store AppDataApi writes, so both see one user.
 */
public class SPTool {
    private static final SPTool INSTANCE = new SPTool();

    public static SPTool getInstance() {
        return INSTANCE;
    }

    public void setApp(Application app) {
        AppDataApi.getInstance().setApp(app);
    }

    public String getShareDataStr(String key) {
        return AppDataApi.getInstance().getShareDataStr(key);
    }
}
