/*
 * Cross-fades an image target from the drawable it already shows to a newly ready one, using a
 * TransitionDrawable with the configured duration and fade mode.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * A {@link TargetCallback} that cross fades between an existing drawable already set on the view
 * and the new resource.
 */
public class CrossFadeDrawableTransition implements TargetCallback<Drawable> {

	public final int duration;
	public final boolean crossFade;
	public CrossFadeDrawableTransition(int duration, boolean crossFade) {
		this.duration = duration;
		this.crossFade = crossFade;
	}

	@Override
	public boolean onResourceReady(Drawable drawable, TargetCallback.Target2 target) {
		Drawable current = target.getDrawable();

		// With nothing shown yet, fading from a transparent layer makes the new image fade in from
		// empty.
		if (current == null) {
			current = new ColorDrawable(Color.TRANSPARENT);
		}

		TransitionDrawable  transitionDrawable = new TransitionDrawable(new Drawable[]{current, drawable});
		// When true, the old layer fades out as the new one fades in; when false, the new layer
		// fades in over the old one.
		transitionDrawable.setCrossFadeEnabled(crossFade);
		transitionDrawable.startTransition(duration);
		target.setDrawable(transitionDrawable);
		return true;
	}
}
