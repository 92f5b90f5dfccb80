/*
 * LiveData observer bound to the class-detail activity. Each message it receives hides the cached
 * progress view and shows the text as a short toast.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;
import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity;
import org.jetbrains.annotations.Nullable;

/**
 * A message the server sent instead of the course detail (flag 2): hides progress and shows it.
 */
public final class ErrorMessageObserver implements Observer<String> {
    public final ClassDetailActivity activity;

    public ErrorMessageObserver(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String msg) {
        // The spinner is hidden first, so the screen no longer looks busy once the message
        // appears.
        ProgressBar progress = (ProgressBar) this.activity.getCachedView(R.id.progress);
        progress.setVisibility(View.GONE);
        Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
    }
}
