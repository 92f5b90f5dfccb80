/*
 * RxJava consumer that takes each CourseDetailBean emitted by a stream and hands it, along with
 * the captured view model and Context, to the static ClassDetailViewModel.dispatchCourseDetail.
 */
package unnamed;

import android.content.Context;

import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

public final class ClassDetailUpdateConsumer implements Consumer<CourseDetailBean> {
    public final ClassDetailViewModel viewModel;
    public final Context context;

    @Override
    public final void accept(CourseDetailBean it) {
        ClassDetailViewModel model = this.viewModel;
        Context ctx = this.context;
        ClassDetailViewModel.dispatchCourseDetail(model, ctx, it);
    }

    /**
     * Both references stay reachable for as long as a subscription holds this consumer.
     */
    public ClassDetailUpdateConsumer(ClassDetailViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }
}
