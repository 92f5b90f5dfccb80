/*
 * On any error from a home-screen stream, posts the view model's error message to its homeError
 * value and ignores the Throwable itself, which may be null.
 */
package unnamed;

import com.work.onlineschool.views.home.HomeViewModel;

import org.jetbrains.annotations.Nullable;
import io.reactivex.functions.Consumer;

public final class HomeErrorConsumer implements Consumer<Throwable> {
   public final HomeViewModel viewModel;

   @Override
   public final void accept(@Nullable Throwable it) {
      this.viewModel.getHomeError().setValue(this.viewModel.getErrorMessage());
   }

   public HomeErrorConsumer(HomeViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
