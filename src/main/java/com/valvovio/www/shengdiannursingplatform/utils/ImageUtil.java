/*
 * Loads remote images into ImageViews through xUtils' image manager. All three methods build the
 * same options: fade-in, GIFs kept, and the colorPink resource shown both while loading and on
 * failure. They differ only in shape: plain, circular, or rounded corners. The options are rebuilt
 * on every call, so changing the placeholder means editing each builder.
 */
package com.valvovio.www.shengdiannursingplatform.utils;

import android.widget.ImageView;

import com.valvovio.www.shengdiannursingplatform.R;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ImageUtil  {
    public void setImg(ImageView imgView, String url){

        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)
                .setIgnoreGif(false)
                .setLoadingDrawableId(R.color.colorPink)
                .setFailureDrawableId(R.color.colorPink)
                .build();
        // bind hands the URL and options to xUtils, which shows the placeholder in imgView first
        // and the decoded image once it arrives.
        x.image().bind(imgView,url,imageOptions);
    }
    public void setCircleImg(ImageView imgView, String url){

        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)
                .setCircular(true)
                .setIgnoreGif(false)
                .setLoadingDrawableId(R.color.colorPink)
                .setFailureDrawableId(R.color.colorPink)
                .build();
        x.image().bind(imgView,url,imageOptions);
    }
    /**
     * radius goes to setRadius unchanged, with no density scaling here.
     */
    public void setRadiusImg(ImageView imgView, String url, int radius){

        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)
                .setRadius(radius)
                .setIgnoreGif(false)
                .setLoadingDrawableId(R.color.colorPink)
                .setFailureDrawableId(R.color.colorPink)
                .build();
        x.image().bind(imgView, url,imageOptions);
    }

 }
