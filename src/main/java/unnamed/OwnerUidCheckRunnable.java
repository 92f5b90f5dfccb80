/*
 * Logs the uid it was built with and compares it with mUid in PolyvLinkMicWrapper's engine config.
 * A match adds a second log line; no other action follows.
 */
package unnamed;

import com.easefun.polyv.foundationsdk.log.PolyvCommonLog;
import com.easefun.polyv.linkmic.PolyvLinkMicWrapper;

public class OwnerUidCheckRunnable implements Runnable {

    public final mE helper;
    public final int uid;

    public OwnerUidCheckRunnable(mE helper, int uid) {
        this.helper = helper;
        this.uid = uid;
    }

    @Override
    public void run() {
        PolyvCommonLog.d("PolyvCloudClassVideoHelper","uid:" + uid);
        if (uid == PolyvLinkMicWrapper.getInstance().getEngineConfig().mUid) {
            PolyvCommonLog.d("PolyvCloudClassVideoHelper","receive owner uid");
        }
    }
}
