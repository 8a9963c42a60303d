/*
 * Shows an online classroom screen with four video players filled from the server. initView hides
 * the back icon, sets the title and, if a network is available, calls getVideo. getVideo posts an
 * empty request to API.VIDEO. On success it binds each of the four players to one entry of the
 * response, with its title and a thumbnail loaded by Glide. onDestroyView stops the shared player
 * before unbinding.
 */
package com.valvovio.www.shengdiannursingplatform.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.calvafen.player.PlayerManager;
import cn.calvafen.player.VideoPlayerView;

import com.valvovio.www.shengdiannursingplatform.R;
import com.valvovio.www.shengdiannursingplatform.base.BaseFragment;
import com.valvovio.www.shengdiannursingplatform.bean.VideoBean;
import com.valvovio.www.shengdiannursingplatform.http.API;
import com.valvovio.www.shengdiannursingplatform.http.XUtil;
import com.valvovio.www.shengdiannursingplatform.utils.IsNetWork;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;

import org.xutils.common.Callback;

public class ZaiXianFragment extends BaseFragment {

    @BindView(R.id.video_player_view1)
    VideoPlayerView videoPlayerView1;
    @BindView(R.id.video_player_view2)
    VideoPlayerView videoPlayerView2;
    @BindView(R.id.video_player_view3)
    VideoPlayerView videoPlayerView3;
    @BindView(R.id.video_player_view4)
    VideoPlayerView videoPlayerView4;
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    private VideoBean videoBean;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zaixian;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        unbinder = ButterKnife.bind(this, view);
        // INVISIBLE rather than GONE, so the back icon keeps its space in the layout.
        tvBack.setVisibility(View.INVISIBLE);
        tvTitle.setText("在线课堂");
        // Without a network the request is never made and only a toast is shown.
        if (IsNetWork.isNetWork(context)) {
            getVideo();
        } else {
            showToast("请检查网络设置");
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // PlayerManager is a shared instance, so playback is stopped explicitly, before unbind
        // clears the player fields.
        PlayerManager.getInstance().stop();
        unbinder.unbind();
    }

    private void getVideo() {

        // An empty map is posted, so the request carries no parameters.
        XUtil.Post(API.VIDEO, new HashMap<String, Object>(), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // onDestroyView's unbind clears the players; an answer that comes later is dropped.
                if (videoPlayerView1 == null) return;
                videoBean = new Gson().fromJson(result, VideoBean.class);
                videoPlayerView1.setGravity(15);
                videoPlayerView1.setVerticalGravity(15);
                // The response's info list must hold at least four entries; entry i fills player
                // i+1 with its video, title and thumbnail.
                videoPlayerView1.bind(videoBean.getInfo().get(0).getVideo(), videoBean.getInfo().get(0).getTitle());
                // Glide loads the entry's image into the thumbnail view that the player exposes.
                Glide.with((Context) context).load(videoBean.getInfo().get(0).getImg()).into(videoPlayerView1.getThumbImageView());
                Log.e("videoPlayerView1", videoBean.getInfo().get(0).getImg());
                videoPlayerView2.bind(videoBean.getInfo().get(1).getVideo(), videoBean.getInfo().get(1).getTitle());
                Glide.with((Context) context).load(videoBean.getInfo().get(1).getImg()).into(videoPlayerView2.getThumbImageView());
                Log.e("videoPlayerView1", videoBean.getInfo().get(1).getImg());
                videoPlayerView3.bind(videoBean.getInfo().get(2).getVideo(), videoBean.getInfo().get(2).getTitle());
                Glide.with((Context) context).load(videoBean.getInfo().get(2).getImg()).into(videoPlayerView3.getThumbImageView());
                Log.e("videoPlayerView1", videoBean.getInfo().get(2).getImg());
                videoPlayerView4.bind(videoBean.getInfo().get(3).getVideo(), videoBean.getInfo().get(3).getTitle());
                Glide.with((Context) context).load(videoBean.getInfo().get(3).getImg()).into(videoPlayerView4.getThumbImageView());
                // hidePro runs only after all four players are bound.
                hidePro();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                hidePro();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
