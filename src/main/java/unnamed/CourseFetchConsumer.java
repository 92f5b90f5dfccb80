package unnamed;

import com.work.onlineschool.bean.course.CourseDocBean;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

/**
 * The course study materials: published to courseDocs.
 */
public final class CourseFetchConsumer implements Consumer<CourseDocBean> {
    public final ClassDetailViewModel viewModel;

    public CourseFetchConsumer(ClassDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(CourseDocBean it) {
        // Flag 200 publishes the documents, as My Course's CourseDocConsumer takes them; any other flag publishes null like a failed request.
        Integer flag = it.getFlag();
        this.viewModel.getCourseDocs().setValue(flag != null && flag == 200 ? it.getData() : null);
    }
}
