/*
 * Closes the given pay dialog whenever a Long arrives, ignoring the value, so it can subscribe to
 * any Long stream.
 */
package unnamed;

import com.work.onlineschool.views.pay.PayDialogFragment;
import io.reactivex.functions.Consumer;

public final class PayDialogDismisser implements Consumer<Long> {
    public final PayDialogFragment dialog;

    public PayDialogDismisser(PayDialogFragment payDialogFragment) {
        this.dialog = payDialogFragment;
    }

    @Override
    public final void accept(Long l) {
        this.dialog.dismiss();
    }
}
