/*
 * Enforces the feedback text limit and keeps the counter current: after each edit it cuts
 * over-long input back to the activity's maximum length, showing a toast, and writes the current
 * length over that maximum into the counter view. Only afterTextChanged does any work; the other
 * two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mine.module.FeedBackActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackTextWatcher implements TextWatcher {

  public final FeedBackActivity activity;

  public FeedbackTextWatcher(FeedBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public void afterTextChanged(@NotNull Editable editable) {
    Intrinsics.checkParameterIsNotNull(editable, "s");
    // Over-limit text is cut to its first getMaxLength() characters; with a limit of 300, pasting
    // 305 characters leaves 300 in edtContent.
    if (editable.length() > activity.getMaxLength()) {
      Toast localToast = Toast.makeText(activity, "字数不能超过" + activity.getMaxLength(), Toast.LENGTH_SHORT);
      localToast.show();
      Intrinsics.checkExpressionValueIsNotNull(localToast, "Toast\n        .makeText(\u2026         show()\n        }");
      EditText localEditText = (EditText) activity.findViewById(R.id.edtContent);
      String str = editable.subSequence(0, activity.getMaxLength()).toString();
      localEditText.setText(str);
    }
    int i;
    TextView textView;
    // The shown count is capped at 300 regardless of getMaxLength(), so 450 characters display as
    // 300.
    if (editable.length() <= 300) {
      i = editable.length();
    } else {
      i = 300;
    }

    {
      textView = (TextView) activity.findViewById(R.id.txtInputNum);
      Intrinsics.checkExpressionValueIsNotNull(textView, "txtInputNum");
    }
    // The counter reads count/limit, for example "120/300" when the limit is 300.
    textView.setText(i + "/" + activity.getMaxLength());
  }
}
