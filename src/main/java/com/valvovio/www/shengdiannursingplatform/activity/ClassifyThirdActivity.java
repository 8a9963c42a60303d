/*
 * Shows the product list for one service class and lets the user narrow it by sub-class, sort
 * order, or a sex and price filter. initData reads the intent extras and picks shopId, either from
 * an entry of a passed list of second-level types or from an "id" extra, then loads the list. Each
 * of three tabs opens a drop-down MyCommonPopupWindow, and the builder hands the inflated layout
 * back to getChildView, which wires its controls. Every choice calls getListData with shopId and
 * one kind of option, and getListData clears recommendList and refills it from the product list
 * response. shopId and smallClassify are shared state: the classify popup reads smallClassify and
 * writes shopId, while the sort and filter popups reuse that shopId.
 */
package com.valvovio.www.shengdiannursingplatform.activity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvovio.www.shengdiannursingplatform.R;
import com.valvovio.www.shengdiannursingplatform.adapter.PopupAdapter;
import com.valvovio.www.shengdiannursingplatform.adapter.ProductListAdapter;
import com.valvovio.www.shengdiannursingplatform.base.BaseActivity;
import com.valvovio.www.shengdiannursingplatform.bean.AllServiceTypeBean;
import com.valvovio.www.shengdiannursingplatform.bean.HomeRecommendBean;
import com.valvovio.www.shengdiannursingplatform.bean.SmallClassifyBean;
import com.valvovio.www.shengdiannursingplatform.bean.TwoTypeBean;
import com.valvovio.www.shengdiannursingplatform.http.API;
import com.valvovio.www.shengdiannursingplatform.http.XUtil;
import com.valvovio.www.shengdiannursingplatform.utils.IsNetWork;
import com.valvovio.www.shengdiannursingplatform.view.MyCommonPopupWindow;
import com.google.gson.Gson;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implements MyCommonPopupWindow.ViewInterface so that each popup built here, with
 * setViewOnclickListener(this), is passed back to getChildView together with its layout id.
 */
public class ClassifyThirdActivity extends BaseActivity implements MyCommonPopupWindow.ViewInterface {

    @BindView(R.id.tv_back)
    ImageView tvBack;

    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * The caller's second-level types, read from the "ServiceSecondTypeBean" extra; initData only
     * reads them when pos is non-zero and no "id" extra is given.
     */
    List<AllServiceTypeBean.ServiceFirstTypeBean.ServiceSecondTypeBean> serviceSecondTypeBeans;
    /**
     * Read from the "pos" extra with a default of 0; a value of 0 turns off the list-based setup
     * in initData.
     */
    private int pos;
    private ProductListAdapter productListAdapter;

    private List<HomeRecommendBean.RecommendBean> recommendList = new LinkedList<>();
    /**
     * Sent as the "id" query parameter of every product list request; initData sets it first and a
     * tap in the classify popup replaces it.
     */
    private String shopId;
    /**
     * Holds the popup for the current tab; tab taps use it to decide between opening a popup and
     * dismissing the one already showing.
     */
    private MyCommonPopupWindow popupWindow;
    private PopupAdapter popupAdapter;
    /**
     * Entries of the classify popup; a select value of "1" marks the highlighted entry and "0" the
     * rest.
     */
    private ArrayList<SmallClassifyBean> smallClassify=new ArrayList<>();

    /**
     * Replaced in initData by getStringExtra("id"), which returns null when the extra is absent,
     * so the "" start value is never used for the check there.
     */
    String cid="";
    String fwyhd;
    String fwxs;
    String jyfsfws;
    String money1;
    String money2;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * An empty value means no sex filter, because getListData leaves "sex" out of the request when
     * it is empty.
     */
    private String sex = "";

    @Override
    protected int myLayoutId() {
        return R.layout.activity_third_classify;
    }

