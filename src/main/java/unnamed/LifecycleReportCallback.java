/*
 * Forwards ReportFragment callbacks to the held M: onStart calls owner.c(), onResume calls
 * owner.b(), and onCreate does nothing.
 */
package unnamed;

import android.arch.lifecycle.ReportFragment;

public class LifecycleReportCallback implements ReportFragment.a {
    public final M owner;

    public LifecycleReportCallback(M m) {
        this.owner = m;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
        this.owner.c();
    }

    @Override
    public void onResume() {
        this.owner.b();
    }
}
