/*
 * Shows each emitted message as a short toast, then re-enables the send-message and confirm-unbind
 * buttons of the unbind screen.
 */
package unnamed;

import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.UnBindActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class UnbindMessageObserver implements Observer<String> {

  public final UnBindActivity activity;

	public UnbindMessageObserver(UnBindActivity activity) {
		this.activity = activity;
	}

  @Override
  public final void onChanged(@Nullable String s) {
    // A null message throws a NullPointerException, so no toast appears and both buttons stay as
    // they were.
    if (s == null) {
      Intrinsics.throwNpe();
    }
    Toast localToast = Toast.makeText(activity, s, Toast.LENGTH_SHORT);
    localToast.show();
    Intrinsics.checkExpressionValueIsNotNull(localToast, "Toast\n        .makeText(\u2026         show()\n        }");
    // Views come from the activity's getCachedView lookup, and both buttons are enabled after
    // every message, whatever it says.
    TextView textView = (TextView) activity.getCachedView(R.id.btnSendMsg);
    Intrinsics.checkExpressionValueIsNotNull(textView, "btnSendMsg");
    textView.setEnabled(true);
    TextView textView2 = (TextView) activity.getCachedView(R.id.btnUnbindOk);
    Intrinsics.checkExpressionValueIsNotNull(textView2, "btnUnbindOk");
    textView2.setEnabled(true);
  }
}
