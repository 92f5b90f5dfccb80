/*
 * On any error, of whatever kind, clears the view model's course documents by setting their value
 * to null.
 */
package unnamed;

import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

public final class ErrorResetConsumer implements Consumer<Throwable> {
   public final ClassDetailViewModel viewModel;

   @Override
   public final void accept(Throwable error) {
      this.viewModel.getCourseDocs().setValue(null);
   }

   public ErrorResetConsumer(ClassDetailViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
