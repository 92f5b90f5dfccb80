package unnamed;

import com.work.onlineschool.views.mycourse.GetJsSdkParamViewModel;
import io.reactivex.functions.Consumer;

/**
 * A failed request for the encrypted-player parameters, after its retries: the error text goes to
 * errorMsg.
 */
public final class JsParamsErrorConsumer implements Consumer<Throwable> {
    public final GetJsSdkParamViewModel model;

    public JsParamsErrorConsumer(GetJsSdkParamViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Throwable t) {
        model.getErrorMsg().setValue(model.getErrorText());
    }
}
