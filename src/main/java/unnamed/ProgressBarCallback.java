/*
 * Reports page-loading results to the lesson play activity: success and error both hide its
 * progress bar, and an error also shows the message as a short toast.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.work.onlineschool.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarCallback
implements PageLoader.Callback {
    public ProgressBarCallback(LessonPlayAction lessonPlayAction) {
        this.owner = lessonPlayAction;
    }

    @Override
    public void onError(@NotNull String msg) {
        // A null message throws here, before the progress bar is hidden.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ProgressBar progressBar = (ProgressBar)this.owner.activity.getCachedView(R.id.progressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
        progressBar.setVisibility(View.GONE);
        // The toast text is the error message exactly as received.
        Toast toast = Toast.makeText(this.owner.activity, msg, Toast.LENGTH_SHORT);
        toast.show();
        Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
    }

    @Override
    public void onSuccess() {
        ProgressBar progressBar = (ProgressBar)this.owner.activity.getCachedView(R.id.progressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Owner whose activity supplies the cached progress bar and the toast context.
     */
    public final LessonPlayAction owner;
}
