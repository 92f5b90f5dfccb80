/*
 * Callback for X5 web engine pre-initialization that logs each stage with the current thread name.
 * The view-init result is forwarded to onInitFinished on whatever DWLiveEngine.a() returns.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.tencent.smtt.sdk.QbSdk;

public final class X5InitCallback implements QbSdk.PreInitCallback {
    @Override
    public void onCoreInitFinished() {
        String name = Thread.currentThread().getName();
        ELog.d(DWLiveEngine.class, "x5 init finish " + name);
    }

    @Override
    public void onViewInitFinished(boolean result) {
        String name = Thread.currentThread().getName();
        ELog.d(DWLiveEngine.class, "x5 init finish , result = " + result + " thread:" + name);
        // When DWLiveEngine.a() returns null the result is only logged and nothing is forwarded.
        if (DWLiveEngine.a() != null) {
            DWLiveEngine.a().onInitFinished(result);
        }
    }
}
