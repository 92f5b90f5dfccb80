/*
 * Observes the feedback success message. It shows the posted string as a short toast, then closes
 * the activity.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.work.onlineschool.views.mine.module.FeedBackActivity;

/**
 * The feedback was taken: shows the server's message and closes the screen.
 */
public final class FeedbackSubmitObserver implements Observer<String> {
    public final FeedBackActivity activity;

    public FeedbackSubmitObserver(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        // The toast is queued before finish(), so the message still appears as the screen closes.
        activity.finish();
    }
}
