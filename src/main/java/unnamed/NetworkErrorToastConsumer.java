package unnamed;

import android.app.Activity;
import android.widget.Toast;
import io.reactivex.functions.Consumer;

public final class NetworkErrorToastConsumer<T> implements Consumer<Throwable> {
    public final boolean showError;
    public final Activity activity;

    public NetworkErrorToastConsumer(boolean showError, Activity activity) {
        this.showError = showError;
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable it) {
        // The throwable itself is ignored. When showError is false the error passes with no
        // feedback.
        if (this.showError) {
            Toast.makeText(this.activity, "网络异常，请检查网络~", Toast.LENGTH_SHORT).show();
        }
    }
}
