/*
 * Passes every commodity-check answer, whatever its flag, straight to the view model's
 * successData.
 */
package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.mycourse.GetJsSdkParamViewModel;
import io.reactivex.functions.Consumer;

/**
 * The commodity play check: published to successData.
 */
public final class CommodityStatusConsumer implements Consumer<SuccessBean> {
    public final GetJsSdkParamViewModel model;

    public CommodityStatusConsumer(GetJsSdkParamViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(SuccessBean it) {
        // setValue must run on the main thread, so the stream feeding this consumer has to deliver
        // there.
        model.getSuccessData().setValue(it);
    }
}
