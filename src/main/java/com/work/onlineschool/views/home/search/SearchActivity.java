/*
 * Runs the search screen. onCreate binds views, attaches adapters to the shared lists and fetches
 * the home list, whose first five entries become recommendations. onStart reloads the saved
 * keyword history, newest first and capped at five. The static accessors let the listener, watcher
 * and popup helper classes read and set this activity's fields, such as the keyword and popup
 * items, and open the popup. A search appends the keyword to the saved history and opens
 * SearchResultActivity with it under the extra "comment". The lists are only cleared and refilled
 * in place, never reassigned, and each change is followed by notifyDataSetChanged.
 */
package com.work.onlineschool.views.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.HomeListBean;
import com.work.onlineschool.bean.LessonBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.OnlineSchoolApi;
import unnamed.SearchHistoryAdapter;
import unnamed.SearchHistoryClickListener;
import unnamed.SearchPopupAdapter;
import unnamed.SearchRecommendAdapter;
import unnamed.SearchRecommendClickListener;
import unnamed.SearchResultClickListener;
import unnamed.SearchTextWatcher;
import unnamed.SharedPrefsListStore;

public class SearchActivity extends AppCompatActivity {

    /**
     * Holds up to five of the most recent keywords shown by recordAdapter; it is rebuilt in
     * onStart and emptied by to_clearhistory.
     */
    public List<String> historyList = new ArrayList<>();
    public ListView recommendView, recordView;
    public EditText searchInput;
    /**
     * Holds the full list from the last successful fetch; to_refresh shuffles it and
     * recommendItems takes at most its first five entries.
     */
    public List<HomeListBean.HomeList> homeItems = new ArrayList<>();
    public List<HomeListBean.HomeList> recommendItems = new ArrayList<>();
    public SearchPopupAdapter popupAdapter;
    public SearchRecommendAdapter recommendAdapter;
    /**
     * Handed to popupAdapter; this class never fills it itself, and helpers reach it through
     * getPopupItems.
     */
    public List<HomeListBean.HomeList> popupItems = new ArrayList<>();
    public ListPopupWindow popupWindow;
    /**
     * Null until setKeyword is called; to_search reads it.
     */
    public String keyword;
    public int selectedIndex = 0;
    public SearchHistoryAdapter recordAdapter;
    /**
     * Created in onCreate with the name "record"; every history read and write uses the key "tag".
     */
    public SharedPrefsListStore cache;
    public TextView clearHistoryView;

    /**
     * These static accessors add no logic; they only let the helper classes built in initAdapters
     * reach the activity's fields.
     */
    public static EditText getSearchInput(SearchActivity activity) {
        return activity.searchInput;
    }

    public static ListPopupWindow getPopupWindow(SearchActivity activity) {
        return activity.popupWindow;
    }

    public static String getKeyword(SearchActivity activity) {
        return activity.keyword;
    }

    public static List getPopupItems(SearchActivity activity) {
        return activity.popupItems;
    }

    public static void openPopupWindow(SearchActivity activity) {
        activity.showPopupWindow();
    }

    public static SearchPopupAdapter getPopupAdapter(SearchActivity activity) {
        return activity.popupAdapter;
    }

    public static List getHistoryList(SearchActivity activity) {
        return activity.historyList;
    }

    public static List getHomeItems(SearchActivity activity) {
        return activity.homeItems;
    }

    public static SharedPrefsListStore getCache(SearchActivity activity) {
        return activity.cache;
    }

    /**
     * Returns the assigned value so the caller can use it in the same expression.
     */
    public static String setKeyword(SearchActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchInput = (EditText) findViewById(R.id.search_input);
        recommendView = (ListView) findViewById(R.id.recommed_content);
        recordView = (ListView) findViewById(R.id.record_list);
        clearHistoryView = (TextView) findViewById(R.id.clearhistory);
        //记录
        cache = new SharedPrefsListStore(this, "record");
        // Must run after the findViewById calls because it sets adapters and listeners on those
        // views, and before onStart, which uses recordAdapter.
        initAdapters();
        loadRecommend();
    }

    @Override
    public void onStart() {
        super.onStart();
        // to_search appends keywords, so the stored list is oldest first, and reversing it puts
        // the newest first. Example: stored [a,b,c,d,e,f,g] becomes [g,f,e,d,c,b,a], and the
        // history shows g, f, e, d, c.
        List<String> list = cache.loadList("tag");
        Collections.reverse(list);
        historyList.clear();
        if (list.size() > 0) {
            clearHistoryView.setVisibility(View.VISIBLE);
            if (list.size() > 5) {
                for (int i = 0; i < list.size(); i++) {
                    if (i < 5) {
                        historyList.add(list.get(i));
                    }
                }
            } else {
                historyList.addAll(list);
            }
        } else {
            // With no history, the clear link is hidden.
            clearHistoryView.setVisibility(View.GONE);
        }
        // Called even when the list is empty so the list view drops entries shown before.
        recordAdapter.notifyDataSetChanged();
    }

