/*
 * Dialog button handler that, for any button, posts a PasswordChangedEvent on the default EventBus
 * and then finishes the activity held by the given PasswordChangedObserver.
 */
package unnamed;

import android.content.DialogInterface;
import org.greenrobot.eventbus.EventBus;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EventBus.getDefault().post(new PasswordChangedEvent());
        this.fragment.activity.finish();
    }

    public ExitDialogClickListener(PasswordChangedObserver fragment) {
        this.fragment = fragment;
    }

    public final PasswordChangedObserver fragment;
}
