/*
 * Search screen for institutions that switches between three areas: the saved search history, a
 * short match list, and a paged full result list. History is loaded from a SharedPrefsListStore
 * under "qa_tag", and each search made with the search button is added to both the store and the
 * shown list. The search button, the view-all text, load more and onResume each ask the presenter
 * for a page of results, which arrive in showInstitutions and fill the full list. onSuccess fills
 * the short list from a result bean and drops it while keyword is empty. pageIndex, keyword and
 * the two result lists are shared by the click handlers, the load-more callback, onResume and
 * these callbacks, and listener classes reach private state through the static helpers at the end.
 */
package com.work.onlineschool.views.organization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.organization.InstitutionBean;
import com.work.onlineschool.bean.organization.OrganzationSearchResBean;
import com.work.onlineschool.views.organization.adapter.HomeContentAdapter;
import com.work.onlineschool.views.organization.adapter.OrganizationSearchAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.InstitutionContract;
import unnamed.SharedPrefsListStore;
import unnamed.InstitutionPresenter;
import unnamed.OrganizationCodes;
import unnamed.OrganizationSearchItemListener;
import unnamed.AllResultItemListener;
import unnamed.SearchItemClickListener;
import unnamed.OrganizationSearchTextWatcher;
import unnamed.SearchHistoryListener;
import unnamed.InputMethodUtils;
import unnamed.OrganizationHistoryAdapter;

public class OrganizationSearchActivity extends BaseViewActivity<InstitutionPresenter> implements InstitutionContract.InstitutionView, View.OnClickListener {

    @BindView(R.id.show_detail_rv)
    public RecyclerView showDetailRv;

    @BindView(R.id.show_all_search_tv)
    public TextView showAllSearchTv;

    @BindView(R.id.show_all_search_rv)
    public XXXRecyclerView showAllSearchRv;

    @BindView(R.id.back_img)
    public ImageView backImg;

    @BindView(R.id.search_input)
    public EditText searchInput;//搜索框

    @BindView(R.id.search_tv)
    public TextView searchTv;

    //最近搜索
    @BindView(R.id.search_title)
    public TextView searchTitle;
    @BindView(R.id.search_clean)
    public TextView searchClean;
    @BindView(R.id.history_lv)
    public ListView historyLv;

    @BindView(R.id.no_content)
    public LinearLayout noContentLL;

    /**
     * Adapter of the short match list in showDetailRv; it is given searchResults when built.
     */
    public OrganizationSearchAdapter searchAdapter;//搜索时列表适配
    public HomeContentAdapter allSearchAdapter;//点击查看全部

    /**
     * Changed only in onSuccess, always by clear then addAll followed by a notify of
     * searchAdapter, so the list object handed to the adapter stays the same.
     */
    public List<InstitutionBean> searchResults = new ArrayList<>();   //搜索列表
    /**
     * Collects pages for the full list: page 0 replaces its contents and later pages are appended.
     */
    public List<InstitutionBean> allSearchResults = new ArrayList<>();   //点击查看全部列表

    /**
     * In-memory copy of the stored history shown by historyLv; new entries go to index 0, so the
     * latest search is on top.
     */
    public List<String> historyList = new ArrayList<>();

    /**
     * Set only through setKeyword; onSuccess drops results while it is null or empty.
     */
    public String keyword;

    /**
     * Store of the search history, read and written under the key "qa_tag".
     */
    public SharedPrefsListStore historyCache;
    public OrganizationHistoryAdapter historyAdapter;

