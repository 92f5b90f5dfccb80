/*
 * Drives the get-code countdown on SettingPhoneActivity. On each tick it shows the remaining
 * seconds on txtGetCode and decrements a shared counter. At zero it re-enables the label, shows
 * the resend text and disposes the activity's timer subscription. The emitted Long is ignored, and
 * only the counter decides what is shown.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.SettingPhoneActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Description:绑定电话号码计时
 */
public final class CountdownObserver implements Consumer<Long> {
    public final SettingPhoneActivity activity;
    /**
     * Held by reference, so the count carries over from one tick to the next.
     */
    public final Ref.IntRef countdown;

    public CountdownObserver(SettingPhoneActivity activity, Ref.IntRef st) {
        this.activity = activity;
        this.countdown = st;
    }

    @Override
    public final void accept(Long it) {
        if (this.countdown.element == 0) {
            TextView txtGetCode = (TextView) this.activity.findViewById(R.id.txtGetCode);
            txtGetCode.setEnabled(true);
            ((TextView) this.activity.findViewById(R.id.txtGetCode)).setText("重新发送");
            Disposable disposable = SettingPhoneActivity.getTimerSubscription(this.activity);
            if (disposable != null) {
                disposable.dispose();
            }
            return;
        }
        TextView txtGetCode = (TextView) this.activity.findViewById(R.id.txtGetCode);
        // The count is shown before it is decremented. A counter starting at 60 displays 60 down
        // to 1, and the tick after "1秒" takes the zero branch.
        txtGetCode.setText((this.countdown.element + "秒"));
        this.countdown.element--;
    }
}
