/*
 * Turns a failed unbind request into the view model's error text and publishes it on
 * errorMessage4; the throwable itself is not passed on.
 */
package unnamed;

import com.work.onlineschool.views.mine.model.UnBindViewModel;
import io.reactivex.functions.Consumer;

public final class UnbindPhoneErrorConsumer implements Consumer<Throwable> {
    public final UnBindViewModel viewModel;

    public UnbindPhoneErrorConsumer(UnBindViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable e) {
        this.viewModel.getErrorMessage4().setValue(this.viewModel.getErrorMessage());
    }
}
