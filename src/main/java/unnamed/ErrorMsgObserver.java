package unnamed;

import android.arch.lifecycle.Observer;
import android.widget.Toast;

import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;

import org.jetbrains.annotations.Nullable;

/**
 * Shows a failed parameter load of the lesson detail as a short toast.
 */
public final class ErrorMsgObserver implements Observer<String> {
    public final MyLessonDetailActivity activity;

    public ErrorMsgObserver(MyLessonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String msg) {
        Toast.makeText(this.activity, msg != null ? msg : "", Toast.LENGTH_SHORT).show();
    }
}
