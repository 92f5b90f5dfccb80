package unnamed;

import android.content.Context;
import android.widget.Toast;
import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

/**
 * The course detail loaded again (retry): published to lessonDetailData, where ErrorToastConsumer puts its null.
 */
public final class CourseListRetryConsumer implements Consumer<CourseDetailBean> {
    public final ClassDetailViewModel viewModel;
    public final Context context;

    public CourseListRetryConsumer(ClassDetailViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void accept(CourseDetailBean it) {
        // Flag 1 publishes the detail, flag 2 sends its message to errorMessage2, any other flag
        // shows the message as a toast.
        if (it.getFlag() == 1) {
            this.viewModel.getLessonDetailData().setValue(it);
        } else if (it.getFlag() == 2) {
            this.viewModel.getErrorMessage2().setValue(it.getMsg());
        } else {
            Toast.makeText(this.context, it.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
