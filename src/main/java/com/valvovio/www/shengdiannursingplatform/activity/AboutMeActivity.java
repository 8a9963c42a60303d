/*
 * Shows an about screen whose ViewPager pages are WebFragments, each created with a different DATA
 * argument, and whose TabLayout takes its labels from the adapter. Fields are bound in myOnCreate.
 * initData then builds the fragments, attaches the inner adapter and links the tabs to the pager.
 * The adapter reads fragmentList and titles from the enclosing activity, so both lists must stay
 * in the same order.
 */
package com.valvovio.www.shengdiannursingplatform.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvovio.www.shengdiannursingplatform.R;
import com.valvovio.www.shengdiannursingplatform.base.BaseActivity;
import com.valvovio.www.shengdiannursingplatform.fragment.WebFragment;

import java.util.ArrayList;

/**
 * About page with three WebFragment tabs in a ViewPager, one for each entry in titles.
 */
public class AboutMeActivity extends BaseActivity {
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
    @BindView(R.id.tl_daohang)
    TabLayout tlDaohang;
    @BindView(R.id.vp_neirong)
    ViewPager vpNeirong;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * getPageTitle indexes this list by the same position as fragmentList, so it needs at least as
     * many entries as there are fragments.
     */
    private ArrayList<String> titles = new ArrayList<String>(){
        {
            add("公司简介");
            add("安全保障");
            add("联系我们");
        }
    };
    @Override
    protected int myLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void myOnCreate(@Nullable Bundle savedInstanceState) {
        // Fills the BindView fields; initData dereferences vpNeirong and tlDaohang, which stay
        // null until this call.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        // Case i gives page i its DATA value: 27, 64 and 65 for pages 0, 1 and 2. The default case
        // never runs, because i stays within 0 to 2.
        for (int i = 0; i < 3; i++) {
            WebFragment webFragment = new WebFragment();
            Bundle bundle = new Bundle();
            switch (i) {
                case 0:
                    bundle.putString("DATA", "27");
                    break;
                case 1:
                    bundle.putString("DATA", "64");
                    break;
                case 2:
                    bundle.putString("DATA", "65");
                    break;
                default:
                    break;
            }
            webFragment.setArguments(bundle);
            fragmentList.add(webFragment);
        }
        ContentPagerAdapter contentPagerAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        vpNeirong.setAdapter(contentPagerAdapter);
        // Keeps one page on each side of the current one alive, so with three pages the middle
        // page holds both neighbours in memory.
        vpNeirong.setOffscreenPageLimit(1);

        tlDaohang.setTabMode(TabLayout.MODE_SCROLLABLE);
        tlDaohang.setTabTextColors(ContextCompat.getColor(this, R.color.blackBarText), ContextCompat
                .getColor(this, R.color.blackBarText));//设置默认颜色和选中颜色
        tlDaohang.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.blackBarText));//设置Indicator颜色
        ViewCompat.setElevation(tlDaohang, 10f);
        // Runs after setAdapter, so one tab is built for each of the three pages, and each tab is
        // labelled through getPageTitle.
        tlDaohang.setupWithViewPager(vpNeirong);
    }

    /**
     * Only tv_back is bound to this handler, so the switch has a single case, which closes the
     * activity.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
        }
    }
    @Override
    protected void resolveBundle(Bundle bundle) {

    }
    /**
     * A non-static inner class, so it can read the activity's lists. getCount comes from
     * fragmentList alone, so a fragment added without a matching title would make getPageTitle
     * throw IndexOutOfBoundsException.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {
        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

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
            return titles.get(position);
        }
    }

}
