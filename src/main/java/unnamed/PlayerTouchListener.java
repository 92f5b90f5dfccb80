/*
 * Treats touches on the player view as taps that show or hide its control bar. ACTION_DOWN stores
 * the time on the player view, and ACTION_UP measures against it. If the gap is under 120 ms and
 * controls are enabled, the control layout is shown, which also calls onControlShown, or else
 * hidden. Other actions change nothing. Returning true for every event consumes it, so the rest of
 * the gesture keeps arriving.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.PolyvPlayerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerTouchListener implements View.OnTouchListener {
    public PlayerTouchListener(PolyvPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public boolean onTouch(@Nullable View v, @NotNull MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                PolyvPlayerView.setTouchDownTime(this.playerView, System.currentTimeMillis());
                break;
            case MotionEvent.ACTION_UP:
                long now = System.currentTimeMillis();
                // a short tap toggles the control bar
                if (now - PolyvPlayerView.getTouchDownTime(this.playerView) < 120
                        && PolyvPlayerView.isControlEnabled(this.playerView)) {
                    LinearLayout controlLayout = (LinearLayout) this.playerView.findCachedView(R.id.playerControlLayout);
                    Intrinsics.checkExpressionValueIsNotNull(controlLayout, "playerControlLayout");
                    // Only GONE counts as hidden, so an INVISIBLE bar is set to GONE rather than
                    // shown.
                    if (controlLayout.getVisibility() == View.GONE) {
                        controlLayout = (LinearLayout) this.playerView.findCachedView(R.id.playerControlLayout);
                        Intrinsics.checkExpressionValueIsNotNull(controlLayout, "playerControlLayout");
                        controlLayout.setVisibility(View.VISIBLE);
                        // onControlShown runs only when the bar is shown, not when it is hidden.
                        PolyvPlayerView.onControlShown(this.playerView);
                    } else {
                        controlLayout = (LinearLayout) this.playerView.findCachedView(R.id.playerControlLayout);
                        Intrinsics.checkExpressionValueIsNotNull(controlLayout, "playerControlLayout");
                        controlLayout.setVisibility(View.GONE);
                    }
                }
        }

        return true;
    }

    public final PolyvPlayerView playerView;
}
