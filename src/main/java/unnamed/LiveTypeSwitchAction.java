/*
 * Zero-argument callback for MyCourseFragment that switches the course list to the "ZB" type. It
 * then flips the two type tabs so that the live tab is disabled and the video tab is enabled.
 */
package unnamed;

import android.widget.LinearLayout;

import com.work.onlineschool.views.mycourse.MyCourseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiveTypeSwitchAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyCourseFragment fragment;

    public final void switchToLive() {
        MyCourseFragment.switchLiveType(fragment, "ZB");
        // Both cached views must exist, or the null checks throw. Disabling the tab just chosen
        // means it ignores taps until the other tab is picked.
        LinearLayout layout = (LinearLayout)this.fragment.getCachedView(com.work.onlineschool.R.id.llLiveType);
        Intrinsics.checkExpressionValueIsNotNull(layout, "llLiveType");
        layout.setEnabled(false);
        layout = (LinearLayout)this.fragment.getCachedView(com.work.onlineschool.R.id.llVideoType);
        Intrinsics.checkExpressionValueIsNotNull(layout, "llVideoType");
        layout.setEnabled(true);
    }

    public Unit invoke() {
        this.switchToLive();
        return Unit.INSTANCE;
    }

    public LiveTypeSwitchAction(MyCourseFragment fragment) {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
        this.fragment = fragment;
    }
}
