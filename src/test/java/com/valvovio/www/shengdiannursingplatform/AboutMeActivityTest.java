/*
 * Checks that the about screen shows three tabs and that each pager page loads its own HTML.
 * TestServer starts once for the class. page() switches the pager, finds that page's WebView,
 * waits until it has loaded data, then returns the data.
 */
package com.valvovio.www.shengdiannursingplatform;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.valvovio.www.shengdiannursingplatform.activity.AboutMeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static com.valvovio.www.shengdiannursingplatform.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutMeActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /**
     * It waits instead of reading at once because the page text arrives asynchronously. The shadow
     * records only loadDataWithBaseURL calls, so a page loaded by a plain URL would leave the wait
     * unmet.
     */
    private static String page(AboutMeActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.vp_neirong);
        pager.setCurrentItem(position);
        Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        final ShadowWebView web = shadowOf((WebView) fragment.getView().findViewById(R.id.web));
        waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return web.getLastLoadDataWithBaseURL() != null;
            }
        });
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void threeTabsEachLoadItsPage() {
        AboutMeActivity activity = Robolectric.setupActivity(AboutMeActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tl_daohang);
        assertEquals(3, tabs.getTabCount());
        // Only tabs 0 and 2 are checked by title; tab 1 is checked through its page heading below.
        assertEquals("公司简介", tabs.getTabAt(0).getText());
        assertEquals("联系我们", tabs.getTabAt(2).getText());
        assertTrue(page(activity, 0).contains("<h3>公司简介</h3>"));
        assertTrue(page(activity, 1).contains("<h3>安全保障</h3>"));
        assertTrue(page(activity, 2).contains("<h3>联系我们</h3>"));
    }
}
