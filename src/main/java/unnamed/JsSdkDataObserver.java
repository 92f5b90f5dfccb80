package unnamed;

import android.arch.lifecycle.Observer;
import android.widget.Toast;

import com.work.onlineschool.views.course.ClassDetailActivity2;
import org.jetbrains.annotations.Nullable;

/**
 * A failed request for the encrypted-video settings or the play check: its message as a toast.
 */
public final class JsSdkDataObserver implements Observer<String> {
    public final ClassDetailActivity2 activity;

    public JsSdkDataObserver(ClassDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String message) {
        Toast.makeText(this.activity, message != null ? message : "", Toast.LENGTH_SHORT).show();
    }
}
