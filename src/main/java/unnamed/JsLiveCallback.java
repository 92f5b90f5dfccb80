package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.work.onlineschool.R;

/**
 * Hides the lesson detail's progress bar when the cloud-class live lesson opened or failed; a
 * failure is also told in a toast.
 */
public final class JsLiveCallback implements PageLoader.Callback {
    public final LiveParamObserver observer;

    public JsLiveCallback(LiveParamObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSuccess() {
        ((ProgressBar) this.observer.activity.getCachedView(R.id.progressBar)).setVisibility(View.GONE);
    }

    @Override
    public void onError(String msg) {
        ((ProgressBar) this.observer.activity.getCachedView(R.id.progressBar)).setVisibility(View.GONE);
        Toast.makeText(this.observer.activity, msg, Toast.LENGTH_SHORT).show();
    }
}
