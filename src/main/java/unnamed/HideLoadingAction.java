package unnamed;

import android.widget.ProgressBar;

import com.work.onlineschool.R;

public final class HideLoadingAction extends ArityLambda implements NoArgFunction {
    public final LiveParamsObserver observer;

    public HideLoadingAction(LiveParamsObserver liveParamsObserver) {
        // Arity 0 matches NoArgFunction.invoke, which takes no arguments.
        super(0);
        this.observer = liveParamsObserver;
    }

    @Override
    public Object invoke() {
        // Hides the progress bar and returns UnitValue.INSTANCE, so callers that expect a value
        // still get one.
        hideProgress();
        return UnitValue.INSTANCE;
    }

    public final void hideProgress() {
        ProgressBar progressBar = (ProgressBar) this.observer.activity.getCachedView(R.id.progress);
        KotlinChecks.checkValueNotNull(progressBar, "progress");
        // 8 is View.GONE, so the bar also stops taking layout space.
        progressBar.setVisibility(8);
    }
}
