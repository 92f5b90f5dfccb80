/*
 * Handles a course detail result on the class detail screen. The progress bar is hidden first in
 * every case. A null result shows a short toast saying there is a network error and to try again
 * later, then stops. A real result sets the lesson index from its class type id before the course
 * view is initialised from it.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.ClassDetailActivity2;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ClassDetailErrorObserver implements Observer<CourseDetailBean> {
    public final ClassDetailActivity2 activity;

    @Override
    public final void onChanged(@Nullable CourseDetailBean it) {
        ProgressBar progressBar = (ProgressBar) this.activity.findViewCached(R.id.progress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
        progressBar.setVisibility(View.GONE);
        if (it == null) {
            Toast.makeText(this.activity, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        ClassDetailActivity2.setLessonIndex(this.activity, it.getClassTypeId());
        ClassDetailActivity2.invokeInitCourse(this.activity, it);
    }

    public ClassDetailErrorObserver(ClassDetailActivity2 classDetailActivity2) {
        this.activity = classDetailActivity2;
    }
}
