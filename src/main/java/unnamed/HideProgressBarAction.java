/*
 * A no-argument function that hides the progress bar in the host fragment's activity and returns
 * Unit, so it fits callers that expect a Kotlin Function0.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.work.onlineschool.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideProgressBarAction extends Lambda implements Function0 {
    public final HostFragment host;

    public HideProgressBarAction(HostFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        hideProgressBar();
        return Unit.INSTANCE;
    }

    public final void hideProgressBar() {
        // The bar is looked up through the activity's cached-view lookup by its id rather than
        // kept as a field.
        ProgressBar progressBar = (ProgressBar) this.host.activity.getCachedView(R.id.progressBar);
        // This throws at once if the lookup returned null, instead of failing later in
        // setVisibility.
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
        // GONE removes the bar from layout as well as from sight.
        progressBar.setVisibility(View.GONE);
    }
}
