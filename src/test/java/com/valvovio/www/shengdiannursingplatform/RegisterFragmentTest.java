/*
 * Drives the register page of MainActivity against the test server. Each check fills the four
 * fields, taps a button and reads the latest toast, and waitForToast is used only where a server
 * answer is needed. The first test goes through the refusals shown below and then one successful
 * registration, using the SMS code read back with TestServer.smsCode. The second test uses a
 * number that already belongs to a user.
 */
package com.valvovio.www.shengdiannursingplatform;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.valvovio.www.shengdiannursingplatform.activity.MainActivity;
import com.valvovio.www.shengdiannursingplatform.http.API;
import com.valvovio.www.shengdiannursingplatform.utils.SPTool;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.valvovio.www.shengdiannursingplatform.TestServer.click;
import static com.valvovio.www.shengdiannursingplatform.TestServer.waitFor;
import static com.valvovio.www.shengdiannursingplatform.TestServer.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {
    private MainActivity activity;

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    private void showRegister() {
        // Register is pager page 2, so its views are looked up only after setCurrentItem(2) and an
        // idle of the main looper have let that page be built.
        activity = Robolectric.setupActivity(MainActivity.class);
        ((ViewPager) activity.findViewById(R.id.vp_neirong)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets all four fields every time, so no value from an earlier step carries into the next one.
     */
    private void fill(String number, String code, String password, String password2) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(number);
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((EditText) activity.findViewById(R.id.et_password_2)).setText(password2);
    }

    @Test
    public void registersTheNumberAndCodeTheCodeWentToWithTheChosenTypeAndSavesItsUid() throws Exception {
        showRegister();
        fill("12912345678", "", "", "");
        click(activity.findViewById(R.id.bt_get_code));
        // Asserted straight after the tap, with no wait for a server answer.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        fill("13912345678", "", "", "");
        click(activity.findViewById(R.id.bt_get_code));
        waitForToast("验证码已发送");
        // The code the server recorded for this number, used below as the correct one.
        String code = TestServer.smsCode("13912345678");

        fill("13912345678", code, "12345", "12345");
        click(activity.findViewById(R.id.bt_register));
        assertEquals("请输入6-15位密码", ShadowToast.getTextOfLatestToast());
        fill("13912345678", code, "123456", "123457");
        click(activity.findViewById(R.id.bt_register));
        assertEquals("两次输入密码请保持一致", ShadowToast.getTextOfLatestToast());
        // Changes only the first digit and keeps the length: 048213 becomes 148213, and 512345
        // becomes 012345.
        fill("13912345678", (code.startsWith("0") ? "1" : "0") + code.substring(1), "123456", "123456");
        click(activity.findViewById(R.id.bt_register));
        assertEquals("验证码不正确或已失效", ShadowToast.getTextOfLatestToast());
        // Cleared because the next check expects the same text; without this, the toast from the
        // line above would already satisfy it.
        ShadowToast.reset();
        // The right code with a different number must be refused as well.
        fill("13912345670", code, "123456", "123456");
        click(activity.findViewById(R.id.bt_register));
        assertEquals("验证码不正确或已失效", ShadowToast.getTextOfLatestToast());

        // Taps rb_shanghu and then rb_huli; the type later read back as 2 comes from the last tap.
        click(activity.findViewById(R.id.rb_shanghu));
        click(activity.findViewById(R.id.rb_huli));
        fill("13912345678", code, "123456", "123456");
        // Reuses the same code, so the failed attempts above have not used it up.
        click(activity.findViewById(R.id.bt_register));
        waitForToast("注册成功");
        String uid = SPTool.getInstance().getShareDataStr(API.USER_ID);
        // Reads the new user through TestServer.post, outside the app, to check the type stored
        // for the saved uid.
        assertTrue(TestServer.post("/api/user/user_info", "uid=" + uid).contains("\"type\":\"2\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesANumberAlreadyRegistered() {
        showRegister();
        // 13800000000 is an existing user; the password is filled in before the code is asked for.
        fill("13800000000", "", "123456", "123456");
        click(activity.findViewById(R.id.bt_get_code));
        waitForToast("验证码已发送");
        ((EditText) activity.findViewById(R.id.et_code)).setText(TestServer.smsCode("13800000000"));
        click(activity.findViewById(R.id.bt_register));
        waitForToast("该手机号已注册");
        assertFalse(activity.isFinishing());
        // No uid was saved, and the missing value reads back as an empty string.
        assertEquals("", SPTool.getInstance().getShareDataStr(API.USER_ID));
    }
}