    private void initAdapters() {
        popupAdapter = new SearchPopupAdapter(popupItems, this);
        recommendAdapter = new SearchRecommendAdapter(this, recommendItems);
        recommendView.setAdapter(recommendAdapter);
        recordAdapter = new SearchHistoryAdapter(historyList, this, clearHistoryView);
        recordView.setAdapter(recordAdapter);
        // Each listener and the watcher is given this activity so it can reach the fields through
        // the static accessors.
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        recordView.setOnItemClickListener(new SearchHistoryClickListener(this));
        recommendView.setOnItemClickListener(new SearchRecommendClickListener(this));
    }

    private void loadRecommend() {
        // The request runs on an io thread, and the result arrives on the main thread because the
        // callback touches adapters.
        OnlineSchoolApi.getInstance()
                .getHomeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeListBean -> {
                    if (homeListBean != null) {
                        List<HomeListBean.HomeList> homeShowList = homeListBean.getHomeShowList();
                        homeItems.clear();
                        recommendItems.clear();
                        homeItems.addAll(homeShowList);
                        // Takes the first min(5, size) items. With 8 items, indices 0 to 4 are
                        // added; with 3 items, all three are added.
                        if (homeItems.size() > 0) {
                            for (int i = 0; i < homeItems.size(); i++) {
                                if (homeItems.size() <= 5) {
                                    recommendItems.add(homeItems.get(i));
                                } else {
                                    if (i < 5) {
                                        recommendItems.add(homeItems.get(i));
                                    }
                                }
                            }
                        }
                        recommendAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    // On failure only a toast appears, and the recommendations keep their previous
                    // contents.
                    Toast.makeText(this, "推荐加载失败", Toast.LENGTH_SHORT).show();
                });
        // Runs right away, before the request completes, so it refreshes the history list and not
        // the recommendations.
        recordAdapter.notifyDataSetChanged();
    }

    private void showPopupWindow() {
        // The popup is created once and reused; each call sets the adapter, anchor and click
        // listener again before show.
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(this);
        }
        // Non-modal, so the search field keeps focus and typing continues while the suggestions
        // are open.
        popupWindow.setModal(false);
        popupWindow.setAdapter(popupAdapter);
        popupWindow.setAnchorView(searchInput);
        searchInput.setFocusable(true);
        popupWindow.setOnItemClickListener(new SearchResultClickListener(this));
        popupWindow.show();
    }

    private LessonBean toLessonBean(HomeListBean.HomeList homeList) {
        LessonBean lesson = new LessonBean();
        lesson.setClassId(homeList.classTypeId);
        lesson.setLiveFlag(homeList.liveFlag);
        lesson.setComId(homeList.comId);
        lesson.setClassName(homeList.name);
        lesson.setImgUrl(homeList.coverUrl);
        lesson.setName(homeList.teacherName);
        return lesson;
    }

    public void to_back(View view) {
        finish();
    }

    /**
     * Loads the stored list, empties it and writes it back, so the saved history becomes empty,
     * and then resets the in-memory list and hides the link.
     */
    public void to_clearhistory(View view) {
        List<String> list = cache.loadList("tag");
        list.clear();
        cache.saveList("tag", list);
        historyList.clear();
        recordAdapter.notifyDataSetChanged();
        clearHistoryView.setVisibility(View.GONE);
    }

    public void to_refresh(View view) {
        recommendItems.clear();
        //增加刷新效果
        Collections.shuffle(homeItems);
        if (homeItems.size() > 0) {
            for (int i = 0; i < homeItems.size(); i++) {
                if (homeItems.size() <= 5) {
                    recommendItems.add(homeItems.get(i));
                } else {
                    if (i < 5) {
                        recommendItems.add(homeItems.get(i));
                    }
                }
            }
        }
        recommendAdapter.notifyDataSetChanged();
    }

    public void to_search(View view) {
        // A null or empty keyword shows a prompt. Text is not trimmed, so a keyword made only of
        // spaces passes.
        if (keyword != null && keyword.length()>0) {
            List<String> list = cache.loadList("tag");
            // Appended at the end with no duplicate check; onStart's reversal depends on this
            // order.
            list.add(keyword);
            cache.saveList("tag", list);
            Intent result = new Intent(SearchActivity.this, SearchResultActivity.class);
            // The key "comment" matches what SearchResultActivity.initViews reads.
            result.putExtra("comment", keyword);
            startActivity(result);
        }else {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        }
    }
}
