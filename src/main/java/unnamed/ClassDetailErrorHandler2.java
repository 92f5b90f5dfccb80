/*
 * Rx error consumer that clears the view model's course detail data by setting it to null whenever
 * the observed stream fails; the error itself is not inspected.
 */
package unnamed;

import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

public final class ClassDetailErrorHandler2 implements Consumer<Throwable> {
   public final ClassDetailViewModel viewModel;

   public ClassDetailErrorHandler2(ClassDetailViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Throwable error) {
      this.viewModel.getCourseDetailData().setValue(null);
   }
}
