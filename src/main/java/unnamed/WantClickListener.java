/*
 * A no-argument Kotlin function run by the course detail page's bottom button. It goes through the
 * login check, then branches on whether the course is bought. A bought course opens the lesson
 * list with the commodity id and live flag. Otherwise the progress spinner is shown and the order
 * is submitted through the page's view model.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The bottom "sign up / buy / go to class" button: for a logged-in user, a bought course opens its
 * lesson list; otherwise the order is asked for (CourseOrderObserver3 shows the answer).
 */
public final class WantClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final ClassDetailActivity2 activity;

    public WantClickListener(ClassDetailActivity2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // When requireLogin returns false, the click does nothing more.
        if (LoginUtils.requireLogin(this.activity)) {
            if (this.activity.getHasBought()) {
                MyCourseLessonListActivity.Companion.start(this.activity, ClassDetailActivity2.getCommodityId(this.activity),
                        ClassDetailActivity2.getCourseDetail(this.activity).getLiveFlag());
            } else {
                this.activity.findViewCached(R.id.progress).setVisibility(View.VISIBLE);
                ClassDetailViewModel viewModel = ClassDetailActivity2.getViewModel(this.activity);
                if (viewModel != null) {
                    // Sends the course's isItFree flag together with its commodity id.
                    viewModel.submitCourseAction(ClassDetailActivity2.getCommodityId(this.activity),
                            ClassDetailActivity2.getCourseDetail(this.activity).isItFree());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
