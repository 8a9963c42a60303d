/*
 * Drives the third-level classification screen against TestServer. Before each test it opens class
 * id 1 and waits for three rows; the tests then tap the sort, filter and classification tabs and
 * check the rows that follow. Rows are read by binding each adapter position into a fresh holder,
 * so they reflect the adapter's data rather than what is laid out on screen. Popups are found as
 * the application's latest PopupWindow, and each wait polls a condition until the server's reply
 * has arrived.
 */
package com.valvovio.www.shengdiannursingplatform;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvovio.www.shengdiannursingplatform.activity.ClassifyThirdActivity;
import com.valvovio.www.shengdiannursingplatform.bean.AllServiceTypeBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static com.valvovio.www.shengdiannursingplatform.TestServer.click;
import static com.valvovio.www.shengdiannursingplatform.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassifyThirdActivityTest {
    /**
     * Reassigned by open(), so a test that reopens the screen reads the new activity and its list.
     */
    private ClassifyThirdActivity activity;
    private RecyclerView list;

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void openClassOne() {
        open(new Intent(RuntimeEnvironment.getApplication(), ClassifyThirdActivity.class).putExtra("id", "1"));
        // Class 1 yields three rows, so every test starts from a fully loaded list.
        waitForRows(3);
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(ClassifyThirdActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.rv_list);
    }

    /**
     * Waits for an exact count rather than a minimum, so a list of any other size keeps the wait
     * going.
     */
    private void waitForRows(final int count) {
        waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return list.getAdapter().getItemCount() == count;
            }
        });
    }

    /** The rows' title and price, as the adapter binds them. */
    @SuppressWarnings("unchecked")
    private List<String> rows() {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder for each row keeps one bound view from being reused across positions.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView.findViewById(R.id.tv_title)).getText() + " "
                    + ((TextView) holder.itemView.findViewById(R.id.tv_price)).getText());
        }
        return rows;
    }

    /** Taps a tab and returns the popup it opened. */
    private View openPopup(int tab) {
        // The previous popup is read first, so assertNotSame proves the tap opened a new window
        // instead of finding the old one.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(activity.findViewById(tab));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotSame(before, popup);
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    @Test
    public void sortsAndReopensTheSortPopupWithOneTap() {
        click(openPopup(R.id.tv_sort).findViewById(R.id.tv_price_to_high));
        waitForRows(3);
        // Ascending price gives 80, 120, 200. Order matters here, unlike the filter tests, which
        // compare sets.
        assertEquals(Arrays.asList("老人助浴服务 ¥80.00", "居家生活照料 ¥120.00", "居家康复护理 ¥200.00"), rows());
        // Choosing a sort closes the popup, so the second openPopup must find a newly opened one.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        click(openPopup(R.id.tv_sort).findViewById(R.id.tv_price_to_low));
        waitForRows(3);
        // Only the first row is checked: descending order puts the 200 service on top.
        assertEquals("居家康复护理 ¥200.00", rows().get(0));
    }

    @Test
    public void filtersBySexAndPriceAndClearsTheFilter() {
        View screen = openPopup(R.id.tv_screen);
        // After both taps and sure, two rows remain: the 120 and the 80 services.
        click(screen.findViewById(R.id.rb_nan));
        click(screen.findViewById(R.id.rb_nv));
        click(screen.findViewById(R.id.tv_sure));
        waitForRows(2);
        assertEquals(new HashSet<>(Arrays.asList("居家生活照料 ¥120.00", "老人助浴服务 ¥80.00")), new HashSet<>(rows()));

        screen = openPopup(R.id.tv_screen);
        // Clear is tapped first so the earlier choice does not narrow the price filter. A low
        // bound of 100 keeps the 120 and 200 rows and drops the 80 one.
        click(screen.findViewById(R.id.tv_clear));
        ((EditText) screen.findViewById(R.id.et_price_low)).setText("100");
        click(screen.findViewById(R.id.tv_sure));
        waitForRows(2);
        assertEquals(new HashSet<>(Arrays.asList("居家生活照料 ¥120.00", "居家康复护理 ¥200.00")), new HashSet<>(rows()));
    }

    /** Opens the classification popup, which must list three entries, and taps one. */
    private void chooseOfThreeClasses(int item) {
        RecyclerView classes = openPopup(R.id.tv_classify).findViewById(R.id.recycle_view);
        RecyclerView.Adapter adapter = classes.getAdapter();
        assertEquals(3, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(classes, 0);
        adapter.bindViewHolder(holder, item);
        // Clicks the bound item view, as a user's tap on that entry would.
        click(holder.itemView);
    }

    @Test
    public void classificationPopupListsTheSubClassesAndMarksTheChoice() {
        // Entry 1 is the second one. After the tap, the tab shows its title and the list narrows
        // to the single matching service.
        chooseOfThreeClasses(1);
        assertEquals("康复护理", ((TextView) activity.findViewById(R.id.tv_classify)).getText().toString());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        waitForRows(1);
        assertEquals(Arrays.asList("居家康复护理 ¥200.00"), rows());
        // Reopening must still work after a choice; openPopup asserts that a new popup shows.
        openPopup(R.id.tv_classify);
    }

    @Test
    public void posOpensTheParentClassWithAllItsSubClassesUnlessAnIdIsGiven() {
        // Builds second-level classes the way a caller passes them, as two sub-classes of parent
        // 2, and sends them with pos 1 and no id.
        List<AllServiceTypeBean.ServiceFirstTypeBean.ServiceSecondTypeBean> classes = new Gson().fromJson(
                "[{\"id\":21,\"pid\":2,\"title\":\"住院陪护\"},{\"id\":22,\"pid\":2,\"title\":\"门诊陪诊\"}]",
                new TypeToken<ArrayList<AllServiceTypeBean.ServiceFirstTypeBean.ServiceSecondTypeBean>>() { }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyThirdActivity.class)
                .putExtra("pos", 1).putExtra("ServiceSecondTypeBean", (ArrayList<?>) classes);
        open(intent);
        // Without an id, the three services of the passed sub-classes are all listed.
        waitForRows(3);
        assertEquals(new HashSet<>(Arrays.asList("住院全天陪护 ¥300.00", "门诊陪诊 ¥150.00", "夜间陪护 ¥180.00")), new HashSet<>(rows()));
        // Entry 2 narrows the list to the single service whose title matches sub-class 22.
        chooseOfThreeClasses(2);
        waitForRows(1);
        assertEquals(Arrays.asList("门诊陪诊 ¥150.00"), rows());

        // With an id added, the id takes priority over the passed classes, and the list shows
        // class 1's three services instead.
        open(intent.putExtra("id", "1"));
        // Waits a fixed 500 ms rather than for a count, so any later reply has also arrived before
        // the rows are read.
        final long end = System.currentTimeMillis() + 500;
        waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return System.currentTimeMillis() > end;
            }
        });
        assertEquals(new HashSet<>(Arrays.asList("居家生活照料 ¥120.00", "居家康复护理 ¥200.00", "老人助浴服务 ¥80.00")), new HashSet<>(rows()));
    }
}
