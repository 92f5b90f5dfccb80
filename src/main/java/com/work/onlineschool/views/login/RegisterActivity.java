/*
 * Runs the registration screen, where a user enters a phone number, an SMS code and a password,
 * ticks the agreement box, and submits through a PhoneCodePresenter2. initViews binds the views,
 * creates the progress dialog and presenter, and then wires the listeners. The presenter reports
 * back through the PhoneContract.View2 callbacks, which close the dialog, show messages, drive the
 * send-code button's countdown, or move on to NewPersonalDetailActivity. The static accessors
 * expose the presenter, dialog, countdown flag and cached inputs to code outside the class.
 * onDestroy closes the dialog and then releases the presenter.
 */
package com.work.onlineschool.views.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.NewBaseViewActivity;
import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import com.work.onlineschool.views.web.HtmlActivity;
import com.work.onlineschool.widget.TitleBar;

import java.util.concurrent.TimeUnit;

import unnamed.GoToLoginClickListener;
import unnamed.OnlineSchoolApi;
import unnamed.PhoneCodePresenter2;
import unnamed.PhoneContract;
import unnamed.RegisterCodeWatcher;
import unnamed.RegisterPasswordFilter;
import unnamed.RegisterPasswordWatcher;
import unnamed.RegisterSendCodeConsumer;
import unnamed.RegisterTextWatcher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterActivity extends NewBaseViewActivity implements PhoneContract.View2 {
    public static final int STEP_PHONE = 1001;
    public static final int STEP_AUTH_CODE = 1002;
    public static final int STEP_PASSWORD = 1003;

    @BindView(R.id.phone_view)
    public EditText phoneView;
    @BindView(R.id.send_button)
    public TextView sendButtonView;
    @BindView(R.id.password_view)
    public EditText passwordView;
    @BindView(R.id.register_btn)
    public Button registerButView;
    @BindView(R.id.register_agreement)
    public CheckBox registerAgreement;
    @BindView(R.id.activity_regist)
    public LinearLayout activityRegister;
    @BindView(R.id.auth_code_view)
    public EditText mAuthEdit;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;


    /**
     * These cached texts are read and written only through the static accessors below.
     */
    public CharSequence phoneInput;
    public CharSequence authCodeInput;
    public CharSequence passwordInput;


    /**
     * showLoading sets this to true and finishPage sets it back to false, and isCountingDown reads
     * it.
     */
    public boolean countingDown = false;
    public PhoneCodePresenter2 presenter;
    public ProgressDialog progressDialog;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This must run first because bindListeners and the title bar listener below use the bound
        // view fields.
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请求中....");
        addShowLayout();
        bindListeners();

        titleBar.getBackImg().setOnClickListener(new GoToLoginClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    public void addShowLayout() {
        // A new presenter is attached to this view each time, and releasePresenter detaches it.
        presenter = new PhoneCodePresenter2();
        presenter.attachView(this);
    }

    public void releasePresenter() {
        // The null check makes repeated calls harmless once the presenter has been cleared.
        if (null != presenter) {
            presenter.detachView();
            presenter = null;
        }
    }

    @OnClick(R.id.register_agreement_txt)
    public void onAgreementTxt() {
        // Fetches the agreement URL on the io scheduler and handles the result on the main thread.
        OnlineSchoolApi.getInstance().getUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(urlBean -> {
                    // The response can arrive after the screen has started finishing, so the UI is
                    // skipped then. A null bean is ignored without any message.
                    if (isFinishing()) return;
                    if (urlBean != null) {
                        HtmlActivity.start(this, "用户协议与隐私政策", urlBean.url);
                    }
                }, throwable -> {
                    if (isFinishing()) return;
                    Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
                });
    }


    @Override
    public void onDestroy() {
        // Closes the dialog before super.onDestroy, while the activity's window is still attached.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        // release is called first, and releasePresenter then detaches the presenter and nulls it.
        if (presenter!=null) {
            presenter.release();
        }
        releasePresenter();
    }


    /**
     * throttleFirst passes a tap and drops any others for three seconds. For example, taps at 0s,
     * 1s and 3.5s give two events: the ones at 0s and 3.5s.
     */
    private void bindListeners() {
        // Ignore repeated taps on the send button within three seconds
        RxView.clicks(sendButtonView)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterSendCodeConsumer(this));

        phoneView.addTextChangedListener(new RegisterTextWatcher(this));
        RegisterPasswordFilter inputFilter = new RegisterPasswordFilter(this);
        passwordView.setFilters(new InputFilter[]{inputFilter});
        passwordView.addTextChangedListener(new RegisterPasswordWatcher(this));
        mAuthEdit.addTextChangedListener(new RegisterCodeWatcher(this));
    }

    @OnClick(R.id.register_btn)
    public void onRegisterClicked(View view) {
        // The agreement check runs before the dialog is shown, so a rejected tap leaves no dialog
        // open.
        if(!registerAgreement.isChecked()){
            Toast.makeText(this, "请先同意服务条款", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.show();
        // Phone and code are trimmed but the password is sent as typed. The code value is passed
        // in two argument positions, and the empty strings fill the other arguments.
        presenter.submitBinding(phoneView.getText().toString().trim(), mAuthEdit.getText().toString().trim(), passwordView.getText().toString(), "", "", registerAgreement.isChecked(),"",mAuthEdit.getText().toString().trim());
    }

    @Override
    public void showCodeResult(PhoneCodeBean bean) {
        progressDialog.dismiss();
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLoading(boolean loading) {
        // Both clickable and enabled follow the flag, so the register button can be tapped only
        // when loading is true.
        registerButView.setClickable(loading);
        registerButView.setEnabled(loading);
    }

    @Override
    public void showLoading() {
        countingDown = true;
    }

    @Override
    public void hideLoading() {
        // Opens NewPersonalDetailActivity in a new task that clears the back stack, so the user
        // cannot return here, and then finishes this screen.
        progressDialog.dismiss();
        Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, NewPersonalDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("from", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void finishPage() {
        countingDown = false;
    }

    @Override
    public void setCountdown(String second, boolean enabled) {
        // During a countdown the label shows the given text, and enabled false blocks taps until
        // the presenter passes true.
        sendButtonView.setText(second);
        sendButtonView.setEnabled(enabled);
        sendButtonView.setClickable(enabled);
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        sendButtonView.setClickable(enabled);
        sendButtonView.setEnabled(enabled);
    }

    /**
     * showError, showToast and showMessage all do the same thing: they close the dialog and toast
     * the message.
     */
    @Override
    public void showError(String msg) {
        progressDialog.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String msg) {
        progressDialog.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String msg) {
        progressDialog.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRegisterSuccess(Object result) {
        progressDialog.dismiss();
        NewPersonalDetailActivity.launch(this, 0);
        finish();
    }

    /**
     * These three callbacks do nothing on this screen.
     */
    @Override
    public void onActionDone() {
    }

    @Override
    public void onActionResult(String result) {
    }

    @Override
    public void onActionFailed(String message) {
    }

    public static PhoneCodePresenter2 getPresenter(RegisterActivity activity) {
        return activity.presenter;
    }

    public static ProgressDialog getProgressDialog(RegisterActivity activity) {
        return activity.progressDialog;
    }

    public static boolean isCountingDown(RegisterActivity activity) {
        return activity.countingDown;
    }

    public static CharSequence getPhoneInput(RegisterActivity activity) {
        return activity.phoneInput;
    }

    public static void setPhoneInput(RegisterActivity activity, CharSequence text) {
        activity.phoneInput = text;
    }

    public static CharSequence getAuthCodeInput(RegisterActivity activity) {
        return activity.authCodeInput;
    }

    public static void setAuthCodeInput(RegisterActivity activity, CharSequence text) {
        activity.authCodeInput = text;
    }

    public static CharSequence getPasswordInput(RegisterActivity activity) {
        return activity.passwordInput;
    }

    public static void setPasswordInput(RegisterActivity activity, CharSequence text) {
        activity.passwordInput = text;
    }

    /**
     * Starts this screen from any Context and stores where as the "from" extra.
     */
    public static void launch(Context from, int where) {
        Intent intent = new Intent(from, RegisterActivity.class);
        intent.putExtra("from", where);
        from.startActivity(intent);
    }
}
