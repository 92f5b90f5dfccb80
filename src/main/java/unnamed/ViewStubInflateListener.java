package unnamed;

import android.support.v7.widget.ViewStubCompat;
import android.view.View;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class ViewStubInflateListener implements ViewStubCompat.OnInflateListener {
    public final CoroutineContext scope;
    public final Qab handler;

    @Override
    public final void onInflate(ViewStubCompat viewStubCompat, View view) {
        // For each inflate, this listener, the stub and the inflated view go into a new ssb, which
        // is started with scope through BuildersKt.launch.
        BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new ssb(this, viewStubCompat, view, null));
    }

    public ViewStubInflateListener(CoroutineContext scope, Qab handler) {
        this.scope = scope;
        this.handler = handler;
    }
}
