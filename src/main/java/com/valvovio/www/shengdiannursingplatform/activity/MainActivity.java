/*
 * Sets up three tabs over a ViewPager: an online-classroom fragment, an order-status fragment
 * asked for status "0" from the order-list endpoint, and a registration fragment. BaseActivity
 * calls initData after the layout is set, so the views exist when they are looked up here. The
 * pager's adapter reads fragmentList and titles by position. setupWithViewPager then makes one tab
 * per page with those titles.
 */
package com.valvovio.www.shengdiannursingplatform.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.valvovio.www.shengdiannursingplatform.R;
import com.valvovio.www.shengdiannursingplatform.base.BaseActivity;
import com.valvovio.www.shengdiannursingplatform.fragment.OrderStatusFragment;
import com.valvovio.www.shengdiannursingplatform.fragment.RegisterFragment;
import com.valvovio.www.shengdiannursingplatform.fragment.ZaiXianFragment;
import com.valvovio.www.shengdiannursingplatform.http.API;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: the online classroom, the user's orders and registration as tabs over a ViewPager,
 * in AboutMeActivity's pattern.
 */
public class MainActivity extends BaseActivity {
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The titles pair with fragmentList by index, so both must keep the same order and length. A
     * page past the end of titles would throw in getPageTitle.
     */
    private final String[] titles = {"在线课堂", "我的订单", "注册"};

    @Override
    protected int myLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void myOnCreate(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void resolveBundle(Bundle bundle) {

    }

    @Override
    protected void initData() {
        fragmentList.add(new ZaiXianFragment());
        // "0" is the status tab that OrderAdapter describes as all orders.
        fragmentList.add(OrderStatusFragment.createFragment(API.ORDER_LIST, "0"));
        fragmentList.add(new RegisterFragment());
        ViewPager vpNeirong = findViewById(R.id.vp_neirong);
        TabLayout tlDaohang = findViewById(R.id.tl_daohang);
        // FragmentPagerAdapter keeps the fragments it has created in the fragment manager. It
        // calls getItem only for a position that has no fragment yet.
        vpNeirong.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tlDaohang.setupWithViewPager(vpNeirong);
    }
}
