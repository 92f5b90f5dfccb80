/*
 * Shows paged search results for the keyword passed in the extra "comment". initViews attaches the
 * adapter to the accumulating results list and requests the current page through addShowLayout.
 * Each response with flag 1 appends its rows, so results grows page by page. The scroll listener
 * and the other helpers reach the paging state through the static methods, and nextPage returns
 * the current page number and then advances it. After every response or error, the empty view is
 * shown only if no rows have loaded.
 */
package com.work.onlineschool.views.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.base.NewBaseViewActivity;
import com.work.onlineschool.bean.organization.SearchResultBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.OnlineSchoolApi;
import unnamed.SearchBackClickListener;
import unnamed.SearchResultAdapter;
import unnamed.SearchResultItemClickListener;
import unnamed.SearchScrollListener;

public class SearchResultActivity extends NewBaseViewActivity {

    /**
     * results holds every row loaded so far and backs resultAdapter; newResults holds only the
     * latest page's rows.
     */
    public List<SearchResultBean.SearchResult> results = new ArrayList<>();
    public List<SearchResultBean.SearchResult> newResults = new ArrayList<>();
    public ListView resultList;
    public SearchResultAdapter resultAdapter;
    public String keyword;
    /**
     * The page number for the next request, starting at 0; only nextPage advances it.
     */
    public int page = 0;
    /**
     * This class changes it only through setLoading.
     */
    public boolean loading = false;
    public LinearLayout emptyView;
    public TitleBar titleBar;

    public static List getResults(SearchResultActivity activity) {
        return activity.results;
    }

    public static boolean isLoading(SearchResultActivity activity) {
        return activity.loading;
    }

    // Returns the current page and advances to the next one
    public static int nextPage(SearchResultActivity activity) {
        // Post-increment: with page at 2, this returns 2 and leaves page at 3.
        return activity.page++;
    }

    public static void showClassDetail(SearchResultActivity activity, SearchResultBean.SearchResult result) {
        activity.openClassDetail(result);
    }

    public static boolean setLoading(SearchResultActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    /**
     * Uses the same "comment" key that initViews reads.
     */
    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("comment", keyword);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        keyword = getIntent().getStringExtra("comment");
        resultList = (ListView) findViewById(R.id.live_listview);
        emptyView = (LinearLayout) findViewById(R.id.no_content);
        titleBar = (TitleBar) findViewById(R.id.topvar_title);
        resultAdapter = new SearchResultAdapter(this, results);
        resultList.setAdapter(resultAdapter);
        // The first page is requested only after the adapter is attached, so the callback can
        // notify it.
        addShowLayout();
        titleBar.getBackImg().setOnClickListener(new SearchBackClickListener(this));
        resultList.setOnItemClickListener(new SearchResultItemClickListener(this));
        resultList.setOnScrollListener(new SearchScrollListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    private void openClassDetail(SearchResultBean.SearchResult bean) {
        ClassDetailActivity.Companion.start(this, bean.getComId());
    }

    public void addShowLayout() {
        OnlineSchoolApi.getInstance()
                .searchByText(keyword, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchResultBean -> {
                    // If the flag is not 1, nothing is appended, but the empty view is still
                    // updated below.
                    if (searchResultBean.getFlag() == 1) {
                        List<SearchResultBean.SearchResult> srv = searchResultBean.getSrv();
                        newResults.clear();
                        newResults.addAll(srv);
                        // Appending instead of replacing is what makes pages accumulate, so
                        // requesting the same page twice shows its rows twice.
                        results.addAll(newResults);
                        resultAdapter.notifyDataSetChanged();
                    }
                    if (results.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    // On failure, rows already loaded are kept, and the empty view appears only if
                    // there are none.
                    emptyView.setVisibility(results.size() > 0 ? View.GONE : View.VISIBLE);
                    Toast.makeText(this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                });
    }
}
