/*
 * Lifecycle observer that applies each SuccessBean it receives to the activity. The bean's flag
 * sets the play state, and its msg sets the tip message.
 */
package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.course.ClassDetailActivity2;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ClassDetailObserver implements Observer<SuccessBean> {
    public final ClassDetailActivity2 activity;

    @Override
    public final void onChanged(@Nullable SuccessBean sucBean) {
        ClassDetailActivity2 owner = this.activity;
        // A null bean throws here, before the activity is touched. The throw null after the call
        // is never reached.
        if (sucBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ClassDetailActivity2.setPlayState(owner, sucBean.flag);
        ClassDetailActivity2 target = this.activity;
        String message = sucBean.msg;
        // A null msg fails this check under the name it.msg, but by then the play state has
        // already been set.
        Intrinsics.checkExpressionValueIsNotNull(message, "it.msg");
        ClassDetailActivity2.setTipMessage(target, message);
    }

    public ClassDetailObserver(ClassDetailActivity2 activity) {
        this.activity = activity;
    }
}
