package unnamed;

import com.work.onlineschool.views.qa.model.QaLeve2ViewModel;
import io.reactivex.functions.Consumer;

/**
 * Rx error handler: whatever the throwable, it sets the view model's message to a fixed text
 * asking the user to check the network.
 */
public final class NetworkErrorConsumer implements Consumer<Throwable> {
   public final QaLeve2ViewModel viewModel;

   @Override
   public final void accept(Throwable e) {
      this.viewModel.getMessage().setValue("网络异常，请检查网络");
   }

   public NetworkErrorConsumer(QaLeve2ViewModel viewModel) {
      super();
      this.viewModel = viewModel;
   }
}
