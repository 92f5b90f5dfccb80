/*
 * When the unbind screen's send-code result arrives, starts the activity's countdown and toasts
 * the message.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.login.UnBindActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

/**
 * A code was sent: the countdown starts and the server's message is shown.
 */
public final class SendCodeResultObserver implements Observer<String> {

    public final UnBindActivity activity;

    public SendCodeResultObserver(UnBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String s) {
        // The countdown starts for every value, null included; only the toast needs a non-empty
        // message.
        UnBindActivity.startCountdown(activity);
        if (s != null && s.length() > 0) {
            Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
        }
    }
}