    /**
     * Zero-based page of the full list; 0 marks a new search whose results replace the list, and
     * higher values add to it.
     */
    public int pageIndex;
    /**
     * Read and written only through isLoadingMore and setLoadingMore.
     */
    public boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_search;
    }

    @Override
    public void onPreCreate() {
        presenter = new InstitutionPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        addShowActivityLayout();
        initProgressDialog();
        initEmptyViews();

        OrganizationCodes.helper.observeOrganization(getLifecycle(), OrganizationCodes.helper.getCodeHundred(), "1", "", "");
    }


    /**
     * 适配
     * 加载更多等
     */
    private void initEmptyViews() {
        searchAdapter = new OrganizationSearchAdapter(searchResults);
        searchAdapter.setOnItemClickListener(new OrganizationSearchItemListener(this));
        showDetailRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        showDetailRv.setAdapter(searchAdapter);

        allSearchAdapter = new HomeContentAdapter(allSearchResults);
        showAllSearchRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        showAllSearchRv.setAdapter(allSearchAdapter);
        showAllSearchRv.setLoadable(true);
        // Load more asks for the next page of the text now in the search box, not of keyword; with
        // empty input the callback does nothing and pageIndex stays. Example: after page 0 is
        // shown, reaching the end requests page 1, and showInstitutions appends it.
        showAllSearchRv.setOnLoadMoreListener(() -> {
            if (!TextUtils.isEmpty(searchInput.getText().toString())) {
                pageIndex++;
                presenter.searchAll(pageIndex, searchInput.getText().toString());
            }
        });
        allSearchAdapter.setOnItemClickListener(new AllResultItemListener(this));
    }

    /**
     * Sends clicks on the back image, search button, view-all text and clear text to onClick;
     * history taps and text changes go to helper classes that receive this activity.
     */
    private void initProgressDialog() {
        backImg.setOnClickListener(this);
        searchTv.setOnClickListener(this);
        showAllSearchTv.setOnClickListener(this);
        historyLv.setOnItemClickListener(new SearchItemClickListener(this));
        searchClean.setOnClickListener(this);
        searchInput.addTextChangedListener(new OrganizationSearchTextWatcher(this));
    }

    private void addShowActivityLayout() {
        // historyList is filled in place below, after it has been handed to this adapter.
        historyAdapter = new OrganizationHistoryAdapter(historyList, this, "organization_search_history", 10);
        historyAdapter.setOnHistoryListener(new SearchHistoryListener(this));

        historyCache = new SharedPrefsListStore(this, "organization_search_history");
        List<String> cache = historyCache.loadList("qa_tag");
        // The clear button shows only when at least one saved entry exists.
        searchClean.setVisibility(cache.size() > 0 ? View.VISIBLE : View.GONE);
        if (cache.size() > 0) {
            historyList.clear();
            historyList.addAll(cache);
        }
        historyLv.setAdapter(historyAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            // The clear text erases the stored and shown history through setTransparentStatusBar.
            case R.id.search_clean:
                setTransparentStatusBar();
                break;
            case R.id.search_tv:
                String text = searchInput.getText().toString();
                // Empty input only shows a hint toast; nothing is saved or searched.
                if (!TextUtils.isEmpty(text)) {
                    saveHistory(text);
                    startSearch(text);
                } else {
                    Toast.makeText(this, getString(R.string.input_empty_tips), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.show_all_search_tv:
                // Unlike the search button, this runs even with empty text and adds nothing to the
                // history.
                showAllResults(searchInput.getText().toString());
                break;
        }
    }

    /**
     * Removes every history entry from the store and from the shown list, then hides the clear
     * button.
     */
    private void setTransparentStatusBar() {
        historyCache.clearList("qa_tag");
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        searchClean.setVisibility(View.GONE);
    }

    /**
     * Prepends the text to the stored list and to historyList; an equal earlier entry is not
     * removed, so searching "math" twice yields two entries.
     */
    private void saveHistory(String text) {
        List<String> list = historyCache.loadList("qa_tag");
        list.add(0, text);
        historyCache.saveList("qa_tag", list);
        historyList.add(0, text);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * 全部搜索数据的显示
     *
     * @param keyword 搜索关键字
     */
    private void showAllResults(String keyword) {
        // Shows the full list in place of the short one and clears earlier pages before the
        // request, so old rows are not mixed in. It then starts again at page 0 with loading
        // enabled.
        showAllSearchRv.setVisibility(View.VISIBLE);
        showDetailRv.setVisibility(View.GONE);

        progressDialog.show();

        allSearchResults.clear();

        showAllSearchRv.setLoadable(true);
        pageIndex = 0;
        presenter.searchAll(pageIndex, keyword);
    }

    /**
     * Starts a new search at page 0 and hides the keyboard; it leaves allSearchResults as is, and
     * showInstitutions clears it when a non-empty page 0 arrives.
     */
    private void startSearch(String text) {
        progressDialog.show();

        pageIndex = 0;
        showAllSearchRv.setLoadable(true);

        InputMethodUtils.hideKeyboard(this, searchInput);
        presenter.searchAll(pageIndex, text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the full list is on screen, coming back to the activity repeats the search from
        // page 0 with the current text, so the list is loaded afresh.
        if (showAllSearchRv.getVisibility() == View.VISIBLE) {
            String text = searchInput.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                startSearch(text);
            }
        }
    }

    @Override
    public void showError(String msg) {
        // Replies may arrive after finish(); this and the other isFinishing checks skip all UI
        // work then.
        if (isFinishing()) {
            return;
        }
        progressDialog.cancel();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInstitutions(ArrayList<InstitutionBean> list) {
        if (isFinishing()) {
            return;
        }
        progressDialog.cancel();

        // Ends the load-more state before the null check, so a null list still closes the pending
        // load.
        showAllSearchRv.loadMoreComplete();
        if (list == null) {
            return;
        }
        // Any reply to the full search hides the history and the short list views.
        historyLv.setVisibility(View.GONE);
        searchTitle.setVisibility(View.GONE);
        searchClean.setVisibility(View.GONE);
        showDetailRv.setVisibility(View.GONE);
        showAllSearchTv.setVisibility(View.GONE);
        // The empty view shows only when no results are listed; an empty later page keeps the
        // earlier results and shows the "no more" toast instead.
        noContentLL.setVisibility(list.size() > 0 || (pageIndex != 0 && allSearchResults.size() > 0) ? View.GONE : View.VISIBLE);
        if (list.size() > 0) {
            // Page 0 replaces the earlier rows; later pages are appended to them.
            if (pageIndex == 0) {
                allSearchResults.clear();
            }
            showAllSearchRv.setVisibility(View.VISIBLE);
            allSearchResults.addAll(list);
            allSearchAdapter.notifyDataSetChanged();
        } else if (list.size() == 0 && pageIndex != 0) {
            Toast.makeText(this, getString(R.string.no_more_msg_tip), Toast.LENGTH_SHORT).show();
        }
        // Ten items count as a full page: a page of 10 keeps loading enabled, while a page of 7,
        // or an empty page, turns it off.
        showAllSearchRv.setLoadable(list.size() >= 10);
    }

    @Override
    public void showToast(String msg) {
        if (isFinishing()) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static void start(Context context) {
        // Launches the screen with no extras.
        Intent intent = new Intent(context, OrganizationSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(Object object) {
        if (isFinishing()) {
            return;
        }
        // Results are ignored while keyword is null or empty.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        OrganzationSearchResBean bean = (OrganzationSearchResBean) object;

        // An insMoreFlag of 1 reveals the view-all text; any other value hides it.
        showAllSearchTv.setVisibility(bean.insMoreFlag == 1 ? View.VISIBLE : View.GONE);

        // The short list is always emptied; with no matches it stays empty and the history views
        // keep their current state.
        searchResults.clear();
        if (bean.institutionClyList.size() > 0) {
            searchTitle.setVisibility(View.GONE);
            searchClean.setVisibility(View.GONE);
            historyLv.setVisibility(View.GONE);
            noContentLL.setVisibility(View.GONE);

            showDetailRv.setVisibility(View.VISIBLE);
            searchResults.addAll(bean.institutionClyList);
        }
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Static helpers that let the listener classes call private methods and reach fields; each
     * setter returns the value it assigned.
     */
    public static void saveKeyword(OrganizationSearchActivity activity, String keyword) {
        activity.saveHistory(keyword);

    }

    public static void startSearchFor(final OrganizationSearchActivity activity, String text) {
        activity.startSearch(text);
    }

    public static String setKeyword(OrganizationSearchActivity activity, String keyword) {
        return activity.keyword = keyword;

    }

    public static String getKeyword(OrganizationSearchActivity activity) {

        return activity.keyword;

    }

    public static OrganizationHistoryAdapter getHistoryAdapter(OrganizationSearchActivity activity) {
        return activity.historyAdapter;
    }

    public static boolean isLoadingMore(OrganizationSearchActivity activity) {
        return activity.loadingMore;
    }

    public static boolean setLoadingMore(OrganizationSearchActivity activity, boolean loadingMore) {
        return activity.loadingMore = loadingMore;
    }
}
