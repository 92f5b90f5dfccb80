/*
 * Shows paged search results for the query passed in the launching intent's "comment" extra.
 * initData binds the views, and setTransparentStatusBar builds the adapter and list before
 * attachPresenter sends the first request. Each response is handled on the main thread: a
 * non-empty page is appended and pageNum advances, load-more is switched on or off, and the empty
 * layout shows either a no-results or a network message. The refresh button, load-more and
 * item-click listeners each receive this activity, and every request is held in disposables until
 * onDestroy.
 */
package com.work.onlineschool.views.qa.module;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.QaSearchBean;
import com.work.onlineschool.views.qa.adapter.XXXQaSearchResultAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.LoadingDialog;
import unnamed.OnlineSchoolApi;
import unnamed.QaSearchItemClickListener;
import unnamed.QaSearchLoadMoreListener;
import unnamed.QaSearchRefreshListener;
import io.reactivex.schedulers.Schedulers;

public class QaSearchResultActivity extends BaseViewActivity {

    public String comment;
    /**
     * Given to the adapter's constructor; later pages are appended through adapter.addData.
     */
    public List<QaSearchBean.DataBean> dataList = new ArrayList<>();
    public XXXQaSearchResultAdapter adapter;
    /**
     * Index of the next page to request; it starts at 0 and rises only when a page actually
     * returns items, so a failed or empty response asks for the same page again.
     */
    public int pageNum = 0;
    public LoadingDialog dialog;
    public XXXRecyclerView recyclerView;
    public ListView listView;
    public TextView emptyText2;
    public RelativeLayout emptyLayout2;
    public Button emptyRefreshButton2;
    /**
     * Holds every request subscription so onDestroy can dispose of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();



    @Override
    public void initData(Bundle savedInstanceState) {

        // Shown before the request starts; both the success and error callbacks dismiss it.
        progressDialog.show();
        recyclerView = (XXXRecyclerView) findViewById(R.id.search_qa_list);
        setTransparentStatusBar();
        emptyLayout2 = findViewById(R.id.empty_layout);
        emptyText2 = findViewById(R.id.empty_text);
        emptyRefreshButton2 = (Button) findViewById(R.id.empty_refresh);

        // Must be read before attachPresenter, because the search call sends this query.
        comment = getIntent().getStringExtra("comment");

        emptyRefreshButton2.setOnClickListener(new QaSearchRefreshListener(this));

        attachPresenter();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qa_search_result;
    }

    @Override
    public void onPreCreate() {

    }

    /**
     * Despite its name, this wires up the result list; it must run before attachPresenter, because
     * both callbacks use adapter and recyclerView.
     */
    private void setTransparentStatusBar() {
            adapter = new XXXQaSearchResultAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnLoadMoreListener(new QaSearchLoadMoreListener(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new QaSearchItemClickListener(this));
    }

    @SuppressLint("CheckResult")
    public void attachPresenter() {
        // The request runs on the IO scheduler, and the result is observed on the main thread, so
        // the view updates below run on the UI thread.
        disposables.add(OnlineSchoolApi.getInstance().searchQa(comment, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    progressDialog.dismiss();
                    // Ends any load-more in progress whether or not data came back.
                    recyclerView.loadMoreComplete();
                    if (bean != null && bean.getData() != null ) {
                        if (bean.getData().size() != 0) {
                            pageNum += 1;
                            adapter.addData(bean.getData());
                        } else if (pageNum != 0) {
                            Toast.makeText(this,"没有更多了",Toast.LENGTH_SHORT).show();
                        }
                        // Further loading stays on only while the total reaches 20 and the last
                        // page was non-empty. For example, a first page of 15 gives a total of 15,
                        // so loading stops; a first page of 20 leaves it on with pageNum at 1.
                        if (adapter.getData().size() < 20 || bean.getData().size() == 0) {
                            recyclerView.setLoadable(false);
                        } else {
                            recyclerView.setLoadable(true);
                        }

                        //如果没有论贴，显示空布局并调整
                        if (adapter.getData().size() == 0) {
                            emptyRefreshButton2.setVisibility(View.GONE);
                            emptyText2.setText("没有找到哟，换个词搜搜");
                            emptyLayout2.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout2.setVisibility(View.GONE);
                            emptyRefreshButton2.setVisibility(View.GONE);
                        }

                //如果未获得论贴，显示空布局并调整
                    } else {
                        emptyText2.setText("网络走丢了，点击刷新试试");
                        emptyRefreshButton2.setVisibility(View.VISIBLE);
                        emptyLayout2.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    // Skips view updates once the activity is finishing; otherwise, like the
                    // success path, it dismisses the dialog and ends load-more.
                    if (isFinishing()) return;
                    progressDialog.dismiss();
                    recyclerView.loadMoreComplete();
                    emptyText2.setText("网络走丢了，点击刷新试试");
                    emptyRefreshButton2.setVisibility(View.VISIBLE);
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposes of any pending request before the views are torn down, so neither callback runs
        // afterward.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onMessage(String msg) {

    }
}
