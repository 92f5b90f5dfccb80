/*
 * Wraps one report tracker: init creates it from a context, track attaches a view and then reports
 * a name and value, and release frees it. track needs init first, and only release checks for
 * null.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class ReportManager {
    public ReportTracker tracker;

    public void init(Context context) {
        this.tracker = new ReportTracker(context);
    }

    public void track(View view, String name, String value) {
        this.tracker.attach(view);
        this.tracker.report(name, value);
    }

    public void release() {
        BaseTracker baseTracker = this.tracker;
        if (baseTracker != null) {
            baseTracker.release();
        }
    }
}
