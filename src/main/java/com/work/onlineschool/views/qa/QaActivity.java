/*
 * Hosts a tabbed list screen. initData builds four QaListFragment pages, each given a "type"
 * argument from 0 to 3, and hands them with tabTitles to a TabViewPagerAdapter on the ViewPager,
 * whose pages the TabLayout then mirrors. Taps on the title view open QaSearchActivity, the back
 * button finishes the activity, and question-view taps go through a two-second throttle to a
 * QuestionClickConsumer. A delivered RefreshQaEvent jumps the pager to the last page.
 */
package com.work.onlineschool.views.qa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.views.qa.adapter.TabViewPagerAdapter;
import com.work.onlineschool.views.qa.module.QaListFragment;
import com.work.onlineschool.views.qa.module.QaSearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.QuestionClickConsumer;
import unnamed.TabLayoutPaddingTask;
import unnamed.ScreenUtils;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.RefreshQaEvent;

public class QaActivity extends BaseViewActivity {

    @BindView(R.id.qa_txt_question) public TextView mQuestionTxt;

    @BindView(R.id.tv_title) public TextView mSearchTxt;

    @BindView(R.id.qa_tab_layout) public TabLayout mTabLayout;

    @BindView(R.id.qa_viewpager) public ViewPager mViewPager;

    public List<Fragment>       fragments;
    public TabViewPagerAdapter  adapter;
    /**
     * One title per page, in fragment order; TabViewPagerAdapter reads it by page index.
     */
    public String[]             tabTitles = new String[] { "热门", "动态", "我的回答", "我的提问" };

    /**
     * Runs at the end of initData, once mQuestionTxt is bound.
     */
    @SuppressLint("CheckResult") private void attachPresenter() {

        // Ignore repeated taps on the question button within two seconds
        RxView.clicks(mQuestionTxt)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(new QuestionClickConsumer(this));
    }

    public static void start(Context context) {

        Intent intent = new Intent(context, QaActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {

        return R.layout.qa_fragment;
    }

    /**
     * Wired by the binding for exactly these two ids; the default branch ignores anything else.
     */
    @OnClick({R.id.btn_back_qa, R.id.tv_title}) public void onClick(View view) {

        int viewId = view.getId();
        switch (viewId) {
            case R.id.btn_back_qa:
                finish();
                break;
            case R.id.tv_title:
                QaSearchActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, which the pager requires; index 3 is the
     * page built with type 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void subscribe(RefreshQaEvent event) {

        mViewPager.setCurrentItem(3);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        fragments = new ArrayList<>();

        mViewPager.setOffscreenPageLimit(2);
        Fragment fragment = new QaListFragment();
        // The "type" value of each page equals its index in fragments and tabTitles.
        Bundle arguments = new Bundle();
        arguments.putInt("type", 0);
        fragment.setArguments(arguments);

        QaListFragment qaListFragment = new QaListFragment();
        Bundle arguments1 = new Bundle();
        arguments1.putInt("type", 1);
        qaListFragment.setArguments(arguments1);
        QaListFragment qaListFragment2 = new QaListFragment();
        Bundle arguments2 = new Bundle();
        arguments2.putInt("type", 2);
        qaListFragment2.setArguments(arguments2);
        QaListFragment qaListFragment3 = new QaListFragment();
        Bundle arguments3 = new Bundle();
        arguments3.putInt("type", 3);
        qaListFragment3.setArguments(arguments3);
        fragments.add(fragment);
        fragments.add(qaListFragment);
        fragments.add(qaListFragment2);
        fragments.add(qaListFragment3);

        // The adapter is set before setupWithViewPager, which builds the tabs from the adapter's
        // count and page titles.
        adapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(adapter);
        setTabIndicatorPadding(mTabLayout, ScreenUtils.dpToPx(this, 15.0F));

        mTabLayout.setupWithViewPager(mViewPager);
        // With four pages, a limit of 3 keeps every other page within range of the selected one.
        mViewPager.setOffscreenPageLimit(3);
        attachPresenter();
    }

    private void setTabIndicatorPadding(TabLayout tabLayout, int horizontalPadding) {

        // post defers the task until initData has returned, by which time setupWithViewPager has
        // added the tabs it pads.
        tabLayout.post(new TabLayoutPaddingTask(this, tabLayout, horizontalPadding));
    }

    @Override
    public void onDataLoaded(Object success) {

    }

    @Override
    public void onError(String error) {

    }
}
