/*
 * Handles the verification-code response: closes the progress dialog, sets the get-code button to
 * a disabled "60秒" state, starts the activity's countdown, then toasts the server message.
 */
package unnamed;

import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.PhoneCodeBean;
import com.work.onlineschool.views.login.CheckMsgCodeActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneCodeObserver implements Observer<PhoneCodeBean> {

  public final CheckMsgCodeActivity activity;

  public PhoneCodeObserver(final CheckMsgCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(@Nullable PhoneCodeBean phoneCodeBean) {
    // Runs for every emission, including null, so the dialog is always closed first.
    CheckMsgCodeActivity.getProgressDialog(activity).dismiss();
    TextView textView = (TextView) activity.findViewById(R.id.txtGetCode);
    Intrinsics.checkExpressionValueIsNotNull(textView, "txtGetCode");
    textView.setText("60秒");
    TextView textView2 = (TextView) activity.findViewById(R.id.txtGetCode);
    Intrinsics.checkExpressionValueIsNotNull(textView2, "txtGetCode");
    // The button stays disabled here; this observer never re-enables it.
    textView2.setEnabled(false);
    CheckMsgCodeActivity.startCountDownOf(activity);
    // A null bean or a null msg gives an empty toast rather than a crash.
    String msg = phoneCodeBean != null && phoneCodeBean.msg != null ? phoneCodeBean.msg : "";
    Toast localToast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
    localToast.show();
    Intrinsics.checkExpressionValueIsNotNull(localToast, "Toast\n        .makeText(\u2026         show()\n        }");
  }
}
