package unnamed;

import android.content.Context;

/**
 * The live room's report popup: shows the reported name and its value.
 */
public class ReportTracker extends BaseTracker {

    public ReportTracker(Context context) {
        super(context);
    }

    public void report(String name, String value) {
        show(name + "：" + value);
    }
}
