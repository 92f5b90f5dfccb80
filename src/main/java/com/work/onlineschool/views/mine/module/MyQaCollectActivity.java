/*
 * Lists the user's collected questions page by page and cancels their collections, one request per
 * question. page holds the next page to ask for: it starts at 0, and onLoadSuccess increments it
 * after each reply. That reply replaces the list when page is 0 and is appended otherwise.
 * pendingCancels counts the cancel replies still expected, so the list reloads from page 0 once,
 * after the last reply. selectedList and each question's checked state change together through
 * select.
 */
package com.work.onlineschool.views.mine.module;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.bean.qa.QuestionVo;
import com.work.onlineschool.views.mine.adapter.MyQaCollectAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentPresenter2;
import unnamed.LoginContract;
import unnamed.MyQaCollectLoadMoreListener;
import unnamed.QaCollectItemListener;

/**
 * 我的收藏问题: the user's collected questions, a page at a time. The title bar's right text
 * switches the edit mode, in which questions are selected (one by one or all at once) and their
 * collections cancelled; outside it a question opens its detail.
 */
public class MyQaCollectActivity extends BaseViewActivity<CommentPresenter2> implements LoginContract.View {
    public XXXRecyclerView mRecyclerView;
    public RelativeLayout mBottomRl;
    public TextView mCancelTxt;
    public CheckBox mCheckBox;

    public MyQaCollectAdapter adapter;
    public final List<QuestionVo> selectedList = new ArrayList<>();
    public boolean editMode = false;
    /**
     * The next page to ask for, counted from 0; onLoadSuccess advances it.
     */
    public int page = 0;
    /**
     * Starts at -1, and only setCurrentPosition changes it.
     */
    public int currentPosition = -1;
    /**
     * The cancel replies still awaited; 0 when no batch is running.
     */
    private int pendingCancels = 0;

    public static CommentPresenter2 getPresenter(MyQaCollectActivity activity) {
        return activity.presenter;
    }

    public static UserDetailBean getItem(MyQaCollectActivity activity) {
        return activity.userDetail;
    }

    public static int getPage(MyQaCollectActivity activity) {
        return activity.page;
    }

    public static boolean isEditMode(MyQaCollectActivity activity) {
        return activity.editMode;
    }

    public static List<QuestionVo> getSelectedItems(MyQaCollectActivity activity) {
        return activity.selectedList;
    }

    public static MyQaCollectAdapter getAdapter(MyQaCollectActivity activity) {
        return activity.adapter;
    }

    public static void setCurrentPosition(MyQaCollectActivity activity, int position) {
        activity.currentPosition = position;
    }

    public static void refreshSelection(MyQaCollectActivity activity) {
        activity.refreshSelection();
    }

    @Override
    public void onPreCreate() {
        presenter = new CommentPresenter2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_qa_collect;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setTitleTxt("我的收藏");
        titleBar.setRightTxt("编辑");
        mBottomRl.setVisibility(View.GONE);
        adapter = new MyQaCollectAdapter(new ArrayList());
        adapter.setOnItemClickListener(new QaCollectItemListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnLoadMoreListener(new MyQaCollectLoadMoreListener(this));
        // The first request uses page 0, so its reply replaces the list.
        presenter.loadMore(userDetail.id, page);
    }

    @Override
    public void onLoginRequired() {
        editMode = !editMode;
        titleBar.setRightTxt(editMode ? "完成" : "编辑");
        mBottomRl.setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (!editMode) {
            select(false);
        }
        adapter.setEditMode(editMode);
        refreshSelection();
    }

    private void select(boolean all) {
        selectedList.clear();
        for (Object item : adapter.getData()) {
            ((QuestionVo) item).setChecked(all);
            if (all) {
                selectedList.add((QuestionVo) item);
            }
        }
    }

    private void refreshSelection() {
        int count = selectedList.size();
        mCancelTxt.setText(count == 0 ? "取消收藏" : "取消收藏(" + count + ")");
        // Example: all 10 rows are selected, then 10 more rows arrive; 10 out of 20 leaves the box
        // unticked.
        mCheckBox.setChecked(count > 0 && count == adapter.getItemCount());
        adapter.notifyDataSetChanged();
    }

    public void onCancelClicked(TextView view) {
        if (selectedList.isEmpty()) {
            Toast.makeText(this, "请选择要取消收藏的问题", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the requests go out, so each reply can count down from the batch size.
        pendingCancels = selectedList.size();
        for (QuestionVo item : selectedList) {
            // Sends the question id as a string, one request per selected question; three selected
            // questions make three requests.
            presenter.deleteCollect(item.getId() + "");
        }
    }

    public void onSelectAll(CheckBox checkBox) {
        select(checkBox.isChecked());
        refreshSelection();
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    /** The first page replaces the list, a later one is added to it; an empty page ends the loading. */
    @Override
    public void onLoadSuccess(Object data) {
        List<QuestionVo> items = (List<QuestionVo>) data;
        if (page == 0) {
            selectedList.clear();
            adapter.replaceData(items);
        } else {
            adapter.addData(items);
        }
        // Advanced after use, so the reply to page 0 leaves page at 1 for the next load-more.
        page++;
        mRecyclerView.loadMoreComplete();
        // An empty page turns load-more off.
        mRecyclerView.setLoadable(!items.isEmpty());
        refreshSelection();
    }

    @Override
    public void onLoadFailure(String message) {
        onMessage(message);
    }

    /** A collection is cancelled: once the last pending one replies, the list is asked for again from its first page. */
    @Override
    public void onSuccess() {
        // Counts down only while a batch is pending. Example: with 3 cancels, 3→2 and 2→1 return
        // early, then 1→0 reloads. With nothing pending, the list reloads at once.
        if (pendingCancels > 0 && --pendingCancels > 0) {
            return;
        }
        // Reset so the reply replaces the list instead of being appended to it.
        page = 0;
        presenter.loadMore(userDetail.id, page);
    }

    @Override
    public void onFailure() {
        onMessage("取消收藏失败");
        // A failure still counts toward the batch, and when it is the last reply the list reloads
        // just as after a success. With nothing pending, only the message is shown.
        if (pendingCancels > 0 && --pendingCancels == 0) {
            page = 0;
            presenter.loadMore(userDetail.id, page);
        }
    }

    @Override
    public void onCancelSuccess() {
        onSuccess();
    }

    @Override
    public void onCancelFailure() {
        onFailure();
    }
}
