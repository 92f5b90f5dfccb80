package unnamed;

import android.arch.lifecycle.Observer;
import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import org.jetbrains.annotations.Nullable;

/**
 * The commodity play check: its flag becomes playStatus (1 blocks playback) and its message the
 * text shown when blocked.
 */
public final class SuccessDataObserver implements Observer<SuccessBean> {
    public final ClassDetailActivity activity;

    public SuccessDataObserver(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable SuccessBean it) {
        if (it == null) {
            return;
        }
        ClassDetailActivity.setPlayStatus(this.activity, it.flag, it.msg != null ? it.msg : "");
    }
}
