/*
 * Fired by a timer; reads the activity and user id through its owner and the shared holder when it
 * fires.
 */
package unnamed;

import com.work.onlineschool.views.course.ClassDetailActivity2;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

/**
 * After a lecture's progress was saved: reloads the course detail quietly, so the lists show the
 * new progress.
 */
public final class ClassDetailTimerConsumer implements Consumer<Long> {
    public final ClassDetailSuccessConsumer owner;
    /**
     * The holder's value is read only when accept runs, so it sees whatever the owner stored
     * before the timer fired.
     */
    public final Holders.ObjectHolder userId;

    public ClassDetailTimerConsumer(ClassDetailSuccessConsumer owner, Holders.ObjectHolder userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public final void accept(Long it) {
        ClassDetailViewModel viewModel = ClassDetailActivity2.getViewModel(this.owner.activity);
        // With no view model, nothing reloads.
        if (viewModel != null) {
            viewModel.loadCourseListQuietly(this.owner.activity, (String) this.userId.value, ClassDetailActivity2.getCommodityId(this.owner.activity));
        }
    }
}
