/*
 * A no-argument Kotlin function that switches the fragment's course list to the video type and
 * then flips the enabled state of the two type tabs. invoke only delegates to switchToVideo. The
 * fragment is told to switch before the tabs are touched.
 */
package unnamed;

import android.widget.LinearLayout;

import com.work.onlineschool.views.mycourse.MyCourseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoTypeSwitchAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyCourseFragment fragment;

    public final void switchToVideo() {
        MyCourseFragment.switchLiveType(fragment, "LB");
        LinearLayout layout = (LinearLayout)this.fragment.getCachedView(com.work.onlineschool.R.id.llVideoType);
        // Throws with the view's name if the fragment's view cache returns null for the tab, so a
        // missing layout fails here instead of later.
        Intrinsics.checkExpressionValueIsNotNull(layout, "llVideoType");
        // The mirror of LiveTypeSwitchAction: the video tab is disabled and the live tab enabled.
        layout.setEnabled(false);
        layout = (LinearLayout)this.fragment.getCachedView(com.work.onlineschool.R.id.llLiveType);
        Intrinsics.checkExpressionValueIsNotNull(layout, "llLiveType");
        layout.setEnabled(true);
    }

    public Unit invoke() {
        this.switchToVideo();
        return Unit.INSTANCE;
    }

    public VideoTypeSwitchAction(MyCourseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
