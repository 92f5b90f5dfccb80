/*
 * The error counterpart of ReportCourseActionConsumer: the Throwable is ignored, and observers see
 * null in place of an order.
 */
package unnamed;

import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

/**
 * A failed join order: joinOrderInfo gets null.
 */
public final class ReportCourseActionErrorConsumer implements Consumer<Throwable> {
    public final ClassDetailViewModel viewModel;

    public ReportCourseActionErrorConsumer(ClassDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable it) {
        // Also setValue, so this too must run on the main thread.
        this.viewModel.getJoinOrderInfo().setValue(null);
    }
}
