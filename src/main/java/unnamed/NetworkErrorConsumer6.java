/*
 * Rx error consumer that turns any failure into a fixed network-error message on
 * UnBindViewModel.getErrorMessage4().
 */
package unnamed;

import com.work.onlineschool.views.mine.model.UnBindViewModel;
import io.reactivex.functions.Consumer;

public final class NetworkErrorConsumer6<T> implements Consumer<Throwable> {
    public final UnBindViewModel model;

    public NetworkErrorConsumer6(UnBindViewModel unBindViewModel) {
        this.model = unBindViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        // The throwable is ignored, so every error type shows the same text.
        this.model.getErrorMessage4().setValue("网络异常，请检查网络");
    }
}
