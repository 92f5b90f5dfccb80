package com.work.onlineschool.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.widget.TitleBar;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.BaseView;
import unnamed.DataCacheController;
import unnamed.ResultHolder;

/**
 * Screen with a presenter, and the presenter's view. onCreate reads the cached user, registers for
 * login events, lets the subclass create its presenter in onPreCreate (attached here), sets the
 * layout, finds the title bar and then calls initData. A message centred over the layout shows
 * the error page.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseViewActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    public P presenter;
    public UserDetailBean userDetail;
    /**
     * The layout's first TitleBar, or null. Its back button runs onBackPressed and its right-hand
     * views run onLoginRequired.
     */
    public TitleBar titleBar;
    public ProgressDialog progressDialog;
    /**
     * Created by the first showErrorPage.
     */
    private TextView stateText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userDetail = DataCacheController.getInstance().getUserDetail();
        EventBus.getDefault().register(this);
        onPreCreate();
        if (presenter != null) {
            presenter.attachView(this);
        }
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("网络请求中....");
        titleBar = findTitleBar(findViewById(android.R.id.content));
        if (titleBar != null) {
            titleBar.setTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
                @Override
                public void onBackClick() {
                    onBackPressed();
                }

                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    onLoginRequired();
                }
            });
        }
        initData(savedInstanceState);
    }

    private static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar found = findTitleBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Ignored while finishing. Code 0 goes to loginSuccess, 1 clears the user and 3 goes to
     * requestShowActivity; other codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginStatus(ResultHolder event) {
        if (isFinishing()) {
            return;
        }
        switch (event.code) {
            case 0:
                loginSuccess(event);
                break;
            case 1:
                clearUserDetail();
                break;
            case 3:
                requestShowActivity(event);
                break;
            default:
                break;
        }
    }

    /**
     * Rereads the user who has just logged in.
     */
    public void loginSuccess(ResultHolder event) {
        userDetail = DataCacheController.getInstance().getUserDetail();
    }

    /**
     * Rereads the cached user.
     */
    public void requestShowActivity(ResultHolder event) {
        userDetail = DataCacheController.getInstance().getUserDetail();
    }

    public void clearUserDetail() {
        userDetail = null;
    }

    public UserDetailBean getMUserBean() {
        return userDetail;
    }

    /**
     * Runs before the layout is set; subclasses create their presenter here.
     */
    public void onPreCreate() {
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    /**
     * The title bar's right-hand action. Does nothing here.
     */
    public void onLoginRequired() {
    }

    public void onRefresh() {
    }

    /**
     * Closes the progress dialog and shows a non-empty message.
     */
    public void onError(String msg) {
        progressDialog.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void onMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the progress dialog; the subclass tells the user.
     */
    public void onLoadFailed(String msg) {
        progressDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        onMessage(msg);
    }

    public void onSuccess(Object data) {
        progressDialog.dismiss();
    }

    public void onFailure(String msg) {
        onError(msg);
    }

    public void showData(Object data) {
    }

    public void onDataLoaded(Object data) {
    }

    public void onResult(Object data) {
    }

    public void showError(String msg) {
        onMessage(msg);
    }

    public void showErrorPage(String msg) {
        if (stateText == null) {
            stateText = new TextView(this);
            stateText.setGravity(Gravity.CENTER);
            addContentView(stateText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        stateText.setText(msg);
        stateText.setVisibility(View.VISIBLE);
    }

    public void showNetworkError() {
        showErrorPage("网络异常，请检查网络");
    }

    public void showContent() {
        if (stateText != null) {
            stateText.setVisibility(View.GONE);
        }
    }
}
