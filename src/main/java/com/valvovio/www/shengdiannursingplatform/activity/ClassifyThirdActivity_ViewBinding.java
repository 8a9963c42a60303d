/*
 * Binds ClassifyThirdActivity's fields to views found by id under a root view. Clicks on the back,
 * classify, sort and screen views go through one debouncing listener to the target's
 * onViewClicked. The constructor fills the fields; unbind nulls them and detaches the listeners,
 * and it may run only once. The four clickable views are also kept here so that unbind can still
 * reach them after the target's fields are cleared.
 */
package com.valvovio.www.shengdiannursingplatform.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvovio.www.shengdiannursingplatform.R;

public class ClassifyThirdActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null while bound. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ClassifyThirdActivity target;

  private View tvBackView;
  private View tvClassifyView;
  private View tvSortView;
  private View tvScreenView;

  @UiThread
  public ClassifyThirdActivity_ViewBinding(ClassifyThirdActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyThirdActivity_ViewBinding(final ClassifyThirdActivity target, View source) {
    this.target = target;

    // One listener is shared by all four clickable views. The debouncing base ignores rapid repeat
    // clicks before passing a click on.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    View view;
    // findRequiredView throws, quoting the description, if the id is missing from the layout.
    // castView throws if the view is not the declared class; for example, tv_back must be an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
    target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    tvClassifyView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
    view.setOnClickListener(click);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // This field is typed as a plain View, so no cast check is made.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyThirdActivity target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvClassify = null;
    target.tvSort = null;
    target.tvScreen = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.rvList = null;
    target.view = null;
    target.ivNull = null;
    target.llBack = null;
    target.llRight = null;
    target.tvRight = null;
    target.ivRight = null;

    // The listeners are removed through the views saved here, because the target's fields were
    // already nulled above.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
  }
}
