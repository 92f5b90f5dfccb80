/*
 * Shows the organization home screen: a collapsing header with a paged grid of institutions (ten
 * per page, with dot indicators), an activity list, and tabs whose pages are per-category content
 * lists. The presenter's getData fills the screen through three callbacks. showInstitutions builds
 * the top pager, showActivities builds the activity list, and showRecommended either rebuilds the
 * tabs or reloads only the current tab when the categories are unchanged. Swipe refresh repeats
 * getData and is enabled only while the app bar is near fully expanded. While a refresh runs,
 * setChildrenRefreshing switches off load-more in the child lists. The app bar offset listener
 * also shows and shifts a pinned header over the activity section as the content scrolls.
 */
package com.work.onlineschool.views.organization;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewFragment;
import com.work.onlineschool.bean.organization.ActivityBean;
import com.work.onlineschool.bean.organization.InstitutionBean;
import com.work.onlineschool.bean.organization.RecommendedBean;
import com.work.onlineschool.views.organization.adapter.ActivityAdapter;
import com.work.onlineschool.views.organization.adapter.OrganizationTabPagerAdapter;
import com.work.onlineschool.views.organization.adapter.OrganizationTypePagerAdapter;
import com.work.onlineschool.widget.CustomViewpager;
import com.work.onlineschool.widget.VpSwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ContentPageChangeListener;
import unnamed.ImageLoader2;
import unnamed.OrganizationCodes;
import unnamed.OrganizationContracts;
import unnamed.OrganizationPresenter;
import unnamed.ScreenUtils;
import unnamed.TabSelectedListener2;
import unnamed.TopPageChangeListener;

public class OrganizationFragment extends BaseViewFragment<OrganizationPresenter> implements OrganizationContracts.OrganizationDataView {

