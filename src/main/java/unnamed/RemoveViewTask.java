/*
 * A runnable that calls removeView on the object from RtcClient.C, passing the view from
 * RtcClient.g.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

public class RemoveViewTask implements Runnable {
    public final RtcClient client;
    public RemoveViewTask(RtcClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // Returns early when C yields null, so a run then changes nothing.
        if (RtcClient.C(client) == null) {
            return;
        }
        RtcClient.C(client).removeView(RtcClient.g(client));
    }
}
