package unnamed;

import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

public final class ClassDetailConsumer<T> implements Consumer<Long> {
    public final ClassDetailActivityHolder outer;
    public final bcb.h target;

    /**
     * The emitted Long is ignored; each emission only triggers a quiet reload of the course list.
     */
    @Override
    public final void accept(Long the) {
        ClassDetailViewModel viewModel = ClassDetailActivity.getViewModel(this.outer.activity);
        // Nothing happens while the activity has no view model.
        if (viewModel != null) {
            ClassDetailActivity activity = this.outer.activity;
            // target.a is cast to String, so it must hold a String or null here.
            viewModel.loadCourseListQuietly(activity, (String) this.target.a, ClassDetailActivity.getCommodityId(activity));
        }
    }

    public ClassDetailConsumer(ClassDetailActivityHolder outer, bcb.h target) {
        this.outer = outer;
        this.target = target;
    }
}
