/*
 * Exercises SubmitOrderActivity, opened by user 1 for goods 7 at 100, once its default address has
 * loaded from the test server. One test traces how the ll_fuwushijian choice and the rl_baoxian
 * toggle set the payable amount. The other goes through the pay button's refusals, picks an
 * appointment time and an address through MineAddressActivity, and then pays with two methods.
 */
package com.valvovio.www.shengdiannursingplatform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valvovio.www.shengdiannursingplatform.activity.MineAddressActivity;
import com.valvovio.www.shengdiannursingplatform.activity.SubmitOrderActivity;
import com.valvovio.www.shengdiannursingplatform.http.API;
import com.valvovio.www.shengdiannursingplatform.utils.AppDataApi;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.valvovio.www.shengdiannursingplatform.TestServer.click;
import static com.valvovio.www.shengdiannursingplatform.TestServer.waitFor;
import static com.valvovio.www.shengdiannursingplatform.TestServer.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubmitOrderActivityTest {
    private SubmitOrderActivity activity;

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void openOrder() {
        // Saved before the activity is built, so the address shown on setup is user 1's.
        AppDataApi.getInstance().setShareData(API.USER_ID, "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class)
                .putExtra("goods_id", "7").putExtra("money", "100").putExtra("title", "推拿按摩");
        activity = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        // The address arrives later on the main looper; each test starts only once user 1's
        // default address is shown.
        waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return text(R.id.tv_address).contains("西大直街92号");
            }
        });
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the dialog behind the tapped row and picks the list item at that position.
     */
    private void chooseInDialog(int tapped, int item) {
        click(activity.findViewById(tapped));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void daysAndInsuranceSetThePrice() {
        // With nothing chosen, the payable amount is 100 plus 25 from rl_baoxian, which starts
        // switched on: 125.00.
        assertEquals("125.00", text(R.id.tv_pay_money));
        chooseInDialog(R.id.ll_fuwushijian, 1);
        assertEquals("十天", text(R.id.tv_service_time));
        // Item 1 doubles the base, 100 × 2 = 200.00, and adding 25 gives 225.00.
        assertEquals("200.00", text(R.id.tv_money));
        assertEquals("225.00", text(R.id.tv_pay_money));
        // rl_baoxian toggles the 25: switching it off gives 200.00, and paying is refused until it
        // is on again.
        click(activity.findViewById(R.id.rl_baoxian));
        assertEquals("200.00", text(R.id.tv_pay_money));
        click(activity.findViewById(R.id.bt_pay));
        assertEquals("请选择保险", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.rl_baoxian));
        assertEquals("225.00", text(R.id.tv_pay_money));
        chooseInDialog(R.id.ll_fuwushijian, 2);
        // Item 2 makes the base 300.00, so 300 + 25 = 325.00.
        assertEquals("325.00", text(R.id.tv_pay_money));
    }

    @Test
    public void ordersToTheChosenAddressAtAChosenTimeAndPays() {
        // Paying is refused in order: first until ll_time and ll_fuwushijian are chosen, then
        // until an appointment time is set.
        click(activity.findViewById(R.id.bt_pay));
        assertEquals("请选择上门方式和服务时长", ShadowToast.getTextOfLatestToast());
        chooseInDialog(R.id.ll_time, 1);
        // Item 1 of ll_time makes the ll_choose_time row appear.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_choose_time).getVisibility());
        chooseInDialog(R.id.ll_fuwushijian, 0);
        click(activity.findViewById(R.id.bt_pay));
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.ll_choose_time));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Accepts the picker's default with its positive button; the row then shows a date
        // containing 年.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(text(R.id.tv_choose_time).contains("年"));

        click(activity.findViewById(R.id.ll_address));
        // Robolectric records the started activity instead of launching it, so the test builds
        // MineAddressActivity from that intent itself.
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("choose", choose.getStringExtra("where"));
        MineAddressActivity addresses = Robolectric.buildActivity(MineAddressActivity.class, choose).setup().get();
        final ListView lv = addresses.findViewById(R.id.lv_address);
        // User 1 has two addresses; this waits until both are listed.
        waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return lv.getCount() == 2;
            }
        });
        // In choose mode, a tap finishes the activity with RESULT_OK and passes the row's parts as
        // extras, qu among them.
        shadowOf(lv).performItemClick(1);
        assertTrue(addresses.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
        Intent result = shadowOf(addresses).getResultIntent();
        assertEquals("道里区", result.getStringExtra("qu"));
        // Hands that result back as if MineAddressActivity had returned it; the parts are joined
        // into one line.
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, result);
        assertEquals("黑龙江省哈尔滨市道里区中央大街118号2单元302", text(R.id.tv_address));

        // Each payment attempt is expected to end in 支付未完成.
        click(activity.findViewById(R.id.bt_pay));
        waitForToast("支付未完成");
        // Cleared so that the second wait needs a new toast rather than the first one.
        ShadowToast.reset();
        // rl_weixin switches the method before paying again.
        click(activity.findViewById(R.id.rl_weixin));
        click(activity.findViewById(R.id.bt_pay));
        waitForToast("支付未完成");
    }
}
