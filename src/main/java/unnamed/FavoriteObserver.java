/*
 * Handles the result code of a favorite request on the course detail screen. The progress bar is
 * hidden first. Code 1 toggles the activity's collect state, 410 is ignored, and null or any other
 * code shows a fixed failure toast.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity2;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteObserver implements Observer<Integer> {
    public final ClassDetailActivity2 activity;

    public FavoriteObserver(final ClassDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable final Integer it) {
        ProgressBar progress = (ProgressBar) this.activity.findViewCached(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        progress.setVisibility(View.GONE);
        // For example, code 410 fails the first test but not the second, so no toast is shown and
        // nothing is toggled; code 0 passes both tests and shows the toast.
        if (it == null || it.intValue() != 1) {
            if (it == null || it.intValue() != 410) {
                Toast toast = Toast.makeText(this.activity, "收藏失败", Toast.LENGTH_SHORT);
                toast.show();
                Intrinsics.checkNotNullExpressionValue(toast, "Toast\n        .makeText(…         show()\n        }");
            }
        } else {
            ClassDetailActivity2.toggleCollectOf(this.activity);
        }

    }
}
