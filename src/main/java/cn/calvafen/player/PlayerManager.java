package cn.calvafen.player;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Plays one video at a time: starting a video stops the one before it.
 */
public class PlayerManager {
    private static Config config;
    private static PlayerManager instance;

    private SimpleExoPlayer player;
    private VideoPlayerView playingView;

    private PlayerManager() {
    }

    public static void loadConfig(Config config) {
        PlayerManager.config = config;
    }

    public static synchronized PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    /** The player of the video now playing, or null when none plays. */
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    void play(VideoPlayerView view, String url) {
        stop();
        if (config == null) {
            return;
        }
        player = config.playerFactory.create(config.cache);
        player.setVideoTextureView(view.textureView);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.setPlayWhenReady(true);
        playingView = view;
        view.showThumb(false);
    }

    boolean isPlaying(VideoPlayerView view) {
        return player != null && playingView == view;
    }

    /** Stops and releases the player, and shows the thumb of the view that was playing. */
    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (playingView != null) {
            playingView.showThumb(true);
            playingView = null;
        }
    }
}
