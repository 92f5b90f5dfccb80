/*
 * Reacts to a course order result on the class detail screen by first hiding its progress bar,
 * then branching on the bean's flag. It may show a dialog, show the server message as a toast, do
 * nothing, or reload the course list and start video playback. A null bean only hides the progress
 * bar. All screen state is read through static accessors on ClassDetailActivity.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.home.CourseOrderInfoBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CourseOrderObserver2 implements Observer<CourseOrderInfoBean> {
    public final ClassDetailActivity activity;

    public CourseOrderObserver2(ClassDetailActivity classDetailActivity) {
        this.activity = classDetailActivity;
    }

    @Override
    public final void onChanged(@Nullable CourseOrderInfoBean bean) {
        ProgressBar progress = (ProgressBar) this.activity.getCachedView(R.id.progress);
        Intrinsics.checkExpressionValueIsNotNull(progress, "progress");
        // The bar is hidden before the null check, so it stops spinning even when no result
        // arrives.
        progress.setVisibility(View.GONE);
        if (bean != null) {
            String userId;
            // Flag 0 splits on finishFlag: 0 opens the fix message dialog, and any other value
            // toasts the message.
            if (bean.getFlag() == 0) {
                if (bean.getFinishFlag() == 0) {
                    ClassDetailActivity.callShowFixMsgDialog(this.activity);
                    return;
                } else {
                    Toast toast = Toast.makeText(this.activity, bean.getMsg(), Toast.LENGTH_SHORT);
                    toast.show();
                    Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
                    return;
                }
            } else if (bean.getFlag() == 2) {
                Toast toast = Toast.makeText(this.activity, bean.getMsg(), Toast.LENGTH_SHORT);
                toast.show();
                Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
                return;
            } else if (bean.getFlag() == 410) {
                return;
            } else {
                // Any other flag reloads the course list. Without user detail the reload still
                // runs, with an empty user id.
                if (ClassDetailActivity.getUserDetail(this.activity) != null) {
                    userId = ClassDetailActivity.getUserDetail(this.activity).id.toString();
                } else {
                    userId = "";
                }
                ClassDetailViewModel viewModel = ClassDetailActivity.getViewModel(this.activity);
                // A missing view model skips only the reload. Video playback below still starts.
                if (viewModel != null) {
                    viewModel.loadCourseListRetry(this.activity, userId, ClassDetailActivity.getCommodityId(this.activity));
                }
                ClassDetailActivity activity = this.activity;
                ClassDetailActivity.callPlayVideo(activity, ClassDetailActivity.getCourseVideo(activity));
                return;
            }
        }
    }
}
