/*
 * Every failure of the homework request, whatever the throwable, posts the view model's generic
 * error text to errorMessage5, the same LiveData that carries server messages.
 */
package unnamed;

import com.work.onlineschool.views.track.homework.MyHomeWorkViewModel;
import io.reactivex.functions.Consumer;

public final class HomeWorkErrorConsumer implements Consumer<Throwable> {
    public final MyHomeWorkViewModel viewModel;

    public HomeWorkErrorConsumer(MyHomeWorkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable throwable) {
        this.viewModel.getErrorMessage5().setValue(this.viewModel.getErrorMessage());
    }
}
