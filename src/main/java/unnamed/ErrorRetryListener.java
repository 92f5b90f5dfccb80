/*
 * RxJava error consumer that discards the Throwable's details and sets the model's error message
 * to the model's own error text.
 */
package unnamed;

import com.work.onlineschool.views.mycourse.GetJsSdkParamViewModel;
import io.reactivex.functions.Consumer;

public final class ErrorRetryListener implements Consumer<Throwable> {

    public final GetJsSdkParamViewModel model;

    public ErrorRetryListener(GetJsSdkParamViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Throwable t) {
        model.getErrorMsg().setValue(model.getErrorText());
    }
}
