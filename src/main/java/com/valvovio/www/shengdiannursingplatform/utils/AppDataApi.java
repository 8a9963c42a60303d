/*
 * Keeps string settings in one private preferences file, share_data, reached through a single
 * shared instance. setApp must run before any read or write, since preferences() uses the stored
 * Application.
 */
package com.valvovio.www.shengdiannursingplatform.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store (the user's id and the like), handed the Application in App.onCreate.
 */
public class AppDataApi {
    private static final String SHARE_NAME = "share_data";
    private static final AppDataApi INSTANCE = new AppDataApi();
    private Application app;

    public static AppDataApi getInstance() {
        return INSTANCE;
    }

    public void setApp(Application app) {
        this.app = app;
    }

    /**
     * The preferences are looked up on each call; if app is still null, this throws a
     * NullPointerException.
     */
    private SharedPreferences preferences() {
        return app.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply() writes to disk in the background, while reads see the new value in memory at once.
     */
    public void setShareData(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String getShareDataStr(String key) {
        // A missing key reads as an empty string.
        return preferences().getString(key, "");
    }
}
