/*
 * Collects the details of a nursing-service order, submits it, and then hands payment to a payment
 * helper. The goods id, unit price and title arrive as Intent extras. The default address is
 * loaded from the server and can be replaced through MineAddressActivity. Dialogs and a time
 * picker set the shared fields type, fuwutime, payPrice and timeStamp, and each price change goes
 * through isChooseBaoXian, which rewrites both amount labels. The pay button checks those fields
 * in a fixed order before addOrder posts them, and only a server response with API.HTTP_OK opens
 * AlipayActivity or WxPayActivity with the amount currently shown in tvPayMoney.
 */
package com.valvovio.www.shengdiannursingplatform.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvovio.www.shengdiannursingplatform.R;
import com.valvovio.www.shengdiannursingplatform.base.BaseActivity;
import com.valvovio.www.shengdiannursingplatform.bean.CommonBean;
import com.valvovio.www.shengdiannursingplatform.bean.DefaultAddressBean;
import com.valvovio.www.shengdiannursingplatform.http.API;
import com.valvovio.www.shengdiannursingplatform.http.XUtil;
import com.valvovio.www.shengdiannursingplatform.utils.AppDataApi;
import com.valvovio.www.shengdiannursingplatform.utils.SPTool;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import org.xutils.common.Callback;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 提交订单页
 */
