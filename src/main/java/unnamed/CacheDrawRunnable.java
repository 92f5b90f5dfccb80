/*
 * Runs a JavaScript call in the live view's web page, passing the holder's draw data to
 * window.cacheAndDraw.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;

public class CacheDrawRunnable implements Runnable {
    public final DrawDataHolder holder;

    public CacheDrawRunnable(DrawDataHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The draw data is concatenated into the script as-is, so it must already be a valid
        // JavaScript expression.
        DWLive.l(holder.owner.dwLive).loadUrl("javascript:window.cacheAndDraw(" + holder.drawData + ")");
    }
}
