/*
 * Runs on each emission of the pay dialog's button and starts payment with the fragment's
 * activity, order number, pay time, commodity id and price.
 */
package unnamed;

import com.work.onlineschool.views.pay.PayDialogFragment;
import io.reactivex.functions.Consumer;

/**
 * The pay button: pays the dialog's order through the chosen channel.
 */
public final class PaySureClickAction implements Consumer<Object> {
    public final PayDialogFragment fragment;

    public PaySureClickAction(PayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object it) {
        // A missing pay time goes on as 0: the conditional yields a primitive long, and unboxing a
        // null Long would throw.
        Long payTime = this.fragment.getPayTime();
        this.fragment.startPay(this.fragment.getActivity(), this.fragment.getOrderNum(), payTime != null ? payTime : 0L,
                this.fragment.getCommodityId(), this.fragment.getPrice());
    }
}
