package unnamed;

import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.login.CheckMsgCodeActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;

/**
 * One tick of the resend countdown: lowers the shared count and shows it; at 0 the timer stops and
 * "get code" is offered again.
 */
public final class CheckMsgCountdownObserver implements Consumer<Long> {
    public final CheckMsgCodeActivity activity;
    public final Ref.IntRef holder;

    public CheckMsgCountdownObserver(CheckMsgCodeActivity activity, Ref.IntRef holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void accept(Long tick) {
        holder.element--;
        TextView txtGetCode = (TextView) activity.findViewById(R.id.txtGetCode);
        if (holder.element > 0) {
            txtGetCode.setText(holder.element + "秒");
            return;
        }
        Disposable timer = CheckMsgCodeActivity.getTimerSubscription(activity);
        if (timer != null) {
            timer.dispose();
        }
        txtGetCode.setText("重新获取");
        txtGetCode.setEnabled(true);
    }
}
