/*
 * Shows and edits the signed-in user's profile: name, sex, email, phone and avatar. initData reads
 * the stored user id and, when the network is up, getInfo posts it and fills the labels from the
 * parsed UserBean. Row clicks go through onViewClicked. The avatar row opens a single-image picker
 * whose result comes back through onActivityResult to the multipart upload in up. The name and
 * email rows set clickType and open a popup whose confirm button sends the trimmed text through
 * upName or upYouXiang, and the sex row opens a two-item dialog that calls upSex.
 */
package com.valvovio.www.shengdiannursingplatform.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvovio.www.shengdiannursingplatform.R;
import com.valvovio.www.shengdiannursingplatform.base.BaseActivity;
import com.valvovio.www.shengdiannursingplatform.bean.CommonBean;
import com.valvovio.www.shengdiannursingplatform.bean.UserBean;
import com.valvovio.www.shengdiannursingplatform.http.API;
import com.valvovio.www.shengdiannursingplatform.http.XUtil;
import com.valvovio.www.shengdiannursingplatform.utils.AppDataApi;
import com.valvovio.www.shengdiannursingplatform.utils.ImageUtil;
import com.valvovio.www.shengdiannursingplatform.utils.IsNetWork;
import com.valvovio.www.shengdiannursingplatform.utils.PhotoHelper;
import com.valvovio.www.shengdiannursingplatform.utils.SPTool;
import com.valvovio.www.shengdiannursingplatform.view.MyCommonPopupWindow;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 个人信息
 */
