package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.qa.module.QaLeave2Activity;
import io.reactivex.functions.Consumer;

/**
 * A like that could not be sent: the screen says so and nothing changes.
 */
public final class LikeAnswerErrorConsumer implements Consumer<Throwable> {
    public final QaLeave2Activity activity;

    public LikeAnswerErrorConsumer(QaLeave2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable e) {
        Toast.makeText(activity, "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
    }
}
