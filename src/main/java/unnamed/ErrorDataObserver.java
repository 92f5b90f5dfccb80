package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.work.onlineschool.views.course.CommentDetailActivity;

/**
 * Sending a reply failed: the progress dialog closes and the message shows; the typed text stays.
 */
public final class ErrorDataObserver implements Observer<String> {
    public final CommentDetailActivity activity;

    public ErrorDataObserver(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String message) {
        CommentDetailActivity.getProgressDialog(activity).dismiss();
        if (message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
