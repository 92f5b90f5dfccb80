package com.work.onlineschool.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.bean.UserDetailBean;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.BaseView;
import unnamed.DataCacheController;
import unnamed.ResultHolder;

/**
 * Fragment with a presenter, and the presenter's view. When its view is created it registers for
 * login events, reads the cached user, lets the subclass create its presenter in onPreInit
 * (attached here) and then calls initData. A message centred over the layout shows the empty,
 * network-error and not-logged-in states.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseViewFragment<P extends BasePresenter> extends Fragment implements BaseView {
    public P presenter;
    public UserDetailBean userDetail;
    public ProgressDialog progressDialog;
    /**
     * Centred over the layout; shows the empty, error and not-logged-in messages.
     */
    private TextView stateText;
    private String emptyText = "暂无数据";

    /**
     * The subclass's layout with the state message above it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(inflater.inflate(getLayoutId(), root, false));
        stateText = new TextView(inflater.getContext());
        stateText.setGravity(Gravity.CENTER);
        stateText.setVisibility(View.GONE);
        root.addView(stateText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers once, however often the view is created.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, view);
        userDetail = DataCacheController.getInstance().getUserDetail();
        onPreInit();
        if (presenter != null) {
            presenter.attachView(this);
        }
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("网络请求中....");
        initData(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Ignored once detached. Code 0 goes to refreshUserDetail and 1 clears the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStatus(ResultHolder event) {
        if (getActivity() == null) {
            return;
        }
        if (event.code == 0) {
            refreshUserDetail(event);
        } else if (event.code == 1) {
            clearUserDetail();
        }
    }

    public void refreshUserDetail(ResultHolder event) {
        userDetail = DataCacheController.getInstance().getUserDetail();
    }

    public void clearUserDetail() {
        userDetail = null;
    }

    public UserDetailBean getMUserBean() {
        return userDetail;
    }

    public boolean isLogin() {
        return DataCacheController.getInstance().getUser() != null;
    }

    /**
     * Runs before initData; subclasses create their presenter here.
     */
    public void onPreInit() {
    }

    public abstract int getLayoutId();

    public abstract void initData(View view, Bundle savedInstanceState);

    public void onRefresh() {
    }

    public void onSuccess(Object data) {
    }

    public void onResult(Object data) {
    }

    public void onFailure(String msg) {
        toastIfAttached(msg);
    }

    public void onError(String msg) {
        toastIfAttached(msg);
    }

    public void showError(String msg) {
        toastIfAttached(msg);
    }

    public void showErrorMessage(String msg) {
        toastIfAttached(msg);
    }

    @Override
    public void showMessage(String msg) {
        toastIfAttached(msg);
    }

    public void showEmpty(String msg) {
        showState(msg);
    }

    public void showContent() {
        if (stateText != null) {
            stateText.setVisibility(View.GONE);
        }
    }

    public void showEmptyView(String msg) {
        showEmpty(msg);
    }

    public void hideEmptyView() {
        showContent();
    }

    public void showContentView() {
        showContent();
    }

    /**
     * Shows msg as the empty message, and keeps it for showEmpty calls without one.
     */
    public void setEmptyText(String msg) {
        emptyText = msg;
        showEmpty(msg);
    }

    public void showNetworkError() {
        showState("网络异常，请检查网络");
    }

    public void showNotLoggedIn() {
        showState("请先登录");
    }

    private void showState(String msg) {
        if (stateText == null) {
            return;
        }
        stateText.setText(TextUtils.isEmpty(msg) ? emptyText : msg);
        stateText.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a non-empty message while the fragment is attached.
     */
    private void toastIfAttached(String msg) {
        if (getActivity() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
