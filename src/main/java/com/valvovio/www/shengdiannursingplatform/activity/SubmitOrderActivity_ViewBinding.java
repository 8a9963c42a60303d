/*
 * Binds the views of SubmitOrderActivity's layout to its fields and routes clicks on nine views to
 * onViewClicked. The constructor looks up each id under a root view, casts it to the field's type,
 * and for clickable views keeps the view and attaches a debouncing listener. unbind reverses this:
 * it nulls every bound field of the activity, detaches each stored listener and drops the stored
 * views. It must be called at most once per binding.
 */
package com.valvovio.www.shengdiannursingplatform.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvovio.www.shengdiannursingplatform.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings were already cleared.
   */
  private SubmitOrderActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners later.
   */
  private View tvBackView;
  private View llAddressView;
  private View llTimeView;
  private View rlWeixinView;
  private View rlBaoxianView;
  private View rlZhifubaoView;
  private View btPayView;
  private View llChooseTimeView;
  private View llFuwushijianView;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Uses the window's decor view as the root, so the id lookups search the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so the layout must
    // contain every id bound here.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    // castView checks that the found view matches the field's declared type before assigning it.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so rapid repeated taps collapse into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType combines lookup and cast; it is used for views that receive no click
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvBeiZhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeiZhu'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // iv0 and iv1 are bound as fields only, with no click handling.
    target.iv0 = Utils.findRequiredViewAsType(source, R.id.iv0, "field 'iv0'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rlWeixin' and method 'onViewClicked'");
    target.rlWeixin = Utils.castView(view, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_baoxian, "field 'rlBaoXian' and method 'onViewClicked'");
    target.rlBaoXian = Utils.castView(view, R.id.rl_baoxian, "field 'rlBaoXian'", RelativeLayout.class);
    rlBaoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.ivBaoXian = Utils.findRequiredViewAsType(source, R.id.iv_baoxian, "field 'ivBaoXian'", ImageView.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhifubao, "field 'rlZhifubao' and method 'onViewClicked'");
    target.rlZhifubao = Utils.castView(view, R.id.rl_zhifubao, "field 'rlZhifubao'", RelativeLayout.class);
    rlZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvChooseTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tvChooseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "field 'llChooseTime' and method 'onViewClicked'");
    target.llChooseTime = Utils.castView(view, R.id.ll_choose_time, "field 'llChooseTime'", LinearLayout.class);
    llChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_fuwushijian has no field in the activity; it gets only a listener, and the view is stored
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.ll_fuwushijian, "method 'onViewClicked'");
    llFuwushijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second call to unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding references to its views after unbinding.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvServiceType = null;
    target.tvServiceTime = null;
    target.tvBeiZhu = null;
    target.tvMoney = null;
    target.iv0 = null;
    target.ivWeixin = null;
    target.rlWeixin = null;
    target.rlBaoXian = null;
    target.iv1 = null;
    target.ivBaoXian = null;
    target.ivZhifubao = null;
    target.rlZhifubao = null;
    target.tvPayMoney = null;
    target.btPay = null;
    target.tvChooseTime = null;
    target.llChooseTime = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that capture target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    rlBaoxianView.setOnClickListener(null);
    rlBaoxianView = null;
    rlZhifubaoView.setOnClickListener(null);
    rlZhifubaoView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    llChooseTimeView.setOnClickListener(null);
    llChooseTimeView = null;
    llFuwushijianView.setOnClickListener(null);
    llFuwushijianView = null;
  }
}
