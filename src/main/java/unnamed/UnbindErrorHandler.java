/*
 * An RxJava error consumer that puts a fixed network-error message into the unbind view model.
 */
package unnamed;

import com.work.onlineschool.views.mine.model.UnBindViewModel;
import io.reactivex.functions.Consumer;

public final class UnbindErrorHandler implements Consumer<Throwable> {

    public final UnBindViewModel viewModel;

    public UnbindErrorHandler(UnBindViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable e) {
        // The throwable is not inspected, so every failure shows this same message.
        viewModel.getErrorMessage4().setValue("网络异常，请检查网络");
    }
}
