/*
 * Dispatches a payment-info response to the pay view supplied by the provider, choosing which view
 * method to call from the response flag.
 */
package unnamed;

import com.work.onlineschool.bean.pay.PayInfoDataBean;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PayInfoFlagHandler<T> implements Consumer<PayInfoDataBean> {

    public final ErrorHandlerProvider viewProvider;

    @Override
    public final void accept(PayInfoDataBean payInfoDataBean) {

        // Flag 1 passes the bean to onPayInfo. Flag 2 calls onQueryResult(1). Flags 0 and 500 pass msg
        // to showMessage. Flag 410 calls closeDialog. Any other flag is ignored. Each branch skips when
        // there is no handler.
        if (payInfoDataBean.getFlag() == 1) {

            // The view is fetched anew for each response, so when the provider returns null the
            // update is simply dropped.
            PayView loader = viewProvider.getErrorHandler();
            if (loader != null) {
                Intrinsics.checkExpressionValueIsNotNull(payInfoDataBean, "it");
                loader.onPayInfo(payInfoDataBean);
            }
        }


        else if (payInfoDataBean.getFlag() == 2) {

            PayView loader = viewProvider.getErrorHandler();
            if (loader != null) {
                // The query result is reported as 1 whatever else the bean holds.
                loader.onQueryResult(1);
            }
        }


        else if (payInfoDataBean.getFlag() == 0) {

            PayView loader = viewProvider.getErrorHandler();
            if (loader != null) {
                loader.showMessage(payInfoDataBean.getMsg());
            }
        }


        else if (payInfoDataBean.getFlag() == 410) {

            PayView loader = viewProvider.getErrorHandler();
            if (loader != null) {
                // Flag 410 only closes the dialog; its msg is not shown.
                loader.closeDialog();
            }
        } else if (payInfoDataBean.getFlag() == 500) {

            PayView loader = viewProvider.getErrorHandler();
            if (loader != null) {
                loader.showMessage(payInfoDataBean.getMsg());
            }
        }


    }

    /**
     * The provider is stored rather than the view, so the view lookup is deferred to each accept
     * call.
     */
    public PayInfoFlagHandler(ErrorHandlerProvider viewProvider) {
        this.viewProvider = viewProvider;
    }
}
