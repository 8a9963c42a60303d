/*
 * Checks UserInformationActivity for user 1 against the test server. open() waits until the
 * profile has loaded, and edit() drives the popup editor for one row. Each change is confirmed
 * either by opening a fresh activity or by asking the server directly. The server keeps its state
 * for the whole run, because TestServer starts it only once and later calls find api.server
 * already set.
 */
package com.valvovio.www.shengdiannursingplatform;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvovio.www.shengdiannursingplatform.activity.UserInformationActivity;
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

import java.io.File;
import java.io.FileOutputStream;

import static com.valvovio.www.shengdiannursingplatform.TestServer.click;
import static com.valvovio.www.shengdiannursingplatform.TestServer.waitFor;
import static com.valvovio.www.shengdiannursingplatform.TestServer.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserInformationActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Before
    public void signedIn() {
        // Saved before any activity is opened, so the profile shown is user 1's.
        AppDataApi.getInstance().setShareData(API.USER_ID, "1");
    }

    private static UserInformationActivity open() {
        // The phone row filling in with 13800000000 marks the profile answer as arrived.
        final UserInformationActivity activity = Robolectric.setupActivity(UserInformationActivity.class);
        waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return text(activity, R.id.tv_shouji).equals("13800000000");
            }
        });
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Tapping a row opens a PopupWindow holding et_shuru and bt_sure; the toast argument is the
     * outcome that must follow.
     */
    private static void edit(UserInformationActivity activity, int row, String value, String toast) {
        click(activity.findViewById(row));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        ((EditText) content.findViewById(R.id.et_shuru)).setText(value);
        // Cleared because successive edits expect the same 修改成功, and an old toast would otherwise
        // end the wait at once.
        ShadowToast.reset();
        click(content.findViewById(R.id.bt_sure));
        waitForToast(toast);
    }

    @Test
    public void showsAndChangesNameEmailAndSex() {
        final UserInformationActivity activity = open();
        assertEquals("护理用户", text(activity, R.id.tv_name));
        assertEquals("男", text(activity, R.id.tv_xingbie));

        // Whitespace alone counts as empty and is refused.
        edit(activity, R.id.rl_name, "  ", "输入内容不能为空");
        edit(activity, R.id.rl_name, "张护士", "修改成功");
        // A successful edit closes the popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        edit(activity, R.id.rl_youxiang, "nurse@example.com", "修改成功");
        click(activity.findViewById(R.id.rl_message));
        // rl_message opens a list dialog, and item 1 sets 女. It shows only after the server
        // answers, hence the wait.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return "女".equals(text(activity, R.id.tv_xingbie));
            }
        });

        // A second activity reloads from the server, which shows the changes were stored and not
        // only displayed.
        UserInformationActivity again = open();
        assertEquals("张护士", text(again, R.id.tv_name));
        assertEquals("nurse@example.com", text(again, R.id.tv_youxiang));
        assertEquals("女", text(again, R.id.tv_xingbie));
    }

    @Test
    public void uploadsTheAvatarPickedFromTheGallery() throws Exception {
        UserInformationActivity activity = open();
        click(activity.findViewById(R.id.rl_img));
        // rl_img asks for content with ACTION_GET_CONTENT, which Robolectric records rather than
        // launches.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File image = new File(activity.getCacheDir(), "avatar.png");
        FileOutputStream out = new FileOutputStream(image);
        // Four bytes that begin a PNG file; the last check looks for the file's name, not its
        // content.
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        out.close();
        // Plays back the gallery's answer with a file uri; the app then uploads that file.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitForToast("修改成功");
        // The stored profile path ends in the uploaded file's name.
        assertTrue(TestServer.post("/api/user/user_info", "uid=1").contains("/uploads/avatar.png"));
    }
}
