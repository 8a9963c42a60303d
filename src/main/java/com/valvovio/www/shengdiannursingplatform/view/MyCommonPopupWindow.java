/*
 * Builds popup windows from a layout resource through a fluent Builder. Each setter stores a
 * value, and create() inflates the layout, applies the size, an optional animation, outside touch
 * and background dimming, then lets a ViewInterface wire the inflated views. The popup keeps its
 * Context so that dismiss() can undim the Activity window again. Only create() makes instances,
 * because the constructor is private.
 */
package com.valvovio.www.shengdiannursingplatform.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout; create() hands the inflated layout to the ViewInterface,
 * which wires its views.
 */
public class MyCommonPopupWindow extends PopupWindow {
    /**
     * Used only to reach the Activity window for dimming; other contexts get no dimming.
     */
    private final Context context;

    private MyCommonPopupWindow(Context context) {
        this.context = context;
    }

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    @Override
    public void dismiss() {
        // Restores full opacity after closing, so the dim set in create() does not outlive the
        // popup.
        super.dismiss();
        setWindowAlpha(1f);
    }

    /**
     * Dims the window behind the popup; 1f leaves it as it is.
     */
    private void setWindowAlpha(float alpha) {
        // A non-Activity context has no window to dim, so the call does nothing for it.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width;
        private int height;
        /**
         * -1 marks that no animation was set, so create() keeps the platform default.
         */
        private int animationStyle = -1;
        private ViewInterface listener;
        private boolean outsideTouchable = true;
        /**
         * 1f means no dimming; 0.5f, for example, halves the opacity of the window behind when
         * create() runs.
         */
        private float backGroundLevel = 1f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        /**
         * Both stay 0 unless set here. The values go straight to PopupWindow, so layout constants
         * such as WRAP_CONTENT also work.
         */
        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public MyCommonPopupWindow create() {
            MyCommonPopupWindow popupWindow = new MyCommonPopupWindow(context);
            // The layout is inflated with no parent, so its root layout params are not applied;
            // the size comes only from setWidthAndHeight.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            popupWindow.setOutsideTouchable(outsideTouchable);
            // Dimming happens here, before the popup is shown, so it takes effect even if show is
            // never called, and lasts until dismiss() resets it.
            popupWindow.setWindowAlpha(backGroundLevel);
            if (listener != null) {
                // Called after the content view is set, so the listener can find the popup's
                // views. The layout id lets one listener serve several layouts.
                listener.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
