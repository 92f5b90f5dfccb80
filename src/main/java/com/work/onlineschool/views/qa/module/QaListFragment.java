/*
 * Shows one paged list of questions, chosen by the "type" argument: all, hot, the user's answers
 * or the user's questions. Requests go through QaAnswerPresenter, and results come back through
 * onQuestionsLoaded or onLoadError. The fields page, refreshing and loadingMore coordinate
 * pull-to-refresh with load-more: page is the next page to request, refreshing makes results
 * replace the list, and loadingMore blocks refresh while a page is appended. The two personal
 * types need a cached user detail; without one, a not-logged-in state is shown.
 */
package com.work.onlineschool.views.qa.module;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewFragment;
import com.work.onlineschool.bean.qa.AnswerQuestionBean;
import com.work.onlineschool.bean.qa.QuestionVo;
import com.work.onlineschool.views.qa.adapter.QaDynamicAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.QaItemClickListener;
import unnamed.DataCacheController;
import unnamed.QaAnswerPresenter;
import unnamed.QaContract;
import unnamed.ResultHolder;
import unnamed.RefreshQaEvent;

/**
 * 各种问答列表
 */

public class QaListFragment extends BaseViewFragment<QaAnswerPresenter> implements QaContract.View {

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mRefresh;

    @BindView(R.id.recycle_view)
    public XXXRecyclerView mRecyclerView;

    public QaDynamicAdapter adapter;

    public static final int TYPE_ALL = 0;
    public static final int TYPE_HOT = 1;
    public static final int TYPE_MY_ANSWERS = 2;
    public static final int TYPE_MY_QUESTIONS = 3;

    public static final String ARG_TYPE = "type";
    public List<QuestionVo> questions;

    /**
     * One of the TYPE_ constants, read from the arguments. It picks the request and the
     * empty-state text.
     */
    public int questionType = 0;

    // 加载页
    public int page = 0;

    /**
     * True between a load-more request and its result; pull-to-refresh is ignored meanwhile.
     */
    public boolean loadingMore = false;

    /**
     * Makes showQuestions replace rather than append, and makes load-more calls skip loading while
     * set.
     */
    public boolean refreshing = false;

    @Override
    public void onPreInit() {
        presenter = new QaAnswerPresenter(getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qa_dynamic;
    }

    private void initRecyclerView() {
        questions = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        adapter = new QaDynamicAdapter(questions, questionType);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new QaItemClickListener(this));

        mRecyclerView.setOnLoadMoreListener(() -> {
            // 若正在刷新 暂停加载
            if (!refreshing) {
                // Loads only when the row at data size + 1 is fully visible: with 10 items, that
                // is position 11. Otherwise f() is called and nothing is requested.
                if (manager.findLastCompletelyVisibleItemPosition() == adapter.getData().size() + 1) {
                    loadingMore = true;
                    loadData();
                } else mRecyclerView.f();
            } else {
                mRecyclerView.f();
            }
        });
    }

