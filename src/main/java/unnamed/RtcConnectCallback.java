package unnamed;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

/**
 * Hands the event arguments to the client's executor while the client state is 0.
 */
public class RtcConnectCallback implements mt.a {

    public final RtcClient rtcClient;

    public RtcConnectCallback(RtcClient rtcClient) {
        this.rtcClient = rtcClient;
    }

    @Override
    public void call(final Object... objects) {
        // Acts only while the state is 0. u runs first, then the task gets the raw arguments.
        if (RtcClient.i(rtcClient) == 0) {
            RtcClient.u(rtcClient);
            RtcClient.c(rtcClient).execute(new RtcConnectTask(this, objects));
        }
    }
}
