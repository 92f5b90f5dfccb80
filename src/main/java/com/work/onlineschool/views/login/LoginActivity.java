/*
 * Logs in with a phone number and a password. initData puts a LoginTextWatcher on each field and a
 * PasswordInputFilter2 on the password. The presenter answers through the ScreenCallback methods,
 * and only onEnabled and onLoginSuccess act on those answers here. The login button passes the
 * trimmed phone and the raw password to presenter.onNotice. Static accessors let code outside the
 * class reach the presenter, both fields' text and currentText.
 */
package com.work.onlineschool.views.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.bean.UserBean;

import org.greenrobot.eventbus.EventBus;

import unnamed.CallbackHolder;
import unnamed.LoginTextWatcher;
import unnamed.PasswordInputFilter2;
import unnamed.ResultHolder;
import unnamed.VerifyCodePresenter;

/**
 * The login screen, as LoginActivity_ViewBinding binds it: phone and password, with ways to the
 * code login, registering and a forgotten password. VerifyCodePresenter checks the input and logs
 * in through LoginPresenterImpl; this screen is its view.
 */
public class LoginActivity extends BaseViewActivity<VerifyCodePresenter> implements CallbackHolder.ScreenCallback {
    public EditText mPhoneEdit;
    public EditText mPasswordEdit;
    public Button mLoginBtn;
    public TextView mAuthLogin;

    /**
     * The text of the last change in either field.
     */
    private CharSequence currentText = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Static read and write of the private currentText, for code outside the class.
     */
    public static CharSequence getCurrentText(LoginActivity activity) {
        return activity.currentText;
    }

    public static void setCurrentText(LoginActivity activity, CharSequence text) {
        activity.currentText = text;
    }

    public static VerifyCodePresenter getPresenter(LoginActivity activity) {
        return activity.presenter;
    }

    /**
     * getText returns the fields' live Editable contents, which keep changing as the user types.
     */
    public static CharSequence getAccountInput(LoginActivity activity) {
        return activity.mPhoneEdit.getText();
    }

    public static CharSequence getCodeInput(LoginActivity activity) {
        return activity.mPasswordEdit.getText();
    }

    @Override
    public void onPreCreate() {
        presenter = new VerifyCodePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPhoneEdit.addTextChangedListener(new LoginTextWatcher(this));
        mPasswordEdit.addTextChangedListener(new LoginTextWatcher(this));
        // setFilters replaces the whole filter array, so any filter the layout gave the password
        // field, such as a length limit, no longer applies.
        mPasswordEdit.setFilters(new InputFilter[]{new PasswordInputFilter2(this)});
    }

    public void onLoginBtnClicked(Button button) {
        // Only the phone is trimmed, so spaces typed in the password are sent as they are.
        presenter.onNotice(mPhoneEdit.getText().toString().trim(), mPasswordEdit.getText().toString());
    }

    public void useAuthCodeClick() {
        AuthCodeLoginActivity.start(this);
        // Finished so that Back from the code login does not return to this password screen;
        // onRegisterClicked does the same.
        finish();
    }

    public void onRegisterClicked() {
        RegisterActivity.launch(this, 0);
        finish();
    }

    public void onToForgetClicked() {
        // Not finished, so Back from the forgotten-password screen comes back here.
        ForgetPasswordActivity.Launcher.start(this);
    }

    /**
     * The user is cached: every screen hears of it (code 0) and this one closes.
     */
    @Override
    public void onLoginSuccess(UserBean bean) {
        // Posted on the default EventBus before this screen finishes.
        ResultHolder event = new ResultHolder();
        event.code = 0;
        EventBus.getDefault().post(event);
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onEnabled(boolean enabled) {
        // The presenter decides when the login button may be pressed; this method only applies
        // that decision.
        mLoginBtn.setEnabled(enabled);
    }

    @Override
    public void onPhoneCode(PhoneCodeBean bean) {
    }

    @Override
    public void onVisible(boolean visible) {
    }

    @Override
    public void onCountingStart() {
    }

    @Override
    public void onStateChanged(String state, boolean start) {
    }

    @Override
    public void onCountingStop() {
    }
}
