/*
 * Starts the app as the manifest declares it and checks the launcher screen.
 * launcherShowsTheThreeTabs turns the launch intent into an Activity class, builds it and checks
 * the three tab titles. It then waits until the visible texts include a known course title and
 * prints them. The other test checks that finishing the activities registered with App under one
 * key finishes every registered one.
 */
package com.valvovio.www.shengdiannursingplatform;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

import cn.calvafen.player.PlayerManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start: the manifest's application and launcher activity, against the server stand-in.
 * `mvn -q test -Dtest=AppStartTest` prints what the launcher's screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /**
     * Collects the text of visible TextViews depth-first. A hidden parent cuts off its whole
     * subtree, and empty texts are skipped.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void launcherShowsTheThreeTabs() throws Exception {
        // Confirms that the manifest's application class ran and that xUtils was set up, since
        // x.app() is non-null only after that.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(x.app());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is looked up through the package manager instead of named, so the test
        // follows whatever activity the manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        final Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tl_daohang);
        assertEquals(3, tabs.getTabCount());
        assertEquals("在线课堂", tabs.getTabAt(0).getText());
        assertEquals("我的订单", tabs.getTabAt(1).getText());
        assertEquals("注册", tabs.getTabAt(2).getText());

        final List<String> shown = new ArrayList<>();
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                // The list is cleared on each poll, so the printed list is one full snapshot and
                // not a build-up of earlier polls.
                shown.clear();
                texts(activity.getWindow().getDecorView(), shown);
                return shown.contains("日常急救常识");
            }
        });
        // api.server is read as a system property; it prints as null when nothing set it.
        System.out.println("Server: " + System.getProperty("api.server") + "\nScreen of " + launcher.getSimpleName() + ":");
        for (String text : shown) {
            System.out.println("  " + text);
        }
    }

    @Test
    public void destroyActivityFinishesEveryRegisteredActivity() {
        Activity first = Robolectric.setupActivity(Activity.class);
        Activity second = Robolectric.setupActivity(Activity.class);
        App.addDestroyActivity(first, "first");
        App.addDestroyActivity(second, "second");
        // Only first's key is named here, yet both activities must be finishing afterwards.
        App.destroyActivity("first");
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
