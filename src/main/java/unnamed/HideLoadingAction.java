package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.work.onlineschool.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideLoadingAction extends Lambda implements Function0 {
    public final ClassDetailLiveObserver observer;

    public HideLoadingAction(ClassDetailLiveObserver liveParamsObserver) {
        // Arity 0 matches Function0.invoke, which takes no arguments.
        super(0);
        this.observer = liveParamsObserver;
    }

    @Override
    public Object invoke() {
        // Hides the progress bar and returns Unit.INSTANCE, so callers that expect a value
        // still get one.
        hideProgress();
        return Unit.INSTANCE;
    }

    public final void hideProgress() {
        ProgressBar progressBar = (ProgressBar) this.observer.activity.getCachedView(R.id.progress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
        // 8 is View.GONE, so the bar also stops taking layout space.
        progressBar.setVisibility(View.GONE);
    }
}
