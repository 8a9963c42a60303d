/*
 * Checks the course videos on MainActivity. The titles come from the server, and tapping a player
 * view starts playback through the PlayerManager singleton. A tap on another view replaces that
 * player, and tearing down the activity leaves no player.
 */
package com.valvovio.www.shengdiannursingplatform;

import android.net.Uri;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.valvovio.www.shengdiannursingplatform.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.calvafen.player.PlayerManager;
import cn.calvafen.player.VideoPlayerView;

import static com.valvovio.www.shengdiannursingplatform.TestServer.click;
import static com.valvovio.www.shengdiannursingplatform.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZaiXianFragmentTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /**
     * The title is the text of the first TextView child of the player view, or null when there is
     * none.
     */
    private static String title(VideoPlayerView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof TextView) {
                return ((TextView) view.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void showsFourCoursesPlaysOneAtATimeAndStopsOnLeave() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        final VideoPlayerView first = activity.findViewById(R.id.video_player_view1);
        VideoPlayerView fourth = activity.findViewById(R.id.video_player_view4);
        // Waits until the server's course list has filled in the first view's title.
        waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return !title(first).isEmpty();
            }
        });
        assertEquals("老人护理基础", title(first));
        assertEquals("日常急救常识", title(fourth));

        // Video addresses are built from the server address the app was pointed at.
        String server = System.getProperty("api.server");
        click(first);
        SimpleExoPlayer player = PlayerManager.getInstance().getPlayer();
        // The tap starts playback at once and loads /video/1.mp4.
        assertTrue(player.getPlayWhenReady());
        assertEquals(Uri.parse(server + "/video/1.mp4"), player.getCurrentMediaItem().playbackProperties.uri);
        click(fourth);
        // Tapping the fourth view builds a new player for /video/4.mp4 instead of reusing the
        // first one.
        assertNotSame(player, PlayerManager.getInstance().getPlayer());
        assertEquals(Uri.parse(server + "/video/4.mp4"),
                PlayerManager.getInstance().getPlayer().getCurrentMediaItem().playbackProperties.uri);

        // Running the activity through pause, stop and destroy leaves PlayerManager without a
        // player.
        controller.pause().stop().destroy();
        assertNull(PlayerManager.getInstance().getPlayer());
    }
}
