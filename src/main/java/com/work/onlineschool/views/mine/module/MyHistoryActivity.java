/*
 * Shows the user's whole watch history from one request and deletes entries in bulk. initData
 * turns load-more off and fetches the list. onLoadSuccess flags the first entry of each date group
 * for the adapter and then replaces the rows. selectedList and each entry's isChecked change
 * together through select and toggle, and refreshSelection redraws the count, the select-all box
 * and the rows. A successful delete fetches the list again, which also clears the selection.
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
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.MyHistoryBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.mine.adapter.MyHistoryAdapter;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginContract;
import unnamed.ReportPresenter;

/**
 * 学习记录: the courses the user watched, newest first, the first of today's, of the last seven
 * days' and of the earlier ones labelled. The title bar's right text switches the edit mode, in
 * which rows are selected (one by one or all at once) and deleted together; outside it a row opens
 * the course.
 */
public class MyHistoryActivity extends BaseViewActivity<ReportPresenter> implements LoginContract.View {
    public XXXRecyclerView mRecyclerView;
    public RelativeLayout mBottomRl;
    public TextView mCancelTxt;
    public CheckBox mCheckBox;

    public MyHistoryAdapter adapter;
    public final List<MyHistoryBean.DataBean> selectedList = new ArrayList<>();
    public boolean editMode = false;

    @Override
    public void onPreCreate() {
        presenter = new ReportPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_history;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setTitleTxt("学习记录");
        titleBar.setRightTxt("编辑");
        mBottomRl.setVisibility(View.GONE);
        adapter = new MyHistoryAdapter(new ArrayList());
        adapter.setOnItemClickListener(new HistoryItemListener());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The history arrives in one piece, so the list never asks for more.
        mRecyclerView.setLoadable(false);
        presenter.fetchHistory(userDetail.id, userDetail.stuId);
    }

    @Override
    public void onLoginRequired() {
        editMode = !editMode;
        titleBar.setRightTxt(editMode ? "完成" : "编辑");
        mBottomRl.setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (!editMode) {
            // Leaving edit mode unticks every entry and empties the selection.
            select(false);
        }
        adapter.setEditMode(editMode);
        refreshSelection();
    }

    /**
     * Sets every loaded entry to the given state, so selectedList ends up holding either all
     * entries or none.
     */
    private void select(boolean all) {
        selectedList.clear();
        for (Object item : adapter.getData()) {
            ((MyHistoryBean.DataBean) item).isChecked = all;
            if (all) {
                selectedList.add((MyHistoryBean.DataBean) item);
            }
        }
    }

    private void refreshSelection() {
        int count = selectedList.size();
        // Example: two selected entries give 删除(2).
        mCancelTxt.setText(count == 0 ? "删除" : "删除(" + count + ")");
        // The count > 0 test keeps the box unticked on an empty list.
        mCheckBox.setChecked(count > 0 && count == adapter.getItemCount());
        adapter.notifyDataSetChanged();
    }

    private void toggle(MyHistoryBean.DataBean item) {
        // remove returns false only when the entry was not selected, and only then is it added, so
        // each call flips it. Example: an unselected entry is added and becomes checked, and a
        // second call removes it and unchecks it.
        if (!selectedList.remove(item)) {
            selectedList.add(item);
        }
        // The flag is read back from the list, so after this call it matches the selection.
        item.isChecked = selectedList.contains(item);
        refreshSelection();
    }

    public void onCancelClicked(TextView view) {
        if (selectedList.isEmpty()) {
            Toast.makeText(this, "请选择要删除的记录", Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (MyHistoryBean.DataBean item : selectedList) {
            // Entry ids are joined by commas; for example, 4 and 9 give 4,9.
            ids.append(ids.length() == 0 ? "" : ",").append(item.id);
        }
        presenter.verifyCode(ids.toString(), "1", userDetail.id);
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

    /** Labels the first entry of today, of the last seven days and of the earlier ones, then shows them all. */
    @Override
    public void onLoadSuccess(Object data) {
        MyHistoryBean bean = (MyHistoryBean) data;
        List<MyHistoryBean.DataBean> items = bean.data == null ? new ArrayList<>() : bean.data;
        // One flag per group records whether that group has been labelled yet.
        boolean today = false, week = false, earlier = false;
        for (MyHistoryBean.DataBean item : items) {
            // The thresholds come with the reply: at or after today counts as today, at or after
            // sevenDayAgo as the past week, and anything older as earlier.
            if (item.previewDate >= bean.today) {
                // The first entry of a group gets true and every later one gets false, because the
                // group's flag is set right after. Example: times of today 10:00, today 08:00,
                // three days ago and a month ago give tody true and false, then sevenDayAgo true
                // and earlyMore true. Only the first entry in list order is flagged.
                item.tody = !today;
                today = true;
            } else if (item.previewDate >= bean.sevenDayAgo) {
                item.sevenDayAgo = !week;
                week = true;
            } else {
                item.earlyMore = !earlier;
                earlier = true;
            }
        }
        // A null prefix becomes an empty one.
        adapter.setImagePrefix(bean.imageServeUrl == null ? "" : bean.imageServeUrl);
        // The old selection points at replaced entries, so it is dropped.
        selectedList.clear();
        adapter.replaceData(items);
        refreshSelection();
    }

    @Override
    public void onLoadFailure(String message) {
        onMessage(message);
    }

    /** The selected entries are deleted: the list is asked for again. */
    @Override
    public void onSuccess() {
        Toast.makeText(this, "已删除", Toast.LENGTH_SHORT).show();
        // Fetches the whole list again, which replaces the rows and clears the selection.
        presenter.fetchHistory(userDetail.id, userDetail.stuId);
    }

    @Override
    public void onCancelSuccess() {
        onSuccess();
    }

    @Override
    public void onCancelFailure() {
        onMessage("删除失败");
    }

    /** In edit mode a row or its box selects it; outside it a row opens its course. */
    class HistoryItemListener implements BaseRecyclerAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position, Object data, int type, View view) {
        }

        @Override
        public void onItemLongClick(int position, Object data, int type) {
            // A long press on a row of type 0 toggles it whether or not edit mode is on.
            if (type == 0) {
                toggle((MyHistoryBean.DataBean) data);
            }
        }

        @Override
        public void onItemSelected(int position, Object data) {
            if (editMode) {
                toggle((MyHistoryBean.DataBean) data);
            } else {
                // Opens the course by the entry's comId.
                ClassDetailActivity.launcher.launch(MyHistoryActivity.this, ((MyHistoryBean.DataBean) data).comId);
            }
        }

        @Override
        public void onItemChildClick(int position, Object data) {
        }
    }
}
