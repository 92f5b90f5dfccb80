/*
 * Reacts to the player's fullscreen switches on the class-detail screen by hiding or restoring the
 * surrounding bars. Entering fullscreen hides the title bar and the bottom bar, then has the
 * activity reset its app bar offset. Leaving fullscreen shows the title bar again but restores the
 * bottom bar only when the activity's show flag is 0.
 */
package unnamed;

import android.view.View;
import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import com.work.onlineschool.widget.PolyvPlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class ClassDetailPlayerListener implements PolyvPlayerView.ScreenSizeListener {
    public final ClassDetailActivity2 activity;

    public ClassDetailPlayerListener(ClassDetailActivity2 classDetailActivity2) {
        this.activity = classDetailActivity2;
    }

    @Override
    public void onEnterFullscreen() {
        // The cached lookup finds the view by id; the not-null check throws with the view's name
        // if the layout lacks it.
        ViewGroup titleBarLayout = (ConstraintLayout) this.activity.findViewCached(R.id.titleBarLayout);
        Intrinsics.checkExpressionValueIsNotNull(titleBarLayout, "titleBarLayout");
        titleBarLayout.setVisibility(View.GONE);
        LinearLayout linearLayout = (LinearLayout) this.activity.findViewCached(R.id.ll_bottom_want);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "ll_bottom_want");
        linearLayout.setVisibility(View.GONE);
        // Runs only after both bars are hidden, so the offset is reset with the bars already gone.
        ClassDetailActivity2.resetAppBarOffsetOf(this.activity);
    }

    @Override
    public void onExitFullscreen() {
        ViewGroup titleBarLayout = (ConstraintLayout) this.activity.findViewCached(R.id.titleBarLayout);
        Intrinsics.checkExpressionValueIsNotNull(titleBarLayout, "titleBarLayout");
        titleBarLayout.setVisibility(View.VISIBLE);
        // With any nonzero show flag, e.g. 1, the bottom bar stays GONE as it was set on entering
        // fullscreen.
        if (ClassDetailActivity2.getShowFlag(this.activity) == 0) {
            LinearLayout linearLayout = (LinearLayout) this.activity.findViewCached(R.id.ll_bottom_want);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "ll_bottom_want");
            linearLayout.setVisibility(View.VISIBLE);
        }
    }
}
