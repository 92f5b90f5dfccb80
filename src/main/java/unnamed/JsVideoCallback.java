package unnamed;

import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity2;

/**
 * Hides the page's progress when the cloud-class playback opened or failed; a failure is also told
 * in a toast.
 */
public final class JsVideoCallback implements PageLoader.Callback {
    public final ClassDetailActivity2 activity;

    public JsVideoCallback(ClassDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.findViewCached(R.id.progress).setVisibility(View.GONE);
    }

    @Override
    public void onError(String msg) {
        this.activity.findViewCached(R.id.progress).setVisibility(View.GONE);
        Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
    }
}
