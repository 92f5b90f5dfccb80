package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.widget.ProgressBar;
import com.work.onlineschool.R;
import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import org.jetbrains.annotations.Nullable;

/**
 * The loaded course detail: hides progress, fills the page (tabs, price, header, buy bar) and
 * shows or hides the study-material entry.
 */
public final class ClassDetailDataObserver implements Observer<CourseDetailBean> {
    public final ClassDetailActivity activity;

    public ClassDetailDataObserver(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable CourseDetailBean it) {
        ProgressBar progress = (ProgressBar) this.activity.getCachedView(R.id.progress);
        progress.setVisibility(View.GONE);
        ClassDetailActivity.callBindCourseDetail(this.activity, it);
        ClassDetailActivity.callUpdateStudyInfoEntry(this.activity, it != null ? it.getDataDocFlag() : null);
    }
}
