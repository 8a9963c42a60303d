/*
 * Builds a video slot by stacking a TextureView, a full-size thumb image and a title strip, in
 * that order, so later children draw above earlier ones. A tap asks the shared PlayerManager to
 * play the bound URL into textureView. PlayerManager then calls showThumb to hide the thumb while
 * the video plays, and to show it again when playback stops. Until bind has given a URL, taps do
 * nothing.
 */
package cn.calvafen.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A video slot: the thumb and title until tapped, then the video, played through PlayerManager.
 */
public class VideoPlayerView extends RelativeLayout {
    final TextureView textureView;
    private final ImageView thumbImageView;
    private final TextView titleView;
    private String url;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Converts 8dp to pixels: at density 2.0 this gives 16px, and at 2.625 it gives 21.0,
        // which the cast truncates to 21.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerManager manager = PlayerManager.getInstance();
                // A tap on the view that is already playing is ignored, because play would stop
                // the video and restart it from the beginning.
                if (url != null && !manager.isPlaying(VideoPlayerView.this)) {
                    manager.play(VideoPlayerView.this, url);
                }
            }
        });
    }

    public void bind(String url, String title) {
        this.url = url;
        titleView.setText(title);
    }

    public ImageView getThumbImageView() {
        return thumbImageView;
    }

    void showThumb(boolean show) {
        thumbImageView.setVisibility(show ? VISIBLE : GONE);
    }
}
