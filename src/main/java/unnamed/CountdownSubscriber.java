/*
 * Runs on each tick of an interval stream and counts down a counter shared with the unbind screen.
 * At 0 it resets the button and disposes the screen's subscription, which ends the ticks.
 */
package unnamed;

import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.UnBindActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Counts the unbind screen's send button down once a second; at 0 it re-enables the button.
 */
public final class CountdownSubscriber implements Consumer<Long> {
    public final UnBindActivity activity;
    public final Holders.IntHolder countdown;

    public CountdownSubscriber(UnBindActivity activity, Holders.IntHolder countdown) {
        this.activity = activity;
        this.countdown = countdown;
    }

    @Override
    public final void accept(Long it) {
        TextView btnSendMsg = (TextView) this.activity.getCachedView(R.id.btnSendMsg);
        // The zero check comes before the decrement, so a start of 60 shows 60 down to 1 and
        // resets the button on the 61st tick.
        if (this.countdown.value == 0) {
            btnSendMsg.setEnabled(true);
            btnSendMsg.setText("重新发送");
            Disposable disposable = UnBindActivity.getDisposable(this.activity);
            if (disposable != null) {
                disposable.dispose();
            }
            return;
        }
        btnSendMsg.setText((this.countdown.value + "秒"));
        this.countdown.value--;
    }
}
