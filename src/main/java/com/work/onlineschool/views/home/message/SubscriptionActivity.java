/*
 * Shows the user's subscription messages as a list that grows as the user scrolls to load more.
 * initViews wires the back button, the refresh button and the load-more listener, then starts the
 * first load. Each load requests the current page for the cached user; a non-empty page is
 * appended to the adapter and advances page. After each response, the empty layout shows either a
 * no-subscriptions hint or a network-error hint with a refresh button. Static accessors give
 * listener classes outside this one access to the dialog, the order list and the loader.
 */
package com.work.onlineschool.views.home.message;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.base.NewBaseViewActivity;
import com.work.onlineschool.bean.MessageAllBean;
import com.work.onlineschool.widget.TitleBar;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import unnamed.DataCacheController;
import unnamed.ItemClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.OnlineSchoolApi;
import unnamed.RefreshClickListener;
import unnamed.SubscriptionCloseListener;
import unnamed.SubscriptionClickListener;

public class SubscriptionActivity extends NewBaseViewActivity {

    public XXXRecyclerView recyclerView;
    public List<MessageAllBean.OrderBean> orders = new ArrayList<>();
    public XXXSubscriptionAdapter adapter;
    public ProgressDialog progressDialog;
    public RelativeLayout emptyLayout;
    public Button refreshButton;
    public TextView emptyText;
    /**
     * The zero-based index of the next page to request; it advances only after a page with items.
     */
    public int page = 0;

    public static ProgressDialog getProgressDialog(SubscriptionActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Refresh and load-more both run the same loader, so each requests the next page not yet
     * received.
     */
    public static void loadData(SubscriptionActivity activity) {
        activity.addShowLayout();
    }

    public static List getOrders(SubscriptionActivity activity) {
        return activity.orders;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        emptyLayout = findViewById(R.id.base_show_content_empty);
        emptyText = findViewById(R.id.empty_text);
        TitleBar titleBar = findViewById(R.id.editData_title);
        //返回
        titleBar.getBackImg().setOnClickListener(new SubscriptionCloseListener(this));
        refreshButton = findViewById(R.id.empty_refresh);
        //刷新
        refreshButton.setOnClickListener(new RefreshClickListener(this));
        recyclerView = findViewById(R.id.subscription_recycler);
        // The dialog must exist before addShowLayout, because that method sets its message.
        progressDialog = new ProgressDialog(this);
        // The load starts before the adapter is assigned. This works because the result is
        // delivered through the main-thread scheduler, which runs it after initViews returns.
        addShowLayout();
        adapter = new XXXSubscriptionAdapter(orders);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        //加载更多
        recyclerView.setOnLoadMoreListener(new SubscriptionClickListener(this));
        //item监听
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    private void addShowLayout() {
        // Only the message text is set; this method does not show the dialog.
        progressDialog.setMessage("加载中...");
        // A cached user is required, since .id is read without a null check.
        String userId = DataCacheController.getInstance().getUserDetail().id;
        OnlineSchoolApi.getInstance().getSubscriptions(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Responses that arrive while the activity is finishing are ignored, so no
                    // views are touched on a closing screen.
                    if (isFinishing()) {
                        return;
                    }
                    // Ends the load-more indicator whatever the outcome.
                    recyclerView.loadComplete();
                    if (null != bean) {
                        List<MessageAllBean.OrderBean> o = bean.data;
                        // Flag 1 means success; any other flag shows the server's message as a
                        // toast.
                        if (1 == bean.flag) {
                            // A null data list leaves the page count and rows unchanged.
                            if (o == null) {

                            } else if (o.size() != 0) {
                                page += 1;
                                adapter.addData(o);
                            } else {
                                // An empty page after the first one means the end of the list. For
                                // example, after pages 0 and 1 have loaded, page is 2, and an
                                // empty reply shows the no-more toast. An empty first page stays
                                // silent and shows the empty hint below.
                                if (page != 0) {
                                    Toast.makeText(this, "没有更多了", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(this, bean.msg, Toast.LENGTH_SHORT).show();
                        }

                        // The empty state depends on the rows the adapter already holds, so a
                        // failed later page keeps the earlier rows on screen.
                        if (adapter.getData().size() == 0) {
                            refreshButton.setVisibility(View.GONE);
                            emptyText.setText("没有订阅消息，快去订阅吧");
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                            refreshButton.setVisibility(View.GONE);
                        }
                    } else {
                        // A null response is treated like a network failure and offers a refresh
                        // button.
                        emptyText.setText("网络走丢了，点击刷新试试");
                        refreshButton.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    if (isFinishing()) {
                        return;
                    }
                    recyclerView.loadComplete();
                    // The error path sets the hint text and the refresh button but leaves the
                    // empty layout's visibility as it was.
                    progressDialog.dismiss();
                    emptyText.setText("网络走丢了，点击刷新试试");
                    refreshButton.setVisibility(View.VISIBLE);
                    Toast.makeText(SubscriptionActivity.this, "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscription;
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog before the activity's window is torn down.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
