package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.work.onlineschool.views.organization.WriteCommentActivity;

/**
 * Keeps the comment screen's content in step with what is typed; the checks run on submit.
 */
public final class CommentTextWatcher implements TextWatcher {
    public final WriteCommentActivity activity;

    public CommentTextWatcher(WriteCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        WriteCommentActivity.setContent(activity, s.toString());
    }
}
