package unnamed;

import android.arch.lifecycle.Observer;
import com.work.onlineschool.bean.home.LiveViewModelBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import org.jetbrains.annotations.Nullable;

/**
 * A live lesson chosen in the live tab: enters, previews or replays it by its status.
 */
public final class LiveResultObserver implements Observer<LiveViewModelBean> {
    public final ClassDetailActivity activity;

    public LiveResultObserver(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable LiveViewModelBean it) {
        ClassDetailActivity.callHandleLiveStatus(this.activity, it);
    }
}
