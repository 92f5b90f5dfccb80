package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.work.onlineschool.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hides the lesson detail's progress bar once the CC live lesson has been entered.
 */
public final class CcLiveCallback extends Lambda<Unit> implements Function0<Unit> {
    public final LiveParamObserver observer;

    public CcLiveCallback(LiveParamObserver observer) {
        super(0);
        this.observer = observer;
    }

    @Override
    public Unit invoke() {
        ProgressBar progressBar = (ProgressBar) this.observer.activity.getCachedView(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
