/*
 * Sets up the application when the process starts: it initializes xUtils, hands the Application to
 * the data and preference helpers, configures the Umeng and WeChat share SDKs, and installs a
 * caching, ExoPlayer-backed player config. It also keeps a static name-to-activity registry so
 * that a group of screens can be finished together.
 */
package com.valvovio.www.shengdiannursingplatform;

import android.app.Activity;
import android.app.Application;

import cn.calvafen.player.Config;
import cn.calvafen.player.PlayerManager;
import cn.calvafen.player.factory.ExoPlayerFactory;

import com.valvovio.www.shengdiannursingplatform.utils.AppDataApi;
import com.valvovio.www.shengdiannursingplatform.utils.SPTool;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

public class App extends Application {
    /**
     * Static, so the registry outlives any single activity, and each registered activity stays
     * referenced until destroyActivity clears the map.
     */
    private static Map<String,Activity> destroyMap = new HashMap<>();
    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        AppDataApi.getInstance().setApp(this);
        SPTool.getInstance().setApp(this);
        UMConfigure.init(this,"YOUR_UMENG_APPKEY","umengshare",1,"");
        UMShareAPI.get(this);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");
        Config config = new Config.Builder(this)
//                设置自定义播放器工厂
                .buildPlayerFactory(new ExoPlayerFactory(this))
                .cache(true)
                .build();
//       初始化播放配置
        PlayerManager.loadConfig(config);

    }

    /**
     * Entries are keyed by name, so registering a second activity under the same name replaces the
     * first.
     */
    public static void addDestroyActivity(Activity activity,String activityName){
        destroyMap.put(activityName, activity);
    }
    /**
     * Calls finish() on every activity currently in the map, then empties the map.
     */
    public static void destroyActivity(String activitysName){

        for (String activityName : destroyMap.keySet()) {
            Activity activity = destroyMap.get(activityName);
            activity.finish();
        }
        destroyMap.clear();
    }

}
