package unnamed;

import com.work.onlineschool.bean.pay.PayInfoDataBean;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PayInfoFlagHandler<T> implements Consumer<PayInfoDataBean> {

    public final ErrorHandlerProvider viewProvider;

    @Override
    public final void accept(PayInfoDataBean payInfoDataBean) {

        // Flag 1 passes the bean to onSuccess. Flag 2 calls onStatus(1). Flags 0 and 500 pass msg
        // to onError. Flag 410 calls onExpired. Any other flag is ignored. Each branch skips when
        // there is no handler.
        if (payInfoDataBean.getFlag() == 1) {

            ErrorHandler loader = viewProvider.getErrorHandler();
            if (loader != null) {
                Intrinsics.checkExpressionValueIsNotNull(payInfoDataBean, "it");
                loader.onSuccess(payInfoDataBean);
            }
        }


        else if (payInfoDataBean.getFlag() == 2) {

            ErrorHandler loader = viewProvider.getErrorHandler();
            if (loader != null) {
                loader.onStatus(1);
            }
        }


        else if (payInfoDataBean.getFlag() == 0) {

            ErrorHandler loader = viewProvider.getErrorHandler();
            if (loader != null) {
                loader.onError(payInfoDataBean.getMsg());
            }
        }


        else if (payInfoDataBean.getFlag() == 410) {

            ErrorHandler loader = viewProvider.getErrorHandler();
            if (loader != null) {
                loader.onExpired();
            }
        } else if (payInfoDataBean.getFlag() == 500) {

            ErrorHandler loader = viewProvider.getErrorHandler();
            if (loader != null) {
                loader.onError(payInfoDataBean.getMsg());
            }
        }


    }

    public PayInfoFlagHandler(ErrorHandlerProvider viewProvider) {
        this.viewProvider = viewProvider;
    }
}
