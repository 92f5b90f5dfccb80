package unnamed;

import android.widget.RatingBar;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;

/**
 * Turns every rating-bar change into a coroutine. The coroutine is launched in GlobalScope on the
 * given context and receives the bar, the new rating and the fromUser flag.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final CoroutineContext context;
    public final Player player;

    public RatingChangeListener(CoroutineContext coroutineContext, Player player) {
        this.context = coroutineContext;
        this.player = player;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Every change starts its own job, including changes made in code, since fromUser is
        // passed on and not checked here.
        BuildersKt.launch(GlobalScope.INSTANCE, this.context, CoroutineStart.DEFAULT, new RatingChangeTask(this, ratingBar, rating, fromUser, null));
    }
}
