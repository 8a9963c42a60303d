/*
 * Connects UserInformationActivity's annotated fields and click handler to its views;
 * ButterKnife.bind(this) in the activity's myOnCreate creates this binding. The constructor looks
 * up each id under the source view, casts it to the field's type and stores it in the activity.
 * For the six clickable ids it also attaches a listener that forwards to onViewClicked. Those six
 * views are kept in fields so that unbind, after clearing every target field, can remove their
 * listeners.
 */
package com.valvovio.www.shengdiannursingplatform.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvovio.www.shengdiannursingplatform.R;

public class UserInformationActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: it is null after unbind, which makes a second unbind throw.
   */
  private UserInformationActivity target;

  /**
   * Kept only so unbind can detach the click listener; the five View fields below follow the same
   * pattern.
   */
  private View tvBackView;

  private View rlImgView;

  private View rlNameView;

  private View rlMessageView;

  private View rlYouxiangView;

  private View rlShoujiView;

  @UiThread
  public UserInformationActivity_ViewBinding(UserInformationActivity target) {
    // The window's decor view is the root of the activity's whole layout, so every id from
    // myLayoutId can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method for the error raised when R.id.tv_back is absent
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops a second click that follows too closely, so one tap runs
    // onViewClicked once; the clicked view is passed on so the switch there can tell the rows
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fields without a click handler are found and cast in one call.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // No cast here, because the field is declared as a plain View; the activity anchors its popup
    // to it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv0_1, "field 'iv01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of searching the layout again.
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv0_2, "field 'iv02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.tvXingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    target.iv04 = Utils.findRequiredViewAsType(source, R.id.iv0_4, "field 'iv04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvYouxiang = Utils.findRequiredViewAsType(source, R.id.tv_youxiang, "field 'tvYouxiang'", TextView.class);
    target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv0_3, "field 'iv03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_youxiang, "field 'rlYouxiang' and method 'onViewClicked'");
    target.rlYouxiang = Utils.castView(view, R.id.rl_youxiang, "field 'rlYouxiang'", RelativeLayout.class);
    rlYouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvShouji = Utils.findRequiredViewAsType(source, R.id.tv_shouji, "field 'tvShouji'", TextView.class);
    target.iv05 = Utils.findRequiredViewAsType(source, R.id.iv0_5, "field 'iv05'", ImageView.class);
    // Wired to onViewClicked like the other five rows; that handler chooses what to do by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.rl_shouji, "field 'rlShouji' and method 'onViewClicked'");
    target.rlShouji = Utils.castView(view, R.id.rl_shouji, "field 'rlShouji'", RelativeLayout.class);
    rlShoujiView = view;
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
    UserInformationActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tvBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.llRight = null;
    target.view = null;
    target.rlTop = null;
    target.tv1 = null;
    target.iv01 = null;
    target.rlImg = null;
    target.tv2 = null;
    target.tvName = null;
    target.iv02 = null;
    target.rlName = null;
    target.tv0 = null;
    target.tvXingbie = null;
    target.iv04 = null;
    target.rlMessage = null;
    target.tv3 = null;
    target.tvYouxiang = null;
    target.iv03 = null;
    target.rlYouxiang = null;
    target.tv5 = null;
    target.tvShouji = null;
    target.iv05 = null;
    target.rlShouji = null;

    // Each listener holds target, so removing them before dropping the view references stops the
    // views from keeping the activity reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    rlYouxiangView.setOnClickListener(null);
    rlYouxiangView = null;
    rlShoujiView.setOnClickListener(null);
    rlShoujiView = null;
  }
}
