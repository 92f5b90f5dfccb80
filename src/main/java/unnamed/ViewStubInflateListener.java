package unnamed;

import android.support.v7.widget.ViewStubCompat;
import android.view.View;

public final class ViewStubInflateListener implements ViewStubCompat.OnInflateListener {
    public final NZa scope;
    public final Qab handler;

    @Override
    public final void onInflate(ViewStubCompat viewStubCompat, View view) {
        // For each inflate, this listener, the stub and the inflated view go into a new ssb, which
        // is started with scope through Tgb.a.
        Tgb.a(this.scope, null, new ssb(this, viewStubCompat, view, null), 2, null);
    }

    public ViewStubInflateListener(NZa scope, Qab handler) {
        this.scope = scope;
        this.handler = handler;
    }
}
