/*
 * Connects a RegisterActivity to its layout. The constructor finds eight views under a root view
 * and assigns them to the activity's fields. It attaches click listeners to the register button
 * and the agreement text, and keeps those two views here so unbind can detach them. unbind nulls
 * all eight fields and both listeners, and it throws on a second call.
 */
package com.work.onlineschool.views.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.TitleBar;

import unnamed.AgreementTxtClickListener;
import butterknife.internal.Utils;
import unnamed.RegisterBtnClickListener;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null until unbind, which relies on that null to detect a repeated call.
   */
  public RegisterActivity target;

  public View registerBtnView;

  public View agreementTxtView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", EditText.class);
    target.sendButtonView = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButtonView'", TextView.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", EditText.class);
    // The register button is looked up once and serves as both the registerButView field and the
    // click target.
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerButView' and method 'onRegisterClicked'");
    target.registerButView = Utils.castView(view, R.id.register_btn, "field 'registerButView'", Button.class);
    // This reference is kept so unbind can remove the listener attached just below.
    registerBtnView = view;
    view.setOnClickListener(new RegisterBtnClickListener(this, target));
    target.registerAgreement = Utils.findRequiredViewAsType(source, R.id.register_agreement, "field 'registerAgreement'", CheckBox.class);
    target.activityRegister = Utils.findRequiredViewAsType(source, R.id.activity_regist, "field 'activityRegister'", LinearLayout.class);
    target.mAuthEdit = Utils.findRequiredViewAsType(source, R.id.auth_code_view, "field 'mAuthEdit'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The agreement text has no activity field, so agreementTxtView holds the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.register_agreement_txt, "method 'onAgreementTxt'");
    agreementTxtView = view;
    view.setOnClickListener(new AgreementTxtClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields ensures that a second unbind stops at the check above.
    this.target = null;

    target.phoneView = null;
    target.sendButtonView = null;
    target.passwordView = null;
    target.registerButView = null;
    target.registerAgreement = null;
    target.activityRegister = null;
    target.mAuthEdit = null;
    target.titleBar = null;

    // Removing the listeners breaks the views' links back to this binding and the activity.
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    agreementTxtView.setOnClickListener(null);
    agreementTxtView = null;
  }
}