public class UserInformationActivity extends BaseActivity implements MyCommonPopupWindow.ViewInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv0_1)
    ImageView iv01;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv0_2)
    ImageView iv02;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.iv0_4)
    ImageView iv04;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_youxiang)
    TextView tvYouxiang;
    @BindView(R.id.iv0_3)
    ImageView iv03;
    @BindView(R.id.rl_youxiang)
    RelativeLayout rlYouxiang;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv_shouji)
    TextView tvShouji;
    @BindView(R.id.iv0_5)
    ImageView iv05;
    @BindView(R.id.rl_shouji)
    RelativeLayout rlShouji;
    /**
     * Filled in initData from AppDataApi and sent as uid by getInfo, upName, upYouXiang and upSex,
     * so those calls depend on initData having run; up reads the id through SPTool instead.
     */
    String user_id;

    @Override
    protected int myLayoutId() {
        // Layout in which the ids of the bound fields above are looked up.
        return R.layout.activity_user_info;
    }

    @Override
    protected void resolveBundle(Bundle bundle) {

    }

    @Override
    protected void myOnCreate(@Nullable Bundle savedInstanceState) {
        // Binding has to happen before tvBack and tvTitle are touched on the next lines, since
        // until then those fields are null.
        ButterKnife.bind(this);
        tvBack.setVisibility(View.VISIBLE);
        tvTitle.setText("个人信息");
    }

    @Override
    protected void initData() {
        user_id = AppDataApi.getInstance().getShareDataStr(API.USER_ID);
        // Offline, no request is made and the labels keep their layout defaults; the progress
        // dialog is shown only when getInfo is actually started, and getInfo's callbacks hide it.
        if (IsNetWork.isNetWork(this)) {
            showProgressDialog();
            getInfo();
        } else {
            showToast("请检查网络");
        }
    }

    @OnClick({R.id.tv_back, R.id.rl_img, R.id.rl_name, R.id.rl_message, R.id.rl_youxiang, R.id.rl_shouji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_img:
                // Single-selection gallery with a camera entry, compression on and cropping off;
                // request code 188 is what onActivityResult matches to pick up the chosen file.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(false)
                        .isCamera(true)
                        .imageFormat(PictureMimeType.PNG)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/CustomPath")

                        .enableCrop(false)
                        .compress(true)
                        .cropCompressQuality(50)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .forResult(188);
                break;
            case R.id.rl_name:
                // clickType has to be set before showPopWindow, because the popup's title and the
                // confirm button's branch both read it: "0" means username, "1" email.
                clickType = "0";
                showPopWindow();
                break;
            case R.id.rl_message:
                selectSex(view);
                break;
            case R.id.rl_youxiang:
                clickType = "1";
                showPopWindow();
                break;
        }
    }

    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", user_id);//用户id
        XUtil.Post(API.USER_INFO, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The response JSON is parsed into UserBean, and nothing is written to the labels
                // unless its code equals API.HTTP_OK; getList() returns the record whose fields
                // feed each label.
                UserBean userBean = new Gson().fromJson(result, UserBean.class);
                if (API.HTTP_OK == userBean.getCode()) {
                    tvYouxiang.setText(userBean.getList().getEmail());
                    tvShouji.setText(userBean.getList().getPhone());
                    // Only the code "2" shows the female label; "1", any other value or null falls
                    // back to male, so sex "2" gives 女 while sex "1" or "" gives 男.
                    if ("2".equals(userBean.getList().getSex())) {
                        tvXingbie.setText("女");
                    } else {
                        tvXingbie.setText("男");
                    }
                    tvName.setText(userBean.getList().getUsername());
                    // An empty or null profile shows the bundled head image; otherwise the profile
                    // value is appended to API.IMG_HEAD to form the image address that is loaded
                    // as a circle.
                    if (TextUtils.isEmpty(userBean.getList().getProfile())) {
                        iv01.setBackgroundResource(R.mipmap.img_head);
                    } else {
                        new ImageUtil().setCircleImg(iv01, API.IMG_HEAD + userBean.getList().getProfile());
                    }
                }
                // Hidden after any parsed response, including a non-OK code, which leaves the
                // labels unchanged and shows no toast.
                hideProgressDialog();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a failed request only the default avatar is set; the text labels stay as they
                // were.
                iv01.setBackgroundResource(R.mipmap.img_head);
                hideProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Holds the code chosen in selectSex, "1" or "2", until upSex sends it.
     */
    private String sex;

    public void selectSex(View view) {
        // The array index decides the code: which 0 becomes "1" and which 1 becomes "2", the same
        // values getInfo decodes.
        final String[] sexList = {"男", "女"};
        new AlertDialog.Builder(this)
                .setTitle("选择")
                .setItems(sexList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0://男
                                sex = "1";
                                upSex();
                                break;
                            case 1://女
                                sex = "2";
                                upSex();
                                break;
                        }
                    }

                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK and is ignored, so no upload
        // starts.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The picker runs in single mode, so the first entry is the only one; the
                    // compressed path is used because compress(true) was requested.
                    up(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    break;
            }
        }
    }

    private PhotoHelper photoHelper;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private String pathHand;
    private String pathBack;

    private String pathImg = "";

    /**
     * 头像上传
     */
    private void up(final String path) {
        showProgressDialog();
        RequestParams params = new RequestParams(API.UP_PROFILE);
        // Multipart lets the file travel as the image part beside the plain uid field.
        params.setMultipart(true);
        params.addBodyParameter("image", new File(path), "multipart/form-data");
        params.addBodyParameter("uid", SPTool.getInstance().getShareDataStr(API.USER_ID));
        x.http().post(params, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CommonBean commonBean = new Gson().fromJson(result, CommonBean.class);
                if (commonBean.getCode() == API.HTTP_OK) {
                    showToast("修改成功");
                    // On success the avatar is redrawn from the local file path rather than
                    // reloaded from the server.
                    new ImageUtil().setCircleImg(iv01, path);
                } else {
                    // A non-OK code and a transport error both end in the same failure toast, and
                    // both paths hide the progress dialog.
                    showToast("修改失败");
                }
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                hideProgressDialog();
                showToast("修改失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }
        });
    }

    /**
     * Kept so showPopWindow can skip opening a second copy and so the dismiss handlers, upName and
     * upYouXiang can close the one on screen.
     */
    private PopupWindow mPopupWindow;
    /**
     * Trimmed popup input, stored when the confirm button is pressed and read by upName or
     * upYouXiang both for the request and for the label update.
     */
    private String popNeiRong;
    /**
     * Selects the field the popup edits: "0" username, "1" email, "2" phone.
     */
    private String clickType;
    private TextView popTitle;
    private TextView popShuoMing;
    private Button btSure;
    private EditText shuRu;
    private ImageView ivDismiss;
    private View popView;

    public void showPopWindow() {
        // A popup already on screen is left alone; one that was dismissed is replaced by a new
        // instance.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            return;
        }
        mPopupWindow = new MyCommonPopupWindow.Builder(this)
                .setView(R.layout.popup_user_info)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .setBackGroundLevel(1f)
                .create();
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable so the EditText inside can take focus and bring up the soft keyboard.
        mPopupWindow.setFocusable(true);
        // Anchored below the view bound to R.id.view, not below the row that was tapped.
        mPopupWindow.showAsDropDown(view);
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        // Only popup_user_info is wired here; any other layout id is ignored.
        if (layoutResId == R.layout.popup_user_info) {
            popTitle = view.findViewById(R.id.tv_title);
            popShuoMing = view.findViewById(R.id.tv_shuoming);
            shuRu = view.findViewById(R.id.et_shuru);
            shuRu.clearFocus();
            btSure = view.findViewById(R.id.bt_sure);
            ivDismiss = view.findViewById(R.id.iv_dismiss);

            // Separate checks rather than else-if; at most one matches, since clickType holds a
            // single value.
            if ("0".equals(clickType)) {
                popTitle.setText("修改用户名");
                popShuoMing.setText("用户名 :");
            }
            if ("1".equals(clickType)) {
                popTitle.setText("修改邮箱");
                popShuoMing.setText("邮箱 :");
            }
            if ("2".equals(clickType)) {
                popTitle.setText("修改手机号");
                popShuoMing.setText("手机号 :");
            }

            btSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popNeiRong = shuRu.getText().toString().trim();
                    // Trimming first means input of only spaces, such as "   ", becomes "" and is
                    // rejected with a toast while the popup stays open.
                    if ("".equals(popNeiRong)) {
                        showToast("输入内容不能为空");
                    } else {
                        if ("0".equals(clickType)) {
                            upName();
                        }
                        if ("1".equals(clickType)) {
                            upYouXiang();
                        }
                        if ("2".equals(clickType)) {
                        }
                    }
                }
            });
            ivDismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mPopupWindow)
                        mPopupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Sends popNeiRong as the new username, shown once the server accepts it. The server message is
     * shown whatever the code, and the popup is dismissed on success and on error.
     */
    private void upName() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", user_id);//用户id
        map.put("username", popNeiRong);//用户名
        XUtil.Post(API.UP_USERNAME, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CommonBean commonBean = new Gson().fromJson(result, CommonBean.class);
                // Only HTTP_OK updates tvName, and it uses the typed value rather than anything
                // from the response.
                if (commonBean.getCode() == API.HTTP_OK)
                    tvName.setText(popNeiRong);
                showToast(commonBean.getMsg());
                if (null != mPopupWindow)
                    mPopupWindow.dismiss();
                hideProgressDialog();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // String.valueOf turns a null exception message into the text "null" so the log
                // call always gets a string; this path shows no toast.
                Log.e("fail", String.valueOf(ex.getMessage()));
                if (null != mPopupWindow)
                    mPopupWindow.dismiss();
                hideProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Same flow as upName, but the value goes to the email endpoint and label.
     */
    private void upYouXiang() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", user_id);//用户id
        map.put("email", popNeiRong);//email
        XUtil.Post(API.UP_EMAIL, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CommonBean commonBean = new Gson().fromJson(result, CommonBean.class);
                // The email label changes only on HTTP_OK, again using the typed text.
                if (commonBean.getCode() == API.HTTP_OK)
                    tvYouxiang.setText(popNeiRong);
                showToast(commonBean.getMsg());
                if (null != mPopupWindow)
                    mPopupWindow.dismiss();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport errors are only logged; the popup still closes, which discards the
                // typed text.
                Log.e("fail", String.valueOf(ex.getMessage()));
                if (null != mPopupWindow)
                    mPopupWindow.dismiss();
                hideProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Sends the current sex code. The label changes to the code this request sent only when the
     * code is HTTP_OK, and the server message is shown in every success case.
     */
    private void upSex() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", user_id);//用户id
        // The map is read again inside onSuccess, so a later change to the sex field cannot alter
        // which label this response sets.
        map.put("sex", sex);//sex
        XUtil.Post(API.UP_SEX, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CommonBean commonBean = new Gson().fromJson(result, CommonBean.class);
                if (commonBean.getCode() == API.HTTP_OK) {
                    // For example, a request sent with "2" and answered with HTTP_OK shows 女, and
                    // one sent with "1" shows 男.
                    if ("1".equals(map.get("sex"))) {
                        tvXingbie.setText("男");
                    } else {
                        tvXingbie.setText("女");
                    }
                }
                showToast(commonBean.getMsg());
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request leaves the sex label unchanged and shows nothing to the user.
                Log.e("fail", String.valueOf(ex.getMessage()));
                hideProgressDialog();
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
