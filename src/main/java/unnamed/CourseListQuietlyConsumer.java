package unnamed;

import android.content.Context;
import android.widget.Toast;
import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

/**
 * The course detail reloaded after login: refreshes the page without rebuilding it.
 */
public final class CourseListQuietlyConsumer implements Consumer<CourseDetailBean> {
    public final ClassDetailViewModel viewModel;
    public final Context context;

    public CourseListQuietlyConsumer(ClassDetailViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void accept(CourseDetailBean it) {
        // Flag 1 refreshes the page in place (lists and buy bar) through classDetailData; any
        // other flag shows the message.
        if (it.getFlag() == 1) {
            this.viewModel.getClassDetailData().setValue(it);
        } else {
            Toast.makeText(this.context, it.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
