/*
 * Watches the unbind screen's code field and works out the confirm button's enabled state again
 * after every edit, so typing, pasting and deleting all update it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.UnBindActivity;

import org.jetbrains.annotations.Nullable;

/**
 * Enables the unbind button only when the code field holds six characters.
 */
public final class MsgCodeTextWatcher implements TextWatcher {
    public final UnBindActivity activity;

    public MsgCodeTextWatcher(UnBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        TextView btnUnbindOk = (TextView) this.activity.getCachedView(R.id.btnUnbindOk);
        // Only a length of exactly 6 enables the button; 5 or 7 characters, or a null Editable,
        // leave it disabled.
        btnUnbindOk.setEnabled(s != null && s.length() == 6);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
