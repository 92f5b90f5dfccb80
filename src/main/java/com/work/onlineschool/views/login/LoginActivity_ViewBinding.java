/*
 * Connects a LoginActivity to its layout. The constructor finds the phone and password inputs, the
 * login button and three link views under a root view, and fills the activity's fields. It
 * attaches a click listener to the button and to each of the three links, and keeps the four
 * clickable views here so unbind can detach them. unbind clears the four activity fields and the
 * listeners, and it throws if it is called again.
 */
package com.work.onlineschool.views.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;

import butterknife.internal.Utils;
import unnamed.LoginClickListener;
import unnamed.LoginForgetClickListener;
import unnamed.LoginRegisterClickListener;
import unnamed.LoginUseAuthClickListener;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * This field is null only after unbind, and unbind treats that null as meaning it has already
   * run.
   */
  public LoginActivity target;

  public View loginBtnView;

  public View useAuthLoginView;

  public View toForgetView;

  public View toRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the decor view, so it needs the activity's layout to be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mPhoneEdit'", EditText.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mPasswordEdit'", EditText.class);
    // This view serves as both the mLoginBtn field and the click target, so it is looked up once
    // and then cast to Button.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onLoginBtnClicked'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.use_auth_login, "field 'mAuthLogin' and method 'useAuthCodeClick'");
    target.mAuthLogin = Utils.castView(view, R.id.use_auth_login, "field 'mAuthLogin'", TextView.class);
    useAuthLoginView = view;
    view.setOnClickListener(new LoginUseAuthClickListener(this, target));
    // The register link has no activity field, so only toRegisterView holds it.
    view = Utils.findRequiredView(source, R.id.login_to_register, "method 'onRegisterClicked'");
    toRegisterView = view;
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
    // The forget link is treated the same way as the register link: it gets a listener and keeps
    // no activity field.
    view = Utils.findRequiredView(source, R.id.login_to_forget, "method 'onToForgetClicked'");
    toForgetView = view;
    view.setOnClickListener(new LoginForgetClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes any second unbind throw at the check above.
    this.target = null;

    target.mPhoneEdit = null;
    target.mPasswordEdit = null;
    target.mLoginBtn = null;
    target.mAuthLogin = null;

    // Each listener is removed before its view reference is dropped, so the views stop pointing at
    // this binding.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    useAuthLoginView.setOnClickListener(null);
    useAuthLoginView = null;
    toRegisterView.setOnClickListener(null);
    toRegisterView = null;
    toForgetView.setOnClickListener(null);
    toForgetView = null;
  }
}