    @Override
    protected void myOnCreate(@Nullable Bundle savedInstanceState) {
        // Binding has to come before initView, since initView uses the bound view field, which
        // stays null until ButterKnife.bind runs.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void resolveBundle(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Unchecked cast of the serializable extra; it is null when the extra is missing, and the
        // block below checks for that before using it.
        serviceSecondTypeBeans= (List<AllServiceTypeBean.ServiceFirstTypeBean.ServiceSecondTypeBean>) getIntent().getSerializableExtra("ServiceSecondTypeBean");
        pos = getIntent().getIntExtra("pos",0);




        if (pos!=0 && TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            if (serviceSecondTypeBeans!=null){
                // pos indexes serviceSecondTypeBeans directly and must be below its size. A pos of
                // 0, a missing "pos" extra or a non-empty "id" extra skips this whole block.
                shopId=serviceSecondTypeBeans.get(pos).getPid()+"";
               smallClassify.clear();

                for (AllServiceTypeBean.ServiceFirstTypeBean.ServiceSecondTypeBean bean : serviceSecondTypeBeans) {
                    smallClassify.add(new SmallClassifyBean(bean.getTitle(),"0",bean.getId()+""));
                }
                // "全部" is inserted at index 0 after the loop, so popup index i refers to
                // serviceSecondTypeBeans entry i - 1. Only "全部" starts selected ("1"); it stands
                // for the whole parent class.
                smallClassify.add(0,new SmallClassifyBean("全部","1",shopId));
            }
            // The network check only guards this path; the "id" path below starts its requests
            // without it.
            if (IsNetWork.isNetWork(this)) {
                showProgressDialog();
                getListData(pos,shopId+"",null,null,null,null);
            } else showToast("请检查网络设置");

        }
        // A non-empty "id" extra takes the place of the block above: it sets shopId, rebuilds
        // smallClassify from the two_class response and loads the list.
        cid=getIntent().getStringExtra("id");
        // Since "".equals(null) is false, the null test decides the absent case; both checks must
        // pass before the "id" path runs.
        if(!"".equals(cid) && cid!=null){
            shopId=cid;
            // The two_class and product list requests run independently, so smallClassify fills in
            // whenever its reply arrives, and the classify popup shows whatever entries exist when
            // it is opened.
            getSmallClassify();
            getListData(pos,shopId,null,null,null,null);
        }

        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter wraps the same recommendList that getListData clears and refills.
        // That list must stay the same instance, or notifyDataSetChanged will show nothing new.
        productListAdapter = new ProductListAdapter(this.context, recommendList);
        rvList.setAdapter(productListAdapter);
    }

    private void initView() {
      // The bound view is hidden from the start; nothing else in this class makes it visible
      // again.
      view.setVisibility(View.GONE);

    }

