package unnamed;

import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

/**
 * A failed enrol or buy order (type 0 = free course, as in CourseOrderInfoConsumer).
 */
public final class CourseOrderInfoErrorConsumer implements Consumer<Throwable> {
    public final ClassDetailViewModel viewModel;
    public final int type;

    public CourseOrderInfoErrorConsumer(ClassDetailViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final void accept(Throwable it) {
        // A failed order request reaches the observer of the same order kind as a null order.
        if (this.type == 0) {
            this.viewModel.getOrderInfo().setValue(null);
        } else {
            this.viewModel.getBuyOrderInfo().setValue(null);
        }
    }
}
