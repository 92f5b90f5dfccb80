/*
 * A Runnable that fills in an RtcClient's connection settings. It adds a TURN server and a STUN
 * server entry to the client's ICE server list, turns on DTLS-SRTP key agreement as an optional
 * peer-connection constraint, and adds mandatory audio constraints.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

public class IceServerConfigurer implements Runnable {

    @Override
    public void run() {
        // Both entries point to the same host and port and share one set of credentials. Only the
        // URL scheme differs, turn versus stun.
        com.bokecc.sdk.mobile.live.rtc.RtcClient.getIceServers(this.client).add(new PeerConnection.IceServer("turn:turn.csslcloud.net:3478", "<turn-username>", "<turn-password>"));
        com.bokecc.sdk.mobile.live.rtc.RtcClient.getIceServers(this.client).add(new PeerConnection.IceServer("stun:turn.csslcloud.net:3478", "<turn-username>", "<turn-password>"));
        com.bokecc.sdk.mobile.live.rtc.RtcClient.getPcConstraints(this.client).optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));

        // Echo cancellation, noise suppression and level control are turned on, and automatic gain
        // control and the high-pass filter are turned off. All of these are mandatory constraints.
        RtcClient.getAudioConstraints(this.client).mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
        RtcClient.getAudioConstraints(this.client).mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "false"));
        RtcClient.getAudioConstraints(this.client).mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "false"));
        RtcClient.getAudioConstraints(this.client).mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
        RtcClient.getAudioConstraints(this.client).mandatory.add(new MediaConstraints.KeyValuePair("levelControl", "true"));

    }

    public final RtcClient client;

    public IceServerConfigurer(RtcClient client) {
        this.client = client;
    }
}
