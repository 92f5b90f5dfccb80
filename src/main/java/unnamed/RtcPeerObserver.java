/*
 * WebRTC PeerConnection observer for an RtcClient. It sends each local ICE candidate as a JSON
 * speak_message through RtcClient.m. For an added audiovideo stream, it attaches a renderer to the
 * stream's first video track. ICE state FAILED disposes the client, and CONNECTED or COMPLETED
 * cancels its connect timeout. remoteTrack links onAddStream to onRemoveStream, which removes that
 * track; the other callbacks only log or do nothing.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoTrack;
import org.json.JSONException;
import org.json.JSONObject;

public class RtcPeerObserver implements PeerConnection.Observer
{

	public final RtcClient client;
	/**
	 * Set only by onAddStream for audiovideo streams, and null until then.
	 */
	public VideoTrack remoteTrack;

	public RtcPeerObserver(RtcClient rtcClient)
	{
		client = rtcClient;
	}

	@Override
	public void onIceCandidate(IceCandidate iceCandidate)
	{
		try
		{
			// The candidate fields are later stored in data as a JSON string, not as a nested
			// object.
			JSONObject data = new JSONObject();
			data.put("candidate", iceCandidate.sdp);
			data.put("sdpMid", iceCandidate.sdpMid);
			data.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);

			JSONObject object = new JSONObject();
			// The sender fields come from RtcClient.a and the recipient id from RtcClient.b; the
			// role is always student and event is empty.
			object.put("fromname", RtcClient.a(client).getName());
			object.put("fromid", RtcClient.a(client).getId());
			object.put("fromrole", "student");
			object.put("toid", RtcClient.b(client));
			object.put("event", "");
			object.put("data", data.toString());

			RtcClient.m(client).a("speak_message", object.toString());
		} catch (JSONException e)
		{
			// On a JSON error the candidate is only logged and never sent.
			Log.e("rtcclient", e.getLocalizedMessage());
		}
	}

	@Override
	public void onIceCandidatesRemoved(IceCandidate[] iceCandidates)
	{

	}

	@Override
	public void onAddStream(MediaStream mediaStream)
	{
		// RtcClient.a receives the stream before the type check, so this call happens for every
		// stream type.
		RtcClient.a(client, mediaStream);
		// Any type other than audiovideo stops here without a renderer.
		if (!"audiovideo".equals(RtcClient.A(client).getType()))
		{
			return;
		}

		RtcClient.a(client, new VideoRenderer(RtcClient.C(client).getWebRtcRender()));
		// Takes index 0 of the stream's videoTracks from RtcClient.v; an empty list throws
		// IndexOutOfBoundsException.
		remoteTrack = RtcClient.v(client).videoTracks.get(0);
		remoteTrack.addRenderer(RtcClient.B(client));
	}

	@Override
	public void onRemoveStream(MediaStream mediaStream)
	{
		// If no audiovideo stream was added, remoteTrack is still null here.
		mediaStream.removeTrack(remoteTrack);
	}

	@Override
	public void onDataChannel(DataChannel dataChannel)
	{
		Log.d("rtcclient", "onDataChannel");
	}

	@Override
	public void onRenegotiationNeeded()
	{
		Log.d("rtcclient", "onRenegotiationNeeded");
	}

	@Override
	public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams)
	{
	}

	@Override
	public void onSignalingChange(PeerConnection.SignalingState signalingState)
	{
		Log.d("rtcclient", "onSignalingChange");
	}

	@Override
	public void onIceConnectionReceivingChange(boolean b)
	{
		Log.d("rtcclient", "onIceConnectionReceivingChange");
	}

	@Override
	public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState)
	{
		Log.d("rtcclient", "onIceConnectionChange" + iceConnectionState);
		// Other states, such as CHECKING or DISCONNECTED, only get the log line.
		switch (iceConnectionState)
		{
			case FAILED:
				client.dispose();
				break;
			case CONNECTED:
			case COMPLETED:
				client.cancelConnectTimeoutTimerTask();
				break;
		}
	}

	@Override
	public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState)
	{
		Log.d("rtcclient", "onIceGatheringChange");
	}
}
