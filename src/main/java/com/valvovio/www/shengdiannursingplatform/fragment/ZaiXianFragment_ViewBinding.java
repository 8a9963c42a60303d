/*
 * Binds ZaiXianFragment's back icon, title and four VideoPlayerView widgets from an inflated
 * layout, and later clears them. The constructor must run on the UI thread with the fragment's
 * root view as source. unbind then drops every reference, so the binding holds the fragment only
 * between those two calls.
 */
package com.valvovio.www.shengdiannursingplatform.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calvafen.player.VideoPlayerView;

import com.valvovio.www.shengdiannursingplatform.R;

public class ZaiXianFragment_ViewBinding implements Unbinder {
  private ZaiXianFragment target;

  @UiThread
  public ZaiXianFragment_ViewBinding(ZaiXianFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. ButterKnife throws
    // when the id is absent and quotes the field description, so the layout must contain all six
    // ids.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.videoPlayerView1 = Utils.findRequiredViewAsType(source, R.id.video_player_view1, "field 'videoPlayerView1'", VideoPlayerView.class);
    target.videoPlayerView2 = Utils.findRequiredViewAsType(source, R.id.video_player_view2, "field 'videoPlayerView2'", VideoPlayerView.class);
    target.videoPlayerView3 = Utils.findRequiredViewAsType(source, R.id.video_player_view3, "field 'videoPlayerView3'", VideoPlayerView.class);
    target.videoPlayerView4 = Utils.findRequiredViewAsType(source, R.id.video_player_view4, "field 'videoPlayerView4'", VideoPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZaiXianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above instead of
    // passing silently.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.videoPlayerView1 = null;
    target.videoPlayerView2 = null;
    target.videoPlayerView3 = null;
    target.videoPlayerView4 = null;
  }
}
