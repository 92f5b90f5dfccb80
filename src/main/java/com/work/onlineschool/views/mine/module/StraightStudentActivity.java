/*
 * Shows three rank tabs, each a StraightStudentFragment given a type argument, in a ViewPager
 * linked to a TabLayout, plus a bottom sheet of share buttons. initData first runs
 * attachPresenter, which builds the share sheet, and then setTransparentStatusBar, which builds
 * the fragments and pager. onLoginRequired depends on both having run: it reads share data from
 * the visible fragment and shows the sheet. The share buttons read the shareData field at click
 * time, so they send whatever onLoginRequired last stored.
 */
package com.work.onlineschool.views.mine.module;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.RankBean;
import com.work.onlineschool.views.qa.adapter.TabViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.RankRuleClickListener;
import unnamed.ShareHelper;
import unnamed.ViewClicks;

public class StraightStudentActivity extends BaseViewActivity {

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mViewpager;
    /**
     * Titles are matched to fragments by index, so this order must follow the order in which the
     * fragments are added.
     */
    public String[] tabTitles = {"学霸榜", "学魔榜", "意见领袖榜"};
    public List<Fragment> fragments;
    public TabViewPagerAdapter pagerAdapter;
    public BottomSheetDialog shareDialog;
    /**
     * Assigned only in onLoginRequired and read by each share button; it is null until that method
     * runs.
     */
    public RankBean.ShareData shareData;

    public static void start(Context context) {
        context.startActivity(new Intent(context, StraightStudentActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_straight_student;
    }

    @Override
    public void onPreCreate() {

    }

    @Override
    public void onResult(Object object) {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Calls the base behaviour first, then asks the fragment at the current pager position for its
     * share data. If there is none, the sheet is not shown. The cast holds because every page in
     * fragments is a StraightStudentFragment.
     */
    @Override
    public void onLoginRequired() {
        super.onLoginRequired();
        shareData = ((StraightStudentFragment) fragments.get(mViewpager.getCurrentItem())).getShareData();
        if (null == shareData) {
            return;
        }

        shareDialog.show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.titleBar.getRightImg().setVisibility(View.VISIBLE);

        attachPresenter();
        setTransparentStatusBar();

        super.titleBar.getRightHelp().setOnClickListener(new RankRuleClickListener(this));
    }


    private void attachPresenter() {
        shareDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_share_bottom, null, false);
        shareDialog.setContentView(view);

        // Each button passes its own type code to ShareHelper; the cancel button only dismisses
        // the sheet.
        bindShareOption(view.findViewById(R.id.share_pyq), this, 1);
        bindShareOption(view.findViewById(R.id.share_qq), this, 2);
        bindShareOption(view.findViewById(R.id.share_qq_zone), this, 3);
        bindShareOption(view.findViewById(R.id.share_wechat), this, 0);
        view.findViewById(R.id.share_cancel).setOnClickListener(view1 -> shareDialog.dismiss());
    }

    @SuppressLint("CheckResult")
    private void bindShareOption(View view, Context context, int type) {
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap starts one share. The subscription handle is not kept, and the
        // CheckResult suppression silences the lint check about that.
        ViewClicks.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> ShareHelper.getInstance().share(context, type,
                        shareData.shareDescribe, shareData.shareUrl,
                        shareData.shareTitle, shareData.shareImg, null));
    }

    private void setTransparentStatusBar() {
        fragments = new ArrayList<>();
        Fragment fragment1 = new StraightStudentFragment();
        Bundle bundle1 = new Bundle();
        // Type arguments by tab index: tab 0 gets 2, tab 1 gets 0 and tab 2 gets 1.
        bundle1.putInt("type", 2);
        fragment1.setArguments(bundle1);
        Fragment fragment2 = new StraightStudentFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 0);
        fragment2.setArguments(bundle2);
        Fragment fragment3 = new StraightStudentFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 1);
        fragment3.setArguments(bundle3);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewpager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 puts every page within range of whichever page is
        // current, so the pager keeps all three pages alive while the user swipes.
        mViewpager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewpager);

        // Opens on the middle tab, whose fragment has type 0.
        mViewpager.setCurrentItem(1);
    }
}
