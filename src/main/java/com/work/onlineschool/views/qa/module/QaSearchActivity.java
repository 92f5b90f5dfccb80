/*
 * Search screen for Q&A questions. It shows the saved search history, which lives in a
 * SharedPrefsListStore file named "qa_record" under the key "qa_tag" and is reloaded into
 * historyList on every onStart. Listeners built with this activity handle key presses, text
 * changes, clearing and taps on history or result rows, reaching its state through the static
 * accessors. to_search prepends the current keyword to the stored history and opens the result
 * screen with it, or shows a toast when the keyword is empty.
 */
package com.work.onlineschool.views.qa.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.QaSearchBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PresenterFragment;
import unnamed.QaRecordItemClickListener;
import unnamed.QaSearchClearListener;
import unnamed.QaSearchItemClickListener;
import unnamed.QaSearchKeyListener;
import unnamed.QaSearchRecommendAdapter;
import unnamed.QaSearchResultAdapter;
import unnamed.QaSearchTextWatcher;
import unnamed.SharedPrefsListStore;
import unnamed.QaContract;

/**
 * 答疑搜素页面
 */
public class QaSearchActivity extends BaseViewActivity<PresenterFragment> implements QaContract.SearchView {
    public EditText searchInput;
    public ListView recordList;
    /**
     * Shared with tagAdapter and changed in place here (clear, addAll), so notifyDataSetChanged is
     * enough to refresh the history list.
     */
    public List<String> historyList = new ArrayList();
    public QaSearchRecommendAdapter tagAdapter;
    /**
     * Current search text; set from outside through setKeyword and read by to_search.
     */
    public String keyword;
    public SharedPrefsListStore recordStore;

    public QaSearchResultAdapter resultAdapter;
    public List<QaSearchBean.DataBean> resultList = new ArrayList<>();
    @BindView(R.id.search_list)
    public ListView mSearchList;
    /**
     * Created at field initialization, so it exists before setTransparentStatusBar attaches it to
     * searchInput.
     */
    public View.OnKeyListener searchKeyListener = new QaSearchKeyListener(this);

    @Override
    public void onError(String str) {

    }

    @Override
    public void onSuccess(Object o) {

    }

    public static EditText getSearchInput(QaSearchActivity activity) {
        return activity.searchInput;
    }

    public static String getKeyword(QaSearchActivity activity) {
        return activity.keyword;
    }

    public static void setKeyword(QaSearchActivity activity, String keyword) {
        activity.keyword = keyword;
    }

    public static List<QaSearchBean.DataBean> getResultList(QaSearchActivity activity) {
        return activity.resultList;
    }

    public static QaSearchResultAdapter getSearchAdapter(QaSearchActivity activity) {
        return activity.resultAdapter;
    }

    public static SharedPrefsListStore getRecordStore(QaSearchActivity activity) {
        return activity.recordStore;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, QaSearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onPreCreate() {
        presenter = new PresenterFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qa_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // searchInput, recordList and recordStore are assigned before setTransparentStatusBar and
        // attachPresenter run, since the first attaches adapters to recordList and the second
        // reads recordStore and notifies tagAdapter.
        searchInput = findViewById(R.id.search_input);
        recordList = (ListView) findViewById(R.id.record_list);
        View v = findViewById(R.id.search_clean);
        v.setOnClickListener(new QaSearchClearListener(this));
        recordStore = new SharedPrefsListStore(this, "qa_record");
        setTransparentStatusBar();
        attachPresenter();
    }

    /**
     * Loads history once on creation; onStart reloads it after clearing, so this first load is
     * replaced rather than doubled.
     */
    private void attachPresenter() {
        List<String> mList = recordStore.loadList("qa_tag");
        historyList.addAll(mList);
        tagAdapter.notifyDataSetChanged();
    }

    private void setTransparentStatusBar() {
        // tagAdapter wraps historyList by reference and must exist before attachPresenter notifies
        // it.
        resultAdapter = new QaSearchResultAdapter(this);

        tagAdapter = new QaSearchRecommendAdapter(historyList, this);
        recordList.setAdapter(tagAdapter);//搜索记录适配器
        mSearchList.setAdapter(resultAdapter);//结果列表适配器

        //搜索输入框添加键盘监听事件
        searchInput.setOnKeyListener(searchKeyListener);
        mSearchList.setOnItemClickListener(new QaSearchItemClickListener(this));
        searchInput.addTextChangedListener(new QaSearchTextWatcher(this));
        recordList.setOnItemClickListener(new QaRecordItemClickListener(this));


    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing before refilling keeps entries from piling up when the activity returns to the
        // foreground after to_search saved a new keyword.
        List<String> mList = recordStore.loadList("qa_tag");
        historyList.clear();
        historyList.addAll(mList);
        tagAdapter.notifyDataSetChanged();
    }

    @OnClick(2131296328)
    public void onBack() {
        finish();
    }

    public void to_back(View v) {
        finish();
    }

    public void to_search(View v) {
        if (!TextUtils.isEmpty(keyword)) {
            // The keyword is inserted at index 0, newest first, without removing an earlier copy,
            // so repeating a search stores it twice; the list is saved before the result screen
            // opens, and the keyword travels as the "comment" extra.
            List<String> mList = recordStore.loadList("qa_tag");
            mList.add(0, keyword);
            recordStore.saveList("qa_tag", mList);
            Intent intent = new Intent().setClassName(QaSearchActivity.this, "com.work.onlineschool.views.qa.module.QaSearchResultActivity");
            intent.putExtra("comment", keyword);
            startActivity(intent);
        } else {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        }
    }
}