    private void initRefreshListener() {
        mRefresh.setOnRefreshListener(() -> {
            if (!loadingMore) {
                if (!refreshing) {
                    // Page 0 together with refreshing makes the response replace the list. Unlike
                    // loadData, this path calls the presenter without checking for a cached user.
                    page = 0;
                    refreshing = true;
                    switch (questionType) {
                        case TYPE_ALL:
                        case TYPE_HOT:
                            presenter.loadQuestions(questionType, page);
                            break;
                        case TYPE_MY_ANSWERS:
                        case TYPE_MY_QUESTIONS:
                            presenter.loadQuestions(questionType, page);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initData(View rootView, @Nullable Bundle savedInstanceState) {
        userDetail = DataCacheController.getInstance().getUserDetail();
        // readArguments must run before initRecyclerView, because the adapter is built with
        // questionType. loadData runs last so results have an adapter to fill.
        readArguments();
        initRefreshListener();
        initRecyclerView();
        loadData();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Requires arguments to be set. A missing "type" key reads as 0, which is TYPE_ALL.
        questionType = args.getInt(ARG_TYPE);
    }


    /**
     * Called after load errors; it switches between the list and an empty message based on what
     * the adapter holds.
     */
    private void updateEmptyView() {
        if (adapter.getData().size() == 0) {
            showEmptyView("还没有数据哦...");
            mRecyclerView.setVisibility(View.GONE);
        } else {
            hideEmptyView();
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void loadData() {
        switch (questionType) {
            case TYPE_ALL:
            case TYPE_HOT:
                presenter.loadQuestions(questionType, page);
                break;
            case TYPE_MY_ANSWERS:
            case TYPE_MY_QUESTIONS:
                // With no cached user, no request is made and pull-to-refresh is disabled until
                // refreshUserDetail turns it back on.
                if (DataCacheController.getInstance().getUserDetail() == null) {
                    showLoginRequired();
                } else {
                    presenter.loadQuestions(questionType, page);
                }
                break;
        }
    }

    @Override
    public void refreshUserDetail(ResultHolder holder) {
        super.refreshUserDetail(holder);
        // Re-enables the swipe that showLoginRequired disabled, then reloads from the first page.
        if (!mRefresh.isEnabled()) {
            mRefresh.setEnabled(true);
        }
        page = 0;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribe(RefreshQaEvent event) {
        // Only the my-questions list reacts. It is shown and reloaded from page 0 with refreshing
        // set, so the result replaces the old items.
        if (questionType == TYPE_MY_QUESTIONS) {
            mRecyclerView.setVisibility(View.VISIBLE);
            hideEmptyView();
            page = 0;
            refreshing = true;
            presenter.loadQuestions(questionType, page);
        }

    }

    private void updateListState() {
        switch (questionType) {
            case TYPE_ALL:
            case TYPE_HOT:
                break;
            case TYPE_MY_ANSWERS:
                // An empty personal list hides the recycler view and shows either the
                // not-logged-in state or a prompt; a non-empty one is shown. The all and hot lists
                // keep their visibility here.
                if (adapter.getData().size() == 0) {
                    mRecyclerView.setVisibility(View.GONE);
                    if (!isLogin()) {
                        showNotLoggedIn();
                    } else if (adapter.getData().size() == 0) {
                        showEmptyView("您还没有回答，快去回答吧");
                    } else {
                        hideEmptyView();
                    }
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    hideEmptyView();
                }
                break;
            case TYPE_MY_QUESTIONS:
                if (adapter.getData().size() == 0) {
                    mRecyclerView.setVisibility(View.GONE);
                    if (!isLogin()) {
                        showNotLoggedIn();
                    } else if (adapter.getData().size() == 0) {
                        showEmptyView("您还没有提问，快去提问吧");
                    } else {
                        hideEmptyView();
                    }
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    hideEmptyView();
                }
                break;
        }
    }

    private void showLoginRequired() {
        showNotLoggedIn();
        mRecyclerView.setVisibility(View.GONE);
        mRefresh.setEnabled(false);
    }

    private void showQuestions(List<QuestionVo> questions) {
        // A non-empty page replaces the list when refreshing or on page 0, otherwise it is
        // appended, and page advances. Example: a first page of 10 sets page to 1; a next page of
        // 4 appends to 14 items and sets page to 2.
        if (questions.size() != 0) {
            if (refreshing || page == 0) {
                adapter.replaceData(questions);
            } else {
                adapter.addData(questions);
            }
            ++page;
        } else {
            // An empty result clears the list only when refreshing. Past the first page it shows a
            // toast that nothing more exists.
            if (refreshing) {
                adapter.replaceData(questions);
            }
            if (page != 0)
                Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
        }

        loadingMore = false;
        // Load-more is turned off when the list holds fewer than 10 items or the last page was
        // empty. For example, a first page of 7 stops further loading.
        if (adapter.getData().size() < 10 || questions.size() == 0) {
            mRecyclerView.setLoadable(false);
        } else {
            mRecyclerView.setLoadable(true);
        }
    }

    @Override
    public void onDataLoaded(Object data) {
    }

    @Override
    public void onLoadError(String errMessage) {
        super.showErrorMessage(errMessage);
        progressDialog.dismiss();
        // Clears both flags and the spinner, so the next refresh or load-more is not blocked.
        refreshing = false;
        loadingMore = false;
        mRefresh.setRefreshing(false);
        updateEmptyView();
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onRefresh() {
        // page 0 alone makes showQuestions replace the list. The dialog is dismissed at once for
        // personal types without a user, because loadData sends no request then.
        refreshing = false;
        progressDialog.show();
        page = 0;
        loadData();
        if ((questionType == TYPE_MY_ANSWERS || questionType == TYPE_MY_QUESTIONS)
                && DataCacheController.getInstance().getUserDetail() == null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onQuestionsLoaded(AnswerQuestionBean questionsResult) {
        // showQuestions reads refreshing, so the flag is cleared only after it runs.
        showQuestions(questionsResult.getData());
        updateListState();
        progressDialog.dismiss();
        refreshing = false;
        mRefresh.setRefreshing(false);
        mRecyclerView.f();
    }
}
