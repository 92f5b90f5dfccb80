/*
 * Reacts to the server's answer for a free-course join by branching on the flag: a dialog or a
 * toast for the refusal cases, nothing for 410, and a retrying reload of the course detail for
 * every other flag.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.home.CourseOrderInfoBean;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import org.jetbrains.annotations.Nullable;

/**
 * The answer to joining a free course. Flag 0 asks for the profile (finishFlag 0) or shows the
 * message, 2 shows the message, 410 does nothing, and any other flag reloads the course detail.
 */
public final class ClassDetailJoinObserver implements Observer<CourseOrderInfoBean> {
    public final ClassDetailActivity2 activity;

    public ClassDetailJoinObserver(ClassDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable CourseOrderInfoBean bean) {
        // The progress is hidden before the null check, so a failed request also clears the
        // spinner.
        this.activity.findViewCached(R.id.progress).setVisibility(View.GONE);
        if (bean == null) {
            return;
        }
        if (bean.getFlag() == 0) {
            if (bean.getFinishFlag() == 0) {
                // With flag 0, finishFlag 0 opens the profile-completion dialog instead of showing
                // the message.
                ClassDetailActivity2.showFixMsgDialogOf(this.activity);
            } else {
                Toast.makeText(this.activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (bean.getFlag() == 2) {
            Toast.makeText(this.activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
        } else if (bean.getFlag() != 410) {
            // With no user loaded, the reload is sent with an empty user id.
            String userId = ClassDetailActivity2.getUserBean(this.activity) != null ? ClassDetailActivity2.getUserBean(this.activity).id : "";
            ClassDetailViewModel viewModel = ClassDetailActivity2.getViewModel(this.activity);
            if (viewModel != null) {
                // If the view model is missing, the reload is skipped.
                viewModel.loadCourseListRetry(this.activity, userId, ClassDetailActivity2.getCommodityId(this.activity));
            }
        }
    }
}
