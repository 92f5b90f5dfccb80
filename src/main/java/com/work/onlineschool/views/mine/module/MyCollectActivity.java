/*
 * Lists the user's collected courses page by page and cancels collections in bulk. load sets page
 * and asks the presenter for that page along with today's date. onLoadSuccess replaces the list
 * for page 1 and appends later pages. selectedList and each row's isChecked hold the selection
 * together, and refreshSelection redraws the count, the select-all box and the rows after each
 * change. A successful cancel reloads from page 1, which also drops the selection. Static
 * accessors let code outside the class reach the edit flag, the selection, the adapter, the
 * presenter, the user and the page.
 */
package com.work.onlineschool.views.mine.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.MycollectBean;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.mine.adapter.MyCollectAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectListClickListener;
import unnamed.LoginContract;
import unnamed.MyCollectLoadMoreListener;
import unnamed.PhoneCodePresenter;

/**
 * 课程收藏: the user's collected courses, page by page. The title bar's right text switches the
 * edit mode, in which rows are selected (one by one or all at once) and the selected collections
 * cancelled together; outside it a row opens the course.
 */
public class MyCollectActivity extends BaseViewActivity<PhoneCodePresenter> implements LoginContract.View {
    public XXXRecyclerView mRecyclerView;
    public RelativeLayout mBottomRl;
    public TextView mCancelTxt;
    public CheckBox mCheckBox;

    public MyCollectAdapter adapter;
    /**
     * The selected rows, kept in step with each row's isChecked flag; it is emptied whenever page
     * 1 replaces the list.
     */
    public final List<MycollectBean.ComListBean.DataBean> selectedList = new ArrayList<>();
    public boolean editMode = false;
    /** The page last asked for, from 1. */
    public int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCollectActivity.class));
    }

    public static boolean isEditMode(MyCollectActivity activity) {
        return activity.editMode;
    }

    public static List<MycollectBean.ComListBean.DataBean> getSelectedList(MyCollectActivity activity) {
        return activity.selectedList;
    }

    public static BaseRecyclerAdapter getAdapter(MyCollectActivity activity) {
        return activity.adapter;
    }

    public static PhoneCodePresenter getPresenter(MyCollectActivity activity) {
        return activity.presenter;
    }

    public static UserDetailBean getUserInfo(MyCollectActivity activity) {
        return activity.userDetail;
    }

    public static UserDetailBean getSelectedItem(MyCollectActivity activity) {
        return activity.userDetail;
    }

    /**
     * Only moves the counter and starts no load; onLoadSuccess reads page to decide whether to
     * replace the list or append to it.
     */
    public static void nextPage(MyCollectActivity activity) {
        activity.page++;
    }

    public static int getPage(MyCollectActivity activity) {
        return activity.page;
    }

    /** The cancel text counts the selection; the select-all box is ticked when every row is selected. */
    public static void refreshSelection(MyCollectActivity activity) {
        int count = activity.selectedList.size();
        // Example: three selected rows give 取消收藏(3), and none gives the bare 取消收藏.
        activity.mCancelTxt.setText(count == 0 ? "取消收藏" : "取消收藏(" + count + ")");
        // The count > 0 test keeps the box unticked on an empty list, where 0 == 0 would otherwise
        // tick it.
        activity.mCheckBox.setChecked(count > 0 && count == activity.adapter.getItemCount());
        // Redraws every row so the shown check states match isChecked.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onPreCreate() {
        presenter = new PhoneCodePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setTitleTxt("课程收藏");
        titleBar.setRightTxt("编辑");
        // The bulk-cancel bar is shown only in edit mode.
        mBottomRl.setVisibility(View.GONE);
        adapter = new MyCollectAdapter(new ArrayList());
        adapter.setOnItemClickListener(new CollectListClickListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnLoadMoreListener(new MyCollectLoadMoreListener(this));
        load(1);
    }

    private void load(int page) {
        // Set before the request, so onLoadSuccess, which compares page with 1, treats the reply
        // as this page.
        this.page = page;
        // Today's date is formatted in the device's default time zone and sent with every page
        // request.
        presenter.loadCollects(userDetail.id, new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()), page);
    }

    /** The title bar's right text: into edit mode and out of it; leaving it drops the selection. */
    @Override
    public void onLoginRequired() {
        editMode = !editMode;
        titleBar.setRightTxt(editMode ? "完成" : "编辑");
        mBottomRl.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Leaving edit mode unticks every row and empties the selection, so nothing carries over
        // into the next edit.
        if (!editMode) {
            clearSelection();
        }
        adapter.setEditMode(editMode);
        refreshSelection(this);
    }

    private void clearSelection() {
        // Walks every loaded row rather than just selectedList, so no stale isChecked flag
        // survives.
        for (Object item : adapter.getData()) {
            ((MycollectBean.ComListBean.DataBean) item).isChecked = false;
        }
        selectedList.clear();
    }

    public void onCancelClicked(TextView view) {
        if (selectedList.isEmpty()) {
            Toast.makeText(this, "请选择要取消收藏的课程", Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (MycollectBean.ComListBean.DataBean item : selectedList) {
            // The comma goes before every id except the first; for example, collectIds 12 and 30
            // give 12,30.
            ids.append(ids.length() == 0 ? "" : ",").append(item.collectId);
        }
        // One request cancels every selected collection.
        presenter.removeCollections(userDetail.id, ids.toString());
    }

    public void onSelectAll(CheckBox checkBox) {
        // Cleared first, so ticking select-all twice cannot add the same rows twice, and unticking
        // it leaves nothing selected.
        clearSelection();
        if (checkBox.isChecked()) {
            for (Object item : adapter.getData()) {
                ((MycollectBean.ComListBean.DataBean) item).isChecked = true;
                selectedList.add((MycollectBean.ComListBean.DataBean) item);
            }
        }
        refreshSelection(this);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    /** The first page replaces the list, later ones add the courses not yet shown; a short page ends loading more. */
    @Override
    public void onLoadSuccess(Object data) {
        // Stops the load-more spinner before anything else, including when the reply is empty.
        mRecyclerView.loadMoreComplete();
        MycollectBean bean = (MycollectBean) data;
        // A missing comList or data counts as an empty page.
        List<MycollectBean.ComListBean.DataBean> items = bean.comList == null || bean.comList.data == null
                ? new ArrayList<>() : bean.comList.data;
        if (page == 1) {
            // The old rows are gone, so their selection goes with them.
            selectedList.clear();
            adapter.replaceData(items);
        } else {
            adapter.addCollects(items);
        }
        // An empty page turns load-more off, and any non-empty page keeps it on.
        mRecyclerView.setLoadable(!items.isEmpty());
        refreshSelection(this);
    }

    @Override
    public void onLoadFailure(String message) {
        // Stops the spinner on failure too, so it does not keep spinning.
        mRecyclerView.loadMoreComplete();
        onMessage(message);
    }

    @Override
    public void showSuccess() {
        Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show();
        // load(1) resets page, so the reply replaces the list and clears selectedList; cancelled
        // courses and their selection both disappear.
        load(1);
    }

    @Override
    public void showFailure() {
        Toast.makeText(this, "取消收藏失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Both cancel replies are handled by showSuccess and showFailure.
     */
    @Override
    public void onCancelSuccess() {
        showSuccess();
    }

    @Override
    public void onCancelFailure() {
        showFailure();
    }
}
