/*
 * Rx consumer that, on each emitted Long, asks the ClassDetailActivity's view model to reload the
 * course list quietly. It passes the string currently held in a shared Ref.ObjectRef and the
 * activity's commodity id.
 */
package unnamed;

import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;

public final class ClassDetailConsumer implements Consumer<Long> {
    public final ClassDetailActivityHolder outer;
    /**
     * Shared mutable holder read at each emission, so a value stored into it later is used by the
     * next reload.
     */
    public final Ref.ObjectRef target;

    @Override
    public final void accept(Long the) {
        ClassDetailViewModel viewModel = ClassDetailActivity.getViewModel(this.outer.activity);
        // When the activity has no view model, the emission is dropped with no effect.
        if (viewModel != null) {
            ClassDetailActivity activity = this.outer.activity;
            // target.element is cast to String, so it must hold a String or null here.
            viewModel.loadCourseListQuietly(activity, (String) this.target.element, ClassDetailActivity.getCommodityId(activity));
        }
    }

    public ClassDetailConsumer(ClassDetailActivityHolder outer, Ref.ObjectRef target) {
        this.outer = outer;
        this.target = target;
    }
}
