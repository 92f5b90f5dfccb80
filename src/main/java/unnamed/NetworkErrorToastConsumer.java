package unnamed;

import android.app.Activity;
import android.widget.Toast;
import io.reactivex.functions.Consumer;

public final class NetworkErrorToastConsumer<T> implements Consumer<Throwable> {
    public final boolean showError;
    public final Activity activity;

    public NetworkErrorToastConsumer(boolean z, Activity activity) {
        this.showError = z;
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable it) {
        // The throwable itself is ignored. When showError is false the error passes with no
        // feedback. Length 0 is a short toast.
        if (this.showError) {
            Toast.makeText(this.activity, "网络异常，请检查网络~", Toast.LENGTH_SHORT).show();
        }
    }
}
