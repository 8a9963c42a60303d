/*
 * Connects RegisterFragment to its layout. The constructor finds each required view and stores it
 * in the matching fragment field. For the code button, the three role buttons and the register
 * button, it also installs a debouncing click listener that forwards to onViewClicked, and it
 * keeps those five views in fields. unbind reverses this: it clears the fragment fields and
 * removes the five listeners.
 */
package com.valvovio.www.shengdiannursingplatform.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvovio.www.shengdiannursingplatform.R;

public class RegisterFragment_ViewBinding implements Unbinder {
    private RegisterFragment target;

    /**
     * The five views that received click listeners, held so unbind can detach the listeners after
     * the fragment's fields are cleared.
     */
    private View view2131230763;
    private View view2131231017;
    private View view2131231018;
    private View view2131231022;
    private View view2131230767;

    @UiThread
    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, and names the field in the message.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // Clickable views are first found as a plain View and then cast, so one lookup serves both
        // the field and the listener.
        view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode' and method 'onViewClicked'");
        target.btGetCode = Utils.castView(view, R.id.bt_get_code, "field 'btGetCode'", Button.class);
        view2131230763 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.ivLock2 = Utils.findRequiredViewAsType(source, R.id.iv_lock_2, "field 'ivLock2'", ImageView.class);
        target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password_2, "field 'etPassword2'", EditText.class);
        // Each role button routes to the same onViewClicked, which tells the buttons apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.rb_guke, "field 'rbGuke' and method 'onViewClicked'");
        target.rbGuke = Utils.castView(view, R.id.rb_guke, "field 'rbGuke'", RadioButton.class);
        view2131231017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_huli, "field 'rbHuli' and method 'onViewClicked'");
        target.rbHuli = Utils.castView(view, R.id.rb_huli, "field 'rbHuli'", RadioButton.class);
        view2131231018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_shanghu, "field 'rbShanghu' and method 'onViewClicked'");
        target.rbShanghu = Utils.castView(view, R.id.rb_shanghu, "field 'rbShanghu'", RadioButton.class);
        view2131231022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
        target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
        view2131230767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterFragment target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are set to null so the fragment keeps no references to the destroyed views; code
        // that touches them after onDestroyView must check for null.
        target.ivHead = null;
        target.etName = null;
        target.ivCode = null;
        target.etCode = null;
        target.btGetCode = null;
        target.ivLock = null;
        target.etPassword = null;
        target.ivLock2 = null;
        target.etPassword2 = null;
        target.rbGuke = null;
        target.rbHuli = null;
        target.rbShanghu = null;
        target.btRegister = null;

        // Listeners are removed because the anonymous listeners capture the fragment, and the
        // views would otherwise keep holding them.
        view2131230763.setOnClickListener(null);
        view2131230763 = null;
        view2131231017.setOnClickListener(null);
        view2131231017 = null;
        view2131231018.setOnClickListener(null);
        view2131231018 = null;
        view2131231022.setOnClickListener(null);
        view2131231022 = null;
        view2131230767.setOnClickListener(null);
        view2131230767 = null;
    }
}