    @BindView(R.id.activity_scroll)
    ImageView mActivityScroll;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.organization_rl_search)
    RelativeLayout mSearchBarRl;
    @BindView(R.id.refresh)
    VpSwipeRefreshLayout mRefresh;
    @BindView(R.id.activity_txt_rl)
    RelativeLayout mActivityTopRl;
    @BindView(R.id.activity_scroll_rl)
    RelativeLayout mActivityScrollRl;
    @BindView(R.id.top_viewpager)
    CustomViewpager mTopViewPager;
    @BindView(R.id.content_viewpager)
    ViewPager mContentViewPager;
    @BindView(R.id.viewpager_container)
    FlexboxLayout mViewPagerContainer;
    @BindView(R.id.coordinator)
    CoordinatorLayout mCoordinator;
    @BindView(R.id.activity_recyclerView)
    RecyclerView mActivityRecyclerView;
    /**
     * Pixel heights that updateHeights refreshes on each app bar offset change; they are used to
     * place the pinned activity header.
     */
    private int activityTopHeight;
    private int searchBarHeight;
    private int tabLayoutHeight;
    /**
     * Reused buffers for getLocationInWindow, holding x at index 0 and y at index 1, so the offset
     * listener allocates nothing on each call.
     */
    private int[] activityScrollLocation = new int[2];
    private int[] tabLayoutLocation = new int[2];
    /**
     * One dot per top-pager page, in page order, so a page index can address its dot.
     */
    private List<ImageView> pointIndicators = new ArrayList<>();
    // 当前所处在顶部轮播图的第n页
    private int currentPage = 0;
    /**
     * Institutions split into pages of at most ten; rebuilt on every showInstitutions.
     */
    private List<List<InstitutionBean>> institutionPages = new ArrayList<>();
    // 当前所处的tab序号
    private int currentTab = 0;
    private OrganizationTabPagerAdapter tabPagerAdapter;
    // 标记活动列表是否为空
    private boolean activityListEmpty = false;
    // 标记推荐商家列表
    private List<RecommendedBean> recommendedList = new ArrayList<>();
    /**
     * Same instances as tabFragments, kept with their concrete type so refresh and
     * setChildrenRefreshing can call content-fragment methods; the list index equals the tab
     * index.
     */
    private List<OrganizationHomeContentFragment> contentFragments = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();
    private List<String> tabNames = new ArrayList<>();
    private TopPageChangeListener topPageChangeListener;
    private TabSelectedListener2 tabSelectedListener;

    @Override
    public void onPreInit() {
        super.onPreInit();
        // The presenter must exist before initData, which calls presenter.getData.
        presenter = new OrganizationPresenter();
    }

    @Override
    public void initData(View root, Bundle bundle) {
        // Swipe refresh starts disabled; the app bar listener enables it once the bar reports a
        // near-zero offset.
        initRefresh();
        initAppBarListener();
        initContentPager();
        presenter.getData();
        // Registers with OrganizationCodes.helper, tied to this fragment's lifecycle; the three
        // trailing arguments are passed empty.
        OrganizationCodes.helper.observeOrganization(getLifecycle(), OrganizationCodes.helper.getCodeTen(), "", "", "");
    }

    private void initRefresh() {
        mRefresh.setEnabled(false);
        // A refresh reloads every section with getData unless the current tab's content fragment
        // reports a load-more in progress, in which case no request is made. Before the request,
        // child load-more is switched off so paging does not run during the refresh.
        mRefresh.setOnRefreshListener(() -> {
            if (contentFragments.size() != 0) {
                // currentTab must stay within contentFragments; it is reset to 0 whenever the tabs
                // are rebuilt.
                OrganizationHomeContentFragment fragment = contentFragments.get(currentTab);
                if (fragment != null) {
                    if (!fragment.initProgressDialog()) {
                        setChildrenRefreshing(true);
                        presenter.getData();
                    }
                } else {
                    setChildrenRefreshing(true);
                    presenter.getData();
                }
            } else {
                setChildrenRefreshing(true);
                presenter.getData();
            }
        });
    }

    private void initAppBarListener() {
        mAppbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // While a refresh runs, its enabled state is not touched. Otherwise refresh is allowed
            // only within 3 px of the fully expanded bar: an offset of -2 enables it and -10
            // disables it.
            if (!mRefresh.isRefreshing()) {
                Log.e("TAG", "" + verticalOffset);
                mRefresh.setEnabled(verticalOffset >= -3);
            }
            // With no activities the header logic is skipped, leaving mActivityTopRl as it was
            // last set.
            if (activityListEmpty) return;
            // 拿到各个View的尺寸
            updateHeights();
            // 拿到mActivityScroll图标的位置
            mActivityScroll.getLocationInWindow(activityScrollLocation);
            // The pinned header appears once the activity icon's top, minus 1.5 times 12 dp,
            // reaches the bottom of the search bar. For example, with 12 dp = 36 px and a 150 px
            // search bar, an icon at y=200 gives 200-54-150 = -4, so the header shows.
            if (activityScrollLocation[1] - ScreenUtils.dp2px(getContext(), 12.0F) * 1.5 - searchBarHeight <= 0) {
                mActivityTopRl.setVisibility(View.VISIBLE);
            } else {
                mActivityTopRl.setVisibility(View.GONE);
            }
            // 检测两个View是否重合,重合则移动偏移量
            mTabLayout.getLocationInWindow(tabLayoutLocation);
            // When the tab layout's top comes within 6 px of the header's bottom edge, the header
            // is pushed up by the overlap. For example, tab y=200, search bar 100 and header 120
            // give 200-6-100-120 = -26, so the header moves up 26 px; a positive value resets it
            // to 0.
            int translation = tabLayoutLocation[1] - 6 - searchBarHeight - activityTopHeight;
            if (translation <= 0) {
                mActivityTopRl.setTranslationY(translation);
            } else {
                mActivityTopRl.setTranslationY(0);
            }
        });
    }

    private void updateHeights() {
        searchBarHeight = mSearchBarRl.getHeight();
        activityTopHeight = mActivityTopRl.getHeight();
        tabLayoutHeight = mTabLayout.getHeight();
    }

    private void initContentPager() {
        mContentViewPager.addOnPageChangeListener(new ContentPageChangeListener(this));
    }

    /**
     * Rebuilds every tab from scratch. Each recommendation gets one
     * OrganizationHomeContentFragment with its id and codeLevel as arguments, a new pager adapter
     * is set, and custom tab views are labeled with the recommendation names.
     */
    private void setupTabs(List<RecommendedBean> recommendedBeans) {
        currentTab = 0;
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Keeps a copy of the shown categories so isSameRecommendations can compare against them
        // on the next showRecommended.
        recommendedList.clear();
        recommendedList.addAll(recommendedBeans);
        tabFragments.clear();
        contentFragments.clear();
        tabNames.clear();
        for (RecommendedBean item : recommendedBeans) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.recommendedInsClyId);
            bundle.putInt("codeLevel", item.codeLevel);
            OrganizationHomeContentFragment fragment = new OrganizationHomeContentFragment();
            fragment.setArguments(bundle);
            tabFragments.add(fragment);
            contentFragments.add(fragment);
        }
        tabPagerAdapter = new OrganizationTabPagerAdapter(getChildFragmentManager(), tabFragments);
        mContentViewPager.setAdapter(tabPagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so the tab count matches
        // recommendedBeans and the index lookup below stays in range.
        mTabLayout.setupWithViewPager(mContentViewPager);
        // The old listener is removed before a new one is added so that repeated rebuilds do not
        // stack listeners.
        mTabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabSelectedListener = new TabSelectedListener2(this);
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (null != tab) {
                View tabItemView = LayoutInflater.from(getContext()).inflate(R.layout.tab_layout_item, null);
                TextView textView = tabItemView.findViewById(R.id.textview);
                textView.setText(recommendedBeans.get(i).recommendedInsClyName);
                tab.setCustomView(tabItemView);
                // Selecting tab 0 matches currentTab, which was reset to 0 above.
                if (i == 0) {
                    tab.select();
                }
            }
        }
    }

    /**
     * Splits institutions into pages of ten, makes one OrganizationTypeFragment per page with its
     * slice as the data argument, and installs the pages in the top pager with dot indicators.
     * With no institutions, a single fragment with an empty list is still created so the pager has
     * a page.
     */
    private void setupTypePager(List<InstitutionBean> returnedList) {
        // 将机构数据按每十个划分为多页
        int size = returnedList.size();
        // The page count rounds up: 23 items give ceil(2.3) = 3 pages, and 0 items give 0.
        int pages = (int) Math.ceil(size / 10.0f);
        institutionPages.clear();
        for (int i = 0; i < pages; i++) {
            institutionPages.add(new ArrayList<>());
        }
        for (float i = 0; i < size; i += 1) {
            List<InstitutionBean> innerList;

            // 将一个实例放到对应的页数中
            if (i == 0 || i == 1) {
                innerList = institutionPages.get((int) Math.ceil(0.0));
            } else {
                // The index ceil(i/10 + 0.1) - 1 groups items by tens: i = 9 gives ceil(1.0) - 1 =
                // 0, i = 10 gives ceil(1.1) - 1 = 1, and i = 19 gives ceil(2.0) - 1 = 1. Items 0
                // and 1 go to page 0 directly.
                innerList = institutionPages.get((int) Math.ceil((float) (i / 10.0f + 0.1)) - 1);
            }
            innerList.add(returnedList.get((int) i));
        }
        // 创建内部碎片
        List<Fragment> fragments = new ArrayList<>();
        if (institutionPages.size() == 0) {
            Fragment fragment = new OrganizationTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", new ArrayList<>());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        } else {
            for (int i = 0; i < institutionPages.size(); i++) {
                Fragment fragment = new OrganizationTypeFragment();
                Bundle bundle = new Bundle();
                // The cast relies on each page being an ArrayList, which is Serializable.
                bundle.putSerializable("data", (Serializable) institutionPages.get(i));
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        OrganizationTypePagerAdapter organizationTypePagerAdapter = new OrganizationTypePagerAdapter(getChildFragmentManager(), fragments);
        mTopViewPager.setAdapter(organizationTypePagerAdapter);
        // 利用FlexLayout添加底部小圆点
        setupPointIndicator(fragments);
        // Swapping the listener means reloads do not accumulate TopPageChangeListener instances on
        // the top pager.
        mTopViewPager.removeOnPageChangeListener(topPageChangeListener);
        topPageChangeListener = new TopPageChangeListener(this);
        mTopViewPager.addOnPageChangeListener(topPageChangeListener);
    }

    /**
     * Rebuilds the dots under the top pager. They are hidden for zero or one page; otherwise one
     * dot is inflated per page with the first highlighted. currentPage is reset to 0 to match the
     * fresh highlight.
     */
    private void setupPointIndicator(List<Fragment> fragments) {
        mViewPagerContainer.removeAllViews();
        currentPage = 0;
        pointIndicators.clear();
        if (fragments.size() <= 1) {
            mViewPagerContainer.setVisibility(View.GONE);
            return;
        } else {
            mViewPagerContainer.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < fragments.size(); i += 1) {
            RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_banner_point, null,
                    false);
            ImageView indicatorImage = itemView.findViewById(R.id.imgview);
            pointIndicators.add(indicatorImage);
            if (i == 0) {
                // 高亮第一个点(注意API等级)
                indicatorImage.setBackground(getResources().getDrawable(R.drawable.item_banner_point_select));
            }
            mViewPagerContainer.addView(itemView);
        }
    }

    /**
     * Static accessors give code holding this fragment read and write access to the private
     * currentPage and currentTab; each setter returns the value it stores.
     */
    public static int getCurrentPage(OrganizationFragment fragment) {
        return fragment.currentPage;
    }

    public static int setCurrentPage(OrganizationFragment fragment, int page) {
        fragment.currentPage = page;
        return page;
    }

    public static int setCurrentTab(OrganizationFragment fragment, int index) {
        fragment.currentTab = index;
        return index;
    }

    /**
     * Shows the activity section only when the list is non-empty, and records emptiness so the app
     * bar listener skips the pinned header logic. Auto-measure lets the vertical list size itself
     * to its items.
     */
    private void setupActivities(List<ActivityBean> activities) {
        mActivityScrollRl.setVisibility(activities.size() == 0 ? View.GONE : View.VISIBLE);
        mActivityRecyclerView.setVisibility(activities.size() != 0 ? View.VISIBLE : View.GONE);
        activityListEmpty = activities.size() == 0;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false);
        layoutManager.setAutoMeasureEnabled(true);
        mActivityRecyclerView.setLayoutManager(layoutManager);
        mActivityRecyclerView.setAdapter(new ActivityAdapter(activities));
    }

    /**
     * Fills one activity row's icon, title, intro and time from an ActivityBean; a null bean
     * leaves the row untouched.
     */
    private void bindActivityItem(View activity, ActivityBean json) {
        if (json == null) return;
        ImageView icon = activity.findViewById(R.id.activity_icon);
        TextView title = activity.findViewById(R.id.activity_title);
        TextView desc = activity.findViewById(R.id.activity_subtitle);
        TextView date = activity.findViewById(R.id.activity_date);

        ImageLoader2.glideLoader.loadImage(getContext(), json.activityImgUrl, icon);
        title.setText(json.activityTitle);
        desc.setText(json.activityIntro);
        date.setText(json.activityTime);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_organization;
    }

    @OnClick(R.id.organization_rl_search)
    public void onSearchClick(View view) {
        OrganizationSearchActivity.start(getContext());
    }

    @Override
    public void onSuccess(Object any) {
        // Success, failure and error each stop the spinner and call setChildrenRefreshing(false),
        // which re-enables load-more in the content tabs; failure also shows its message as a
        // toast.
        setChildrenRefreshing(false);
        mRefresh.setRefreshing(false);
    }

    @Override
    public void onFailure(String message) {
        setChildrenRefreshing(false);
        mRefresh.setRefreshing(false);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        mRefresh.setRefreshing(false);
        setChildrenRefreshing(false);
    }

    // 设置加载时是否可以滑动
    public void setChildrenRefreshing(boolean setting) {
        // Passing true disables load-more on each content tab and false enables it; a null entry
        // ends the loop early.
        for (Fragment fragment : contentFragments) {
            if (fragment == null) return;
            if (fragment instanceof OrganizationHomeContentFragment) {
                ((OrganizationHomeContentFragment) fragment).setLoadable(setting);
            }
        }
    }

    @Override
    public void showRecommended(List<RecommendedBean> recommendedBeans) {
        // An empty result is replaced by one placeholder category with id -1, which the content
        // fragment shows as an empty state without requesting data. The incoming list must be
        // mutable for this add.
        if (recommendedBeans.isEmpty()) {
            currentTab = 0;
            RecommendedBean placeHolder = new RecommendedBean();
            placeHolder.recommendedInsClyName = "推荐";
            placeHolder.recommendedInsClyId = -1;
            placeHolder.codeLevel = 1;
            recommendedBeans.add(placeHolder);
        }
        // When the categories match those already shown, only the current tab's fragment is
        // reloaded from page 0, keeping the tabs and selection; if no fragment matches, nothing is
        // reloaded. Otherwise all tabs are rebuilt.
        if (recommendedBeans != null && (isSameRecommendations(recommendedBeans, recommendedList))) {
            // 局部刷新logic
            OrganizationHomeContentFragment fragment = null;
            // Child fragments include the top pager's pages too, hence the type check before
            // comparing the id argument.
            for (Fragment item : getChildFragmentManager().getFragments()) {
                if (item instanceof OrganizationHomeContentFragment) {
                    if (recommendedBeans.get(currentTab).recommendedInsClyId == item.getArguments().getInt(OrganizationHomeContentFragment.ARG_ID)) {
                        fragment = (OrganizationHomeContentFragment) item;
                        break;
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
            }
            if (fragment == null) {
                return;
            }
            fragment.loadContent(recommendedBeans.get(currentTab).recommendedInsClyId, 0, recommendedBeans.get(currentTab).codeLevel);
        } else {
            // 全部刷新logic
            setupTabs(recommendedBeans);
        }
    }

    /**
     * 与recommendations长度相等且对应相等
     */
    public boolean isSameRecommendations(List<RecommendedBean> recommendations, List<RecommendedBean> local_recommendations) {
        // Lists match only when each index pairs entries with the same id or the same name, and
        // each list contains all of the other's elements under RecommendedBean's equals; two empty
        // lists match.
        if (recommendations.size() != local_recommendations.size()) {
            return false;
        }
        for (int i = 0; i < recommendations.size(); i++) {
            if (recommendations.get(i).recommendedInsClyId == local_recommendations.get(i).recommendedInsClyId || recommendations.get(i).recommendedInsClyName.equals(local_recommendations.get(i).recommendedInsClyName)) {
            } else {
                return false;
            }
        }
        return recommendations.size() == local_recommendations.size() && recommendations.containsAll(local_recommendations) && local_recommendations.containsAll(recommendations);
    }

    @Override
    public void showInstitutions(List<InstitutionBean> returnedList) {
        setupTypePager(returnedList);
    }

    @Override
    public void showActivities(List<ActivityBean> list) {
        setupActivities(list);
    }
}
