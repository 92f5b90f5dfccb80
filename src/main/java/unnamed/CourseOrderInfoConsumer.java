/*
 * Delivers an order-info result into one of two holders on the class-detail view model, chosen by
 * the type fixed at construction.
 */
package unnamed;

import com.work.onlineschool.bean.home.CourseOrderInfoBean;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

public final class CourseOrderInfoConsumer implements Consumer<CourseOrderInfoBean> {
    public CourseOrderInfoConsumer(ClassDetailViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final void accept(CourseOrderInfoBean bean) {
        // Type 0 fills orderInfo; every other value, such as 1 or -1, fills buyOrderInfo.
        if (this.type == 0) {
            this.viewModel.getOrderInfo().setValue(bean);
        } else {
            this.viewModel.getBuyOrderInfo().setValue(bean);
        }

    }

    public final ClassDetailViewModel viewModel;
    public final int type;
}
