/*
 * Screen where the user logs in with a phone number and a code. The presenter is created in
 * onPreCreate so the base class attaches it before initData runs. initData hands this activity to
 * the text watchers and to the send-code handler, which reach the presenter, fields and dialog
 * through the static accessors. The presenter answers through the ScreenCallback methods, which
 * gate the two buttons, show the countdown and finish on login.
 */
package com.work.onlineschool.views.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding2.view.RxView;
import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.bean.UserBean;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AuthCodeTextWatcher;
import unnamed.CallbackHolder;
import unnamed.ResultHolder;
import unnamed.SendCodeConsumer;
import unnamed.VerifyCodePresenter;

/**
 * Logging in by a code sent to the phone, as AuthCodeLoginActivity_ViewBinding binds it. The
 * presenter sends the code (flag 1), counts down to "重新发送" and logs in; this screen is its view.
 */
public class AuthCodeLoginActivity extends BaseViewActivity<VerifyCodePresenter> implements CallbackHolder.ScreenCallback {
    /**
     * Set by the view binding in onCreate, so they are null until the layout is bound.
     */
    public EditText mPhoneEdit;
    public Button mLoginBtn;
    public EditText mCodeEdit;
    public TextView mSendCodeBtn;
    public TextView mAuthLogin;

    /**
     * The text of the last change in either field.
     */
    private CharSequence inputText = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthCodeLoginActivity.class));
    }

    /**
     * All three accessors return the same presenter, under the names the helper classes use.
     */
    public static VerifyCodePresenter getPresenterOrNull(AuthCodeLoginActivity activity) {
        return activity.presenter;
    }

    public static VerifyCodePresenter getPresenter(AuthCodeLoginActivity activity) {
        return activity.presenter;
    }

    /**
     * The presenter sends the codes.
     */
    public static VerifyCodePresenter getCodeSender(AuthCodeLoginActivity activity) {
        return activity.presenter;
    }

    public static void setInputText(AuthCodeLoginActivity activity, CharSequence text) {
        activity.inputText = text;
    }

    /**
     * These return the field's live Editable, which keeps changing as the user types; call
     * toString for a snapshot.
     */
    public static CharSequence getPhoneText(AuthCodeLoginActivity activity) {
        return activity.mPhoneEdit.getText();
    }

    public static CharSequence getCodeText(AuthCodeLoginActivity activity) {
        return activity.mCodeEdit.getText();
    }

    public static ProgressDialog getLoadingDialog(AuthCodeLoginActivity activity) {
        return activity.progressDialog;
    }

    @Override
    public void onPreCreate() {
        // This must be set here, because BaseViewActivity attaches the presenter only if it is
        // non-null right after this call.
        presenter = new VerifyCodePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_code_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPhoneEdit.addTextChangedListener(new AuthCodeTextWatcher(this));
        mCodeEdit.addTextChangedListener(new AuthCodeTextWatcher(this));
        // throttleFirst drops taps within 3 seconds of a handled one: taps at 0 s, 1 s and 3.5 s
        // run the consumer for the first and the last. observeOn keeps the consumer on the main
        // thread, where it touches views.
        RxView.clicks(mSendCodeBtn)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendCodeConsumer(this));
    }

    public void onLoginBtnClicked() {
        String code = mCodeEdit.getText().toString().trim();
        // The trimmed code goes as both the second and the third argument.
        presenter.onDetails(mPhoneEdit.getText().toString().trim(), code, code);
    }

    /**
     * Back to logging in with the password.
     */
    public void useAuthCodeClick() {
        LoginActivity.start(this);
        // Finishing means that Back from the next screen doesn't return here.
        finish();
    }

    public void onRegisterClicked() {
        RegisterActivity.launch(this, 1);
        finish();
    }

    @Override
    public void onPhoneCode(PhoneCodeBean bean) {
        progressDialog.dismiss();
        Toast.makeText(this, bean.msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The user is cached: every screen hears of it (code 0) and this one closes.
     */
    @Override
    public void onLoginSuccess(UserBean bean) {
        ResultHolder event = new ResultHolder();
        event.code = 0;
        // Code 0 makes each registered BaseViewActivity reread the cached user and each
        // BaseViewFragment refresh its own.
        EventBus.getDefault().post(event);
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onEnabled(boolean enabled) {
        mLoginBtn.setEnabled(enabled);
    }

    @Override
    public void onVisible(boolean visible) {
        // Only the send-code button's enabled state changes; its visibility stays as it is.
        mSendCodeBtn.setEnabled(visible);
    }

    @Override
    public void onCountingStart() {
    }

    @Override
    public void onStateChanged(String state, boolean start) {
        // While counting down, start is false, so the button shows the count and ignores taps;
        // with "重新发送" and true it can be tapped again.
        mSendCodeBtn.setText(state);
        mSendCodeBtn.setEnabled(start);
        mSendCodeBtn.setClickable(start);
    }

    @Override
    public void onCountingStop() {
    }

    @Override
    protected void onDestroy() {
        // This runs before super.onDestroy, which detaches the presenter, so the reset happens
        // while the presenter still holds this view.
        presenter.onReset();
        super.onDestroy();
    }
}