public class SubmitOrderActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_beizhu)
    TextView tvBeiZhu;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv0)
    ImageView iv0;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.rl_baoxian)
    RelativeLayout rlBaoXian;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv_baoxian)
    ImageView ivBaoXian;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.rl_zhifubao)
    RelativeLayout rlZhifubao;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseTime;
    @BindView(R.id.ll_choose_time)
    LinearLayout llChooseTime;


    /**
     * Read once in myOnCreate and sent as "uid" by addOrder.
     */
    String user_id;
    private String goods_id;
    private String title;
    /**
     * "1" comes from the first item of the selectType dialog and "2" from the second. It stays
     * null until a choice is made, which blocks paying, and it is sent as "yuyue".
     */
    String type;
    /**
     * "1", "2" or "3", matching the five-, ten- and fifteen-day items of selectTime.
     */
    String time;
    /**
     * timeStamp holds whole seconds since the epoch as text, and timeString is the formatted text
     * shown in tvChooseTime. Both keep their values if the user switches back to type "1".
     */
    private String timeStamp,timeString;
    /**
     * Sent with the order. It stays null until getDefaultAddress succeeds or MineAddressActivity
     * returns a result.
     */
    private String address;
    /**
     * Starts as "aliPay". In addOrder, any value other than "aliPay" routes payment to
     * WxPayActivity.
     */
    String payType = "aliPay";
    /**
     * The unit price text from the Intent. Each selectTime branch re-parses it, so multiplying
     * always starts from the base price and never from an already scaled payPrice.
     */
    private String price = "0";
    /**
     * The price multiplied by 1, 2 or 3 for the service length, without the 25 that
     * isChooseBaoXian may add.
     */
    private double payPrice;
    /**
     * The "#.00" pattern always prints two decimals but no forced integer digit, so 125 becomes
     * "125.00" and 0.5 becomes ".50". It is assigned only after price parses in myOnCreate.
     */
    private DecimalFormat df;

    /**
     * 5, 10 or 15 days, or 0 while no length has been chosen; the pay check treats 0 as missing.
     */
    private int fuwutime;
    /**
     * 0x3f2 is 1010; onActivityResult matches it to recognise the address-picker result.
     */
    private static final int REQUESTCODE = 0x3f2;
    /**
     * "1" means selected and "0" not. It starts as "1", so the first total shown already includes
     * the extra 25.
     */
    String baoxianType = "1";


    @Override
    protected void myOnCreate(@Nullable Bundle savedInstanceState) {
        // Binding must happen before any bound view field is touched; until then those fields are
        // null.
        ButterKnife.bind(this);
        //获取用户信息
        user_id = AppDataApi.getInstance().getShareDataStr(API.USER_ID);
        //取出值
        Intent intent = getIntent(); // 通过Intent对象获取

        goods_id = intent.getStringExtra("goods_id");
        price = intent.getStringExtra("money");
        title = intent.getStringExtra("title");

        tvTitle.setText("提交订单");
        tvServiceType.setText(title);
        try {
            // Example: with price "100", tvMoney shows "100" as received and tvPayMoney shows
            // "125.00". If parsing throws, both labels and df stay unset.
            payPrice = Double.parseDouble(price);
            df = new DecimalFormat("#.00");

            tvMoney.setText(price);
            tvPayMoney.setText(df.format(payPrice + 25));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected int myLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void resolveBundle(Bundle extras) {

    }

    @Override
    protected void initData() {
        // The address request is started first; building the picker below does not wait for its
        // reply.
        getDefaultAddress();

        // Hidden until selectType picks the second item, so pvTime.show is reachable only for an
        // appointment.
        llChooseTime.setVisibility(View.GONE);

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int startYear = selectedDate.get(Calendar.YEAR); //系统当前年份
        int startMonth= selectedDate.get(Calendar.MONTH); //系统当前月份
        int startDay = selectedDate.get(Calendar.DAY_OF_MONTH); //系统当前日期
        Calendar startDate = Calendar.getInstance();
        // set(year, month, day) changes only the date fields, so the current hour and minute from
        // getInstance remain and the range starts at the current time today.
        startDate.set(startYear,startMonth,startDay);
        // 可选范围：今天起两天内
        Calendar endDate = Calendar.getInstance();
        // Calendar is lenient by default, so a day past the month's end rolls over; for example,
        // the 30th of a 30-day month plus 2 becomes the 2nd of the next month.
        endDate.set(startYear,startMonth, startDay+2);
        // The picker limits choices to startDate through endDate. Confirming stores the date both
        // as seconds for the server and as display text.
        pvTime = new TimePickerBuilder(SubmitOrderActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                // getTime is in milliseconds and integer division drops the remainder, so 1500 ms
                // becomes "1".
                timeStamp = String.valueOf(date.getTime() / 1000);
                timeString = simpleDateFormat.format(date);
                tvChooseTime.setText(timeString);

            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.colorPink))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorBlue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorBlue))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLabel("年","月","日","时","分","秒")//默认设置为年月日时分秒
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    TimePickerView pvTime;

    /**
     * A single handler serves all nine clickable views; ll_fuwushijian opens the service-length
     * dialog.
     */
    @OnClick({R.id.tv_back, R.id.ll_address, R.id.ll_time, R.id.ll_fuwushijian, R.id.rl_weixin, R.id.rl_baoxian, R.id.rl_zhifubao, R.id.bt_pay,R.id.ll_choose_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_address:
                Intent i = new Intent(this, MineAddressActivity.class);
                i.putExtra("where", "choose");
                // The chosen address comes back through onActivityResult with the same request
                // code.
                startActivityForResult(i, REQUESTCODE);
                break;
            case R.id.ll_time:
                selectType(view);
                break;
            case R.id.ll_fuwushijian:
                selectTime(view);
                break;
            case R.id.rl_weixin:
                payType = "weixinPay";
                ivWeixin.setBackgroundResource(R.mipmap.img_submit_rb_select);
                ivZhifubao.setBackgroundResource(R.mipmap.img_submit_rb_unselect);
                break;
            case R.id.rl_zhifubao:
                payType = "aliPay";
                ivWeixin.setBackgroundResource(R.mipmap.img_submit_rb_unselect);
                ivZhifubao.setBackgroundResource(R.mipmap.img_submit_rb_select);
                break;
            case R.id.rl_baoxian:
                // Toggles the selection and recomputes both labels from the current payPrice, so a
                // service length chosen earlier is kept.
                if ("1".equals(baoxianType)) {
                    baoxianType = "0";
                    ivBaoXian.setBackgroundResource(R.mipmap.img_submit_rb_unselect);
                } else {
                    baoxianType = "1";
                    ivBaoXian.setBackgroundResource(R.mipmap.img_submit_rb_select);
                }
                isChooseBaoXian(payPrice, baoxianType);
                break;
            case R.id.bt_pay:
                // Checks run in order and the first one that fails shows a toast and stops.
                // Because "0" is rejected here, orders only go out while baoxianType is "1".
                if ("0".equals(baoxianType)) {
                    showToast("请选择保险");
                    return;
                }
                if (type == null || fuwutime == 0) {
                    showToast("请选择上门方式和服务时长");
                    return;
                }
                // Only an appointment needs a picked time; an immediate visit skips this check.
                if ("2".equals(type) && timeStamp == null) {
                    showToast("请选择预约时间");
                    return;
                }
                addOrder();
                break;

            case R.id.ll_choose_time:

                pvTime.show();

                break;
            default:
                break;
        }
    }


    private void getDefaultAddress() {
        showProgressDialog();
        Map<String,Object> map = new HashMap<>();
        // The uid comes from SPTool here, while user_id comes from AppDataApi; both are keyed by
        // API.USER_ID.
        map.put("uid", SPTool.getInstance().getShareDataStr(API.USER_ID));

        XUtil.Post(API.DEFAULT_ADDRESS, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DefaultAddressBean defaultAddressBean = new Gson().fromJson(result, DefaultAddressBean.class);
                // The fields change only on API.HTTP_OK. The label gets the fixed prefix
                // "黑龙江省哈尔滨市", but the stored address omits it, as onActivityResult also does.
                if (defaultAddressBean.getCode() == API.HTTP_OK) {
                    tvAddress.setText("黑龙江省哈尔滨市" + defaultAddressBean.getInfo().getDetailed() + defaultAddressBean.getInfo().getHouse_number());
                    address = defaultAddressBean.getInfo().getDetailed() + defaultAddressBean.getInfo().getHouse_number();
                }
                // The progress dialog is closed on both the success and the error path.
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                hideProgressDialog();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    public void selectType(View view) {
        final String items[] = {"立即上门", "预约上门"};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setTitle("选择");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 maps to "1" and index 1 to "2". Dismissing the dialog without a choice
                // leaves type unchanged.
                switch (which) {
                    case 0:
                        type = "1";
                        tvTime.setText(items[which]);
                        llChooseTime.setVisibility(View.GONE);
                        break;
                    case 1:
                        type = "2";
                        tvTime.setText(items[which]);
                        llChooseTime.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        listDialog.show();

    }

    public void selectTime(View view) {
        final String items[] = {"五天", "十天", "十五天"};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setTitle("选择");
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        time = "1";
                        tvServiceTime.setText(items[which]);
                        fuwutime = 5;
                        // Each branch re-parses the base price and scales it. Example: price "80"
                        // with ten days gives payPrice 160 and a total of "185.00" while
                        // baoxianType is "1".
                        try {
                            payPrice = Double.parseDouble(price);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        isChooseBaoXian(payPrice,baoxianType);

                        break;
                    case 1:
                        time = "2";
                        tvServiceTime.setText(items[which]);
                        fuwutime = 10;
                        try {
                            payPrice = Double.parseDouble(price);
                            payPrice *= 2;

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        isChooseBaoXian(payPrice,baoxianType);
                        break;
                    case 2:
                        time = "3";
                        tvServiceTime.setText(items[which]);
                        fuwutime = 15;
                        try {
                            payPrice = Double.parseDouble(price);
                            payPrice *= 3;

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        isChooseBaoXian(payPrice,baoxianType);
                        break;
                    default:
                        break;
                }
            }
        });
        listDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The address is replaced only for this request code with RESULT_OK, so cancelling keeps
        // the earlier one. The stored address joins the "qu" and "address" extras.
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE) {
            address = data.getStringExtra("qu") + data.getStringExtra("address");
            tvAddress.setText("黑龙江省哈尔滨市" + address);
        }
    }

    //添加订单
    private void addOrder() {
        showProgressDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("uid", user_id);
        map.put("goods_id", goods_id);
        map.put("note", tvBeiZhu.getText().toString().trim());
        // This may be null if neither the default address nor a picked address ever arrived.
        map.put("address", address);
        map.put("yuyue", type);
        // door_time is sent only for appointments (type "2").
        if ("2".equals(type)){
            map.put("door_time",timeStamp);
        }
        // Always sends "1", which agrees with the pay check, since that check only lets
        // baoxianType "1" through.
        map.put("baoxian", "1");
        // Stored as an Integer (5, 10 or 15), because the map holds Object values.
        map.put("fuwutime", fuwutime);

        XUtil.Post(API.ADD_ORDER, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CommonBean infoBean = new Gson().fromJson(result, CommonBean.class);
                if (infoBean.getCode() == API.HTTP_OK) {
                    // The amount is the text of tvPayMoney, meaning the last isChooseBaoXian
                    // output with any added 25. Payment starts only after the order call returns
                    // API.HTTP_OK.
                    if ("aliPay".equals(payType)) {
                        new AlipayActivity(SubmitOrderActivity.this).orderPay(SubmitOrderActivity.this, tvPayMoney.getText().toString().trim(), goods_id);
                    } else {
                        new WxPayActivity(SubmitOrderActivity.this).wxOrderPay(tvPayMoney.getText().toString().trim(), goods_id);
                    }
                }

                hideProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                hideProgressDialog();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * The payable total is pay plus 25 when baoxian is "1" and pay alone otherwise; tvMoney always
     * shows pay. Example: pay 160 with "0" shows "160.00" in both labels.
     */
    private void isChooseBaoXian(double pay, String baoxian) {
        if ("1".equals(baoxian)) {
            tvPayMoney.setText(df.format(pay + 25));
        } else {
            tvPayMoney.setText(df.format(pay));
        }
        tvMoney.setText(df.format(pay));
    }
}
