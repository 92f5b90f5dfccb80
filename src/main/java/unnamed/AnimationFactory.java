/*
 * Builds the enter and exit animations for popups. Each is an AnimationSet with one shared
 * interpolator that scales between 80% and full size around the view's centre while fading. Exit
 * mirrors enter, so a popup leaves the way it came in.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * The live screen popups grow in from the centre while fading in, and shrink back while fading
 * out.
 */
public final class AnimationFactory {
    /**
     * Duration in milliseconds. It is set on the whole set, so the scale and the fade start and
     * end together.
     */
    private static final long DURATION = 300;

    public static Animation enterAnimation() {
        AnimationSet set = new AnimationSet(true);
        // A pivot of 0.5 relative to the view fixes its centre: a 100 px wide view grows from 80
        // px to 100 px, gaining 10 px on each side.
        set.addAnimation(new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.setDuration(DURATION);
        return set;
    }

    public static Animation exitAnimation() {
        AnimationSet set = new AnimationSet(true);
        // Reverses enterAnimation's values so the view shrinks back toward the same centre while
        // fading out.
        set.addAnimation(new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(DURATION);
        return set;
    }
}
