/*
 * Observes an Integer LiveData on the course screen; each change hides the progress bar first,
 * then picks one of three outcomes by value.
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
 * The result of collecting or uncollecting the course: 1 succeeded and flips the heart, -1 is a
 * failed request, any other flag a refusal.
 */
public final class ResultCodeObserver implements Observer<Integer> {
    public final ClassDetailActivity activity;

    public ResultCodeObserver(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable Integer code) {
        ProgressBar progress = (ProgressBar) this.activity.getCachedView(R.id.progress);
        // Hidden in every branch, including a null code.
        progress.setVisibility(View.GONE);
        // Null falls through to the last branch, as does any code other than 1 or -1; for example,
        // 0 shows the generic failure toast.
        if (code != null && code == 1) {
            // The toggle runs only on success, so the heart keeps its state after any failure.
            ClassDetailActivity.callToggleCollect(this.activity);
        } else if (code != null && code == -1) {
            Toast.makeText(this.activity, this.activity.getString(R.string.error_no_net_tip), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, "操作失败", Toast.LENGTH_SHORT).show();
        }
    }
}
