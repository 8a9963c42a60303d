package com.valvovio.www.shengdiannursingplatform;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import com.valvovio.www.shengdiannursingplatform.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

import cn.calvafen.player.PlayerManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void launcherShowsTheThreeTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(x.app());
        assertNotNull(PlayerManager.getInstance());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tl_daohang);
        assertEquals(3, tabs.getTabCount());
        assertEquals("在线课堂", tabs.getTabAt(0).getText());
        assertEquals("我的订单", tabs.getTabAt(1).getText());
        assertEquals("注册", tabs.getTabAt(2).getText());
    }

    @Test
    public void destoryActivityFinishesEveryRegisteredActivity() {
        Activity first = Robolectric.setupActivity(Activity.class);
        Activity second = Robolectric.setupActivity(Activity.class);
        App.addDestoryActivity(first, "first");
        App.addDestoryActivity(second, "second");
        App.destoryActivity("first");
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
