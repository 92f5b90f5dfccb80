/*
 * Rx error consumer that ignores the Throwable itself and signals failure by setting the view
 * model's result code to -1.
 */
package unnamed;

import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

public final class ClassDetailErrorHandler
        implements Consumer<Throwable> {
    public ClassDetailErrorHandler(ClassDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable it) {
        // Every error maps to the same -1, so observers cannot tell failure causes apart.
        viewModel.getResultCode().setValue(-1);
    }

    public final ClassDetailViewModel viewModel;
}
