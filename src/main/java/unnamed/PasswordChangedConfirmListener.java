package unnamed;

import android.content.DialogInterface;

import org.greenrobot.eventbus.EventBus;

/**
 * "OK" after the password was changed: closes the SMS-code check screen and this one.
 */
public final class PasswordChangedConfirmListener implements DialogInterface.OnClickListener {
    public final PasswordChangedObserver observer;

    public PasswordChangedConfirmListener(PasswordChangedObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        EventBus.getDefault().post(new CloseEvent());
        observer.this$0.finish();
    }
}
