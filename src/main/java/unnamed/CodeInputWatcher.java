/*
 * Text watcher for the message-code screen that enables the next-step button only while the input
 * holds exactly six characters; the before and during change hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.CheckMsgCodeActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CodeInputWatcher implements TextWatcher {
    public final CheckMsgCodeActivity activity;

    @Override
    public void afterTextChanged(@NotNull Editable editable) {
        Intrinsics.checkParameterIsNotNull(editable, "s");
        // The button is looked up again on every edit instead of being kept in a field.
        Button button = (Button) this.activity.findViewById(R.id.btnNextStep);
        Intrinsics.checkExpressionValueIsNotNull(button, "btnNextStep");
        // Runs after every edit, so deleting one character from a six-character code disables the
        // button again, and five or seven characters leave it disabled.
        button.setEnabled(editable.length() == 6);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }

    public CodeInputWatcher(CheckMsgCodeActivity checkMsgCodeActivity) {
        this.activity = checkMsgCodeActivity;
    }
}
