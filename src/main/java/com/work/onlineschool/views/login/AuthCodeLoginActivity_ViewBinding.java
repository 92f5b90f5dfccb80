/*
 * Connects an AuthCodeLoginActivity to its layout. The constructor finds five views under a root
 * view, writes them into the activity's fields, and attaches click listeners to the login button
 * and the two link views. It also keeps those three clickable views in this object so that unbind
 * can detach their listeners. unbind nulls every field it set and fails on a second call.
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

import unnamed.AuthCodeLoginBtnClickListener;
import unnamed.AuthCodeRegisterClickListener;
import unnamed.AuthCodeUseAuthClickListener;
import butterknife.internal.Utils;

public class AuthCodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind, which uses null here to mean the
   * bindings are already cleared.
   */
  public AuthCodeLoginActivity target;

  public View toRegisterView;

  public View loginBtnView;

  public View useAuthLoginView;

  @UiThread
  public AuthCodeLoginActivity_ViewBinding(AuthCodeLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthCodeLoginActivity_ViewBinding(final AuthCodeLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mPhoneEdit'", EditText.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onLoginBtnClicked'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    // This reference is kept only so unbind can remove the listener later.
    loginBtnView = view;
    view.setOnClickListener(new AuthCodeLoginBtnClickListener(this, target));
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.auth_code_view, "field 'mCodeEdit'", EditText.class);
    target.mSendCodeBtn = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'mSendCodeBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.use_auth_login, "field 'mAuthLogin' and method 'useAuthCodeClick'");
    target.mAuthLogin = Utils.castView(view, R.id.use_auth_login, "field 'mAuthLogin'", TextView.class);
    useAuthLoginView = view;
    view.setOnClickListener(new AuthCodeUseAuthClickListener(this, target));
    // The register link only gets a listener and has no activity field, so this binding holds the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.login_to_register, "method 'onRegisterClicked'");
    toRegisterView = view;
    view.setOnClickListener(new AuthCodeRegisterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthCodeLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before anything else, so a repeated unbind fails at the check above.
    this.target = null;

    target.mPhoneEdit = null;
    target.mLoginBtn = null;
    target.mCodeEdit = null;
    target.mSendCodeBtn = null;
    target.mAuthLogin = null;

    // Dropping the listeners removes the views' references to this binding and, through the
    // listeners, to the activity.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    useAuthLoginView.setOnClickListener(null);
    useAuthLoginView = null;
    toRegisterView.setOnClickListener(null);
    toRegisterView = null;
  }
}
