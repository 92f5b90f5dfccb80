/*
 * Shows each error string posted for the feedback screen as a short toast on the activity. The
 * screen stays open, unlike the success observer, which finishes it.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.work.onlineschool.views.mine.module.FeedBackActivity;

/**
 * A failed feedback submit: shows the message.
 */
public final class FeedbackErrorObserver implements Observer<String> {
    public final FeedBackActivity activity;

    public FeedbackErrorObserver(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
