/*
 * Keeps a rating bar at one star or more: a rating of zero is changed to 1.0, which re-enters this
 * listener once with a non-zero value.
 */
package unnamed;

import android.widget.RatingBar;

import org.jetbrains.annotations.Nullable;

public final class MinRatingListener implements RatingBar.OnRatingBarChangeListener {
    @Override
    public void onRatingChanged(@Nullable RatingBar ratingBar, float f, boolean z) {
        if (((double) f) == 0.0d && ratingBar != null) {
            ratingBar.setRating(1.0f);
        }
    }
}
