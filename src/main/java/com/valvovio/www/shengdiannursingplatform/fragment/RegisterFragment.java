/*
 * Runs the sign-up screen: the user requests a text code for a phone number, picks an account
 * role, and registers. getMessageCode posts the number and, on success, keeps the returned code
 * together with the number it was sent to. Before register posts the account, the register button
 * checks the typed number and code against that pair, then the password length and the match with
 * the confirmation. A successful registration stores the returned uid and closes the host
 * activity.
 */
package com.valvovio.www.shengdiannursingplatform.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valvovio.www.shengdiannursingplatform.R;
import com.valvovio.www.shengdiannursingplatform.base.BaseFragment;
import com.valvovio.www.shengdiannursingplatform.bean.MessageCodeBean;
import com.valvovio.www.shengdiannursingplatform.bean.RegisterBean;
import com.valvovio.www.shengdiannursingplatform.http.API;
import com.valvovio.www.shengdiannursingplatform.http.XUtil;
import com.valvovio.www.shengdiannursingplatform.utils.AppDataApi;
import com.valvovio.www.shengdiannursingplatform.utils.PhoneNumberUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 注册
 */

public class RegisterFragment extends BaseFragment implements View.OnFocusChangeListener {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_get_code)
    Button btGetCode;
    @BindView(R.id.iv_lock)
    ImageView ivLock;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_lock_2)
    ImageView ivLock2;
    @BindView(R.id.et_password_2)
    EditText etPassword2;
    @BindView(R.id.rb_guke)
    RadioButton rbGuke;
    @BindView(R.id.rb_huli)
    RadioButton rbHuli;
    @BindView(R.id.rb_shanghu)
    RadioButton rbShanghu;
    @BindView(R.id.bt_register)
    Button btRegister;
    Unbinder unbinder;
    /**
     * Phone number read from etName, refreshed on each click of the code button or the register
     * button.
     */
    private String number;
    /**
     * Account role sent to the server: it starts as "0", the value rb_guke sets, while rb_shanghu
     * sets "1" and rb_huli sets "2".
     */
    private String type = "0";
    /**
     * Code returned by the server for cacheNumber; it is null until a code request succeeds.
     */
    private String messageCode;
    /**
     * Number the current code was sent to. It starts empty and messageCode starts null, so any
     * register attempt before a code arrives fails the check.
     */
    private String cacheNumber = "";

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @OnClick({R.id.bt_get_code, R.id.rb_guke, R.id.rb_huli, R.id.rb_shanghu, R.id.bt_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_get_code:
                number = etName.getText().toString().trim();
                // Only a number that PhoneNumberUtil accepts is sent; the showPro here is matched
                // by hidePro in the request callbacks.
                if (PhoneNumberUtil.isMobile(number)) {
                    showPro();
                    getMessageCode(number);
                } else {
                    showToast("请输入正确的手机号");
                }

                break;
            case R.id.rb_guke:
                type = "0";
                break;
            case R.id.rb_huli:
                type = "2";
                break;
            case R.id.rb_shanghu:
                type = "1";
                break;
            case R.id.bt_register:
                number = etName.getText().toString().trim();
                // Both must match. For example, if a code was sent to one number and the field is
                // then edited to another, the attempt is rejected even with the right code. Typed
                // text never equals a null messageCode.
                if (!cacheNumber.equals(number) || !etCode.getText().toString().trim().equals(messageCode)) {
                    showToast("验证码不正确或已失效");
                    return;
                }
                String password = etPassword.getText().toString().trim();
                // Length is counted after trim: 6 to 15 characters pass, while 5 or 16 are
                // rejected.
                if (password.length() < 6 || password.length() > 15) {
                    showToast("请输入6-15位密码");
                    return;
                }

                // The confirmation is trimmed the same way before the comparison.
                if (!password.equals(etPassword2.getText().toString().trim())) {
                    showToast("两次输入密码请保持一致");
                    return;
                }


                showPro();
                register(number, password, type);
                break;
        }
    }

    /**
     * mobile is final so the callback records the number the request was made for, not whatever
     * etName holds when the answer arrives.
     */
    private void getMessageCode(final String mobile) {
        Map<String, Object> map = new HashMap<>();

        map.put("mobile", mobile);

        XUtil.Post(API.IS_MOBILE, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                MessageCodeBean bean = new Gson().fromJson(result, MessageCodeBean.class);

                if (bean != null) {
                    if (API.HTTP_OK == bean.getCode()) {
                        // The code and its number are saved only on API.HTTP_OK and replace any
                        // earlier pair; a failed request keeps the old pair.
                        messageCode = bean.getYzm();
                        cacheNumber = mobile;
                    }
                }
                // The server's message is shown whether or not a code was sent.
                showToast(bean.getMsg());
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

    private void register(String mobile, String password, String type) {
        Map<String, Object> map = new HashMap<>();

        map.put("mobile", mobile);
        map.put("password", password);
        map.put("type", type);

        XUtil.Post(API.REGISTER, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                RegisterBean bean = new Gson().fromJson(result, RegisterBean.class);

                if (bean != null) {
                    if (API.HTTP_OK == bean.getCode()) {
                        // The new uid is kept under API.USER_ID through AppDataApi, and the
                        // activity is finished only if the fragment is still attached.
                        AppDataApi.getInstance().setShareData(API.USER_ID, bean.getUid());
                        if (getActivity() != null) getActivity().finish();
                    }
                }
                showToast(bean.getMsg());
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