    @OnClick({R.id.tv_back, R.id.tv_classify, R.id.tv_sort, R.id.tv_screen})
    public void onViewClicked(View view) {
        // popupWindow works as a toggle. While a popup is showing, any tab tap only dismisses it
        // and clears the field, whichever tab opened it; otherwise the tab opens its own popup.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_classify:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                } else {
                    classifyPopWindows(tvClassify);
                }
                break;
            case R.id.tv_sort:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                } else {
                    sortPopWindows(tvSort);
                }
                break;
            case R.id.tv_screen:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                } else {
                    screenPopWindows(tvScreen);
                }
                break;
        }
    }

    private void checkState(TextView tv) {
        if (Color.BLACK == tv.getCurrentTextColor()) {
            tv.setTextColor(Color.parseColor("#FA474A"));
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.img_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv.setTextColor(Color.BLACK);
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.img_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
        }
    }


    /**
     * The early return keeps an open popup from having its reference overwritten by a second popup
     * that could not be dismissed by later tab taps.
     */
    public void classifyPopWindows(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new MyCommonPopupWindow.Builder(this).setView(R.layout.popup_classify).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();
        // showAsDropDown anchors the popup directly below the tapped tab.
        popupWindow.showAsDropDown(view);
    }

    public void sortPopWindows(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new MyCommonPopupWindow.Builder(this).setView(R.layout.popup_sort).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();
        popupWindow.showAsDropDown(view);

    }

    public void screenPopWindows(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        popupWindow = new MyCommonPopupWindow.Builder(this).setView(R.layout.popup_screen).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();
        // Only this popup holds text fields; a PopupWindow has to be focusable for its EditTexts
        // to take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);

    }


    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_classify:
                RecyclerView recycleView = view.findViewById(R.id.recycle_view);
                // Sub-classes are laid out three per row.
                recycleView.setLayoutManager(new GridLayoutManager(this, 3));
                // A new adapter over the shared smallClassify list, so entries loaded by
                // getSmallClassify after this point still show on the next refresh.
                popupAdapter = new PopupAdapter(this, smallClassify);
                recycleView.setAdapter(popupAdapter);
                popupAdapter.setOnItemClickListener(new PopupAdapter.MyOnclickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        // Here pos is the tapped adapter position, which hides the field of the
                        // same name; the field is reached below as ClassifyThirdActivity.this.pos.
                        tvClassify.setText(smallClassify.get(pos).getName());
                        // Exactly one entry ends up with "1". For example, tapping index 2 of four
                        // entries sets the selects to "0","0","1","0".
                        for (int i = 0; i < smallClassify.size(); i++) {
                            if (pos == i) {
                                smallClassify.get(i).setSelect("1");
                            } else {
                                smallClassify.get(i).setSelect("0");
                            }
                        }
                        popupAdapter.notifyDataSetChanged();
                        // The chosen class becomes shopId, so the list and later sorts and filters
                        // show its products.
                        shopId = smallClassify.get(pos).getId();
                        showProgressDialog();
                        getListData(ClassifyThirdActivity.this.pos, shopId, null, null, null, null);
                        // After dismiss the field still refers to the closed popup, but
                        // isShowing() is then false, so the next tab tap opens a fresh popup
                        // instead of dismissing.
                        if (popupWindow != null) {
                            tvClassify.setTextColor(Color.BLACK);
                            tvClassify.setClickable(true);
                            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.img_down);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvClassify.setCompoundDrawables(null, null, drawable, null);
                            popupWindow.dismiss();
                        }


                    }
                });

                break;
            case R.layout.popup_screen:
                // The screen popup gathers sex and a price range locally; nothing is requested
                // until tv_sure is tapped.
                RadioButton rbNan = view.findViewById(R.id.rb_nan);
                RadioButton rbNv = view.findViewById(R.id.rb_nv);
                EditText et_price_low = view.findViewById(R.id.et_price_low);
                EditText et_price_high = view.findViewById(R.id.et_price_high);
                TextView tv_clear = view.findViewById(R.id.tv_clear);
                TextView tv_sure = view.findViewById(R.id.tv_sure);

                // sex follows the checked button: "1" for 男, "2" for 女. Unchecking sets nothing;
                // the clear action resets it to "".
                rbNan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) sex = "1";
                    }
                });
                rbNv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) sex = "2";
                    }
                });

                //清空
                tv_clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing resets only the inputs and sex; the list keeps its current
                        // contents until tv_sure reloads it.
                        et_price_low.getText().clear();
                        et_price_high.getText().clear();

                        rbNan.setChecked(false);
                        rbNv.setChecked(false);
                        sex = "";
                    }
                });


                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes sex and both price texts with no sort code, and empty texts are
                        // dropped by getListData. For example, low "100", high "" and sex "2" send
                        // id, sex=2 and price_a=100.
                        getListData(pos,shopId,sex,et_price_low.getText().toString(),et_price_high.getText().toString(),null);
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.layout.popup_sort:
                // Each of the four sort options resets all labels to color_69, highlights its own
                // in colorPink, and reloads with its sort code and null sex and prices, so picking
                // a sort clears any earlier screen filter from the request.
                TextView tvSale = view.findViewById(R.id.tv_sale);
                TextView tvFast = view.findViewById(R.id.tv_fast);
                TextView tvPriceH = view.findViewById(R.id.tv_price_to_high);
                TextView tvPriceL = view.findViewById(R.id.tv_price_to_low);
                tvSale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressDialog();
                        // Sort code "1" is the sales order; the other options send "2", "3" and
                        // "4" in the same way.
                        getListData(pos,shopId,null,null,null,"1");
                        tvSort.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        tvSale.setTextColor(ContextCompat.getColor(context,R.color.colorPink)); //销量排序-----该字段为1
                        tvFast.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        tvPriceH.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        tvPriceL.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        // alwaysDiss dismisses the popup and restores the sort tab's look after
                        // the request has started.
                        alwaysDiss();
                    }
                });


                tvFast.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressDialog();getListData(pos,shopId,null,null,null,"2");
                        tvSort.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        tvSale.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        tvFast.setTextColor(ContextCompat.getColor(context,R.color.colorPink));     //最新排序-----该字段是2
                        tvPriceH.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        tvPriceL.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        alwaysDiss();
                    }
                });



                tvPriceH.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressDialog();getListData(pos,shopId,null,null,null,"3");
                        tvSort.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        tvSale.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        tvFast.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        tvPriceH.setTextColor(ContextCompat.getColor(context,R.color.colorPink));      //价格排序-----该字段为3
                        tvPriceL.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        alwaysDiss();
                    }
                });



                tvPriceL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressDialog();getListData(pos,shopId,null,null,null,"4");
                        tvSort.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        tvSale.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        tvFast.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        tvPriceH.setTextColor(ContextCompat.getColor(context,R.color.color_69));
                        tvPriceL.setTextColor(ContextCompat.getColor(context,R.color.colorPink));   //价格排序-----该字段为4
                        alwaysDiss();
                    }
                });

                break;
        }
    }


    /**
     * Dismisses the popup; the next tab tap opens one again. It resets the sort tab to black
     * with the down arrow.
     */
    private void alwaysDiss(){
        if (popupWindow!=null){
            popupWindow.dismiss();
            // Only the sort tab is reset here, because alwaysDiss is called only from the sort
            // popup.
            tvSort.setTextColor(Color.BLACK);
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.img_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSort.setCompoundDrawables(null, null, drawable, null);
        }

    }

    /**
     * Builds the query only from options that are set: shopid is added when non-null, and sex,
     * priceLow, priceHigh and sort only when non-null and non-empty. For example, shopid "12" with
     * sort "3" sends id=12 and sort=3.
     */
    private void getListData(int pos, String shopid,String sex, String priceLow, String priceHigh, String sort) {
        // The shared list is emptied before the request starts and refilled only from a successful
        // response, so a failed request leaves it empty.
        recommendList.clear();

        Map<String,String> map = new HashMap<>();
        // shopid is only checked for null, so an empty id is still sent.
        if (shopid!=null)
            map.put("id", shopid);
        if (sex!=null&&!"".equals(sex))
            map.put("sex",sex);
        if (priceLow!=null&&!"".equals(priceLow))
            map.put("price_a", priceLow);
        if (priceHigh!=null&&!"".equals(priceHigh))
            map.put("price_b", priceHigh);
        if (sort!=null&&!"".equals(sort))
            map.put("sort", sort);
        // Only onSuccess and onError hide the progress dialog; onCancelled and onFinished do
        // nothing.
        XUtil.Get(API.PRODUCT_LIST, map, new Callback.CommonCallback<String>() {


            @Override
            public void onSuccess(String json) {
                HomeRecommendBean bean = new Gson().fromJson(json, HomeRecommendBean.class);
                // Responses whose code differs from API.HTTP_OK add nothing, but they still hide
                // the progress dialog below.
                if (bean.getCode() == API.HTTP_OK) {
                    // Replies are appended to the list that was cleared when the request began,
                    // and notifyDataSetChanged redraws the list from the adapter's reference to
                    // that same list.
                    recommendList.addAll(bean.getList());
                    productListAdapter.notifyDataSetChanged();
                }
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // String.valueOf keeps the log call working when the exception has no message.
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



    /**
     * Rebuilds smallClassify from the two_class reply for cid; unlike the list-based setup in
     * initData, no "全部" entry is added, and the first returned class starts selected.
     */
    private void getSmallClassify() {
        // Cleared before the request, so the classify popup is empty if it is opened before the
        // reply arrives or after a failed request.
        smallClassify.clear();
        Map<String,Object> map = new HashMap<>();
        // Posts cid as read from the intent; initData only calls this method after checking that
        // cid is non-empty.
        map.put("cid",cid);
        XUtil.Post(API.TWO_CLASS, map, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                TwoTypeBean bean = new Gson().fromJson(result, TwoTypeBean.class);
                if (bean.getCode() == API.HTTP_OK) {


                    // Index 0 gets select "1" and every later index gets "0", so the first
                    // returned class is highlighted.
                    for (int i=0;i<bean.getList().size();i++){

                        if (i==0){
                            smallClassify.add(new SmallClassifyBean(bean.getList().get(i).getTitle(),"1",bean.getList().get(i).getId()));
                        }else{
                            smallClassify.add(new SmallClassifyBean(bean.getList().get(i).getTitle(),"0",bean.getList().get(i).getId()));
                        }

                    }

                }
                // The dialog is hidden here as well as in getListData, so whichever reply comes
                // first closes it.
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
