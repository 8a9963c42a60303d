/*
 * Checks the order list against TestServer as user 1, in two ways. Through MainActivity's default
 * tab, orders of several statuses appear. Through a fragment made by createFragment with status
 * "2", only the one order of that status remains, and its row shows the title and a status text.
 */
package com.valvovio.www.shengdiannursingplatform;

import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.valvovio.www.shengdiannursingplatform.activity.MainActivity;
import com.valvovio.www.shengdiannursingplatform.bean.AllOrderBean;
import com.valvovio.www.shengdiannursingplatform.fragment.OrderStatusFragment;
import com.valvovio.www.shengdiannursingplatform.http.API;
import com.valvovio.www.shengdiannursingplatform.utils.AppDataApi;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static com.valvovio.www.shengdiannursingplatform.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderStatusFragmentTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /**
     * Runs before each test, so the preferences already hold user 1 before any screen is built.
     */
    @Before
    public void signedIn() {
        // The seeded user, written where RegisterFragment writes a new one.
        AppDataApi.getInstance().setShareData(API.USER_ID, "1");
    }

    /**
     * Header rows count in getCount, so they are subtracted; for example, 3 items with 1 header
     * give 2 orders.
     */
    private static int rows(ListView lv) {
        return lv.getCount() - lv.getHeaderViewsCount();
    }

    @Test
    public void launcherTabListsAllOrdersOfTheUser() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final ListView lv = activity.findViewById(R.id.lv);
        waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                // At least two rows are needed, since both status 1 and status 2 must appear among
                // them.
                return rows(lv) >= 2;
            }
        });
        Set<String> statuses = new HashSet<>();
        // Starts after the headers, whose items are not order beans and would fail the cast.
        for (int i = lv.getHeaderViewsCount(); i < lv.getCount(); i++) {
            statuses.add(((AllOrderBean.ListBean) lv.getItemAtPosition(i)).getStatus());
        }
        assertTrue(statuses.contains("1"));
        assertTrue(statuses.contains("2"));
    }

    @Test
    public void statusGivenToCreateFragmentFiltersTheOrders() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment at once, so the next line can already find its list
        // view.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OrderStatusFragment.createFragment(API.ORDER_LIST, "2")).commitNow();
        final ListView lv = host.findViewById(R.id.lv);
        waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return rows(lv) > 0;
            }
        });
        // Exactly one of this user's orders has status 2.
        assertEquals(1, rows(lv));
        int first = lv.getHeaderViewsCount();
        // Builds the row through the adapter directly, so the bound texts can be checked without
        // layout.
        android.view.View row = lv.getAdapter().getView(first, null, lv);
        assertEquals("居家康复护理", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The row shows a label for status 2, not the raw code.
        assertEquals("待服务", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }
}
