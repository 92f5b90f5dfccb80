/*
 * An RxJava success consumer that puts the order object into the view model's joinOrderInfo
 * LiveData, where its observers receive it.
 */
package unnamed;

import com.work.onlineschool.bean.home.CourseOrderInfoBean;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

/**
 * The order made to join a course: published to joinOrderInfo.
 */
public final class ReportCourseActionConsumer implements Consumer<CourseOrderInfoBean> {
    public final ClassDetailViewModel viewModel;

    public ReportCourseActionConsumer(ClassDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(CourseOrderInfoBean it) {
        // LiveData.setValue must run on the main thread, so the stream has to deliver here on it.
        this.viewModel.getJoinOrderInfo().setValue(it);
    }
}
