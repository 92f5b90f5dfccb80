/*
 * Static helpers behind a private constructor. dp2px scales by the system display density, and
 * createColorSelector builds a two-state color background for views.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

/** The marketing SDK's screen helpers: dp to pixels, and a background that darkens when pressed. */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    public static int dp2px(int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static StateListDrawable createColorSelector(String normalColor, String pressedColor) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor(pressedColor)));
        // The empty state set matches every state, so it must come after the pressed entry, which
        // the drawable checks first.
        selector.addState(new int[0], new ColorDrawable(Color.parseColor(normalColor)));
        return selector;
    }
}
