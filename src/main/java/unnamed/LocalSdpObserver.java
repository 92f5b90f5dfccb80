/*
 * Receives WebRTC callbacks for the local session description of an RtcClient. On a successful
 * create it hands a SendOfferTask to the executor that RtcClient.c returns, so the send runs
 * outside the callback; the other callbacks only log under the rtcclient tag. sendOfferMessage
 * wraps the description in a JSON signalling packet and passes it as a string, under the name
 * speak_message, to the object that RtcClient.m returns.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地SdpObserver
 */

public class LocalSdpObserver implements SdpObserver {
  public final RtcClient client;

  public LocalSdpObserver(RtcClient rtcClient) {
    this.client = rtcClient;
  }

  /**
   * Static entry point that lets code outside this class reach the private sendOfferMessage with a
   * description and a target user id.
   */
  public static void sendOffer(LocalSdpObserver observer, SessionDescription description, String targetUserId) {
    observer.sendOfferMessage(description, targetUserId);
  }

  @Override public void onCreateFailure(String error) {
    Log.d("rtcclient", RtcClient.b(client) + ":onCreateFailure");
  }

  /**
   * 本地SDP创建成功回调
   */
  @Override public void onCreateSuccess(SessionDescription description) {
    Log.d("rtcclient", RtcClient.b(client) + ":onCreateSuccess");
    // The description is wrapped with this observer in a task and run on an executor instead of
    // inside the callback.
    RtcClient.c(client).execute(new SendOfferTask(this,description));
  }

  @Override public void onSetFailure(String error) {
    Log.d("rtcclient", "onSetFailure:" + error);
  }

  @Override public void onSetSuccess() {
    Log.d("rtcclient", RtcClient.b(client) + ":onSetSuccess");
  }

  /**
   * socket发送offer消息(连接发起方)
   *
   * @param description 本地的SessionDescription,包含type和description
   */
  private void sendOfferMessage(SessionDescription description, String targetId) {
    try {
      // The inner payload holds the type in canonical form (for example "offer") and the raw SDP
      // text. It is turned into a string and nested under "data", so a receiver has to parse JSON
      // twice.
      JSONObject payload = new JSONObject();
      payload.put("type", description.type.canonicalForm());
      payload.put("sdp", description.description);

      JSONObject dataPacket = new JSONObject();
      dataPacket.put("fromname", RtcClient.a(client).getName());
      dataPacket.put("fromid", RtcClient.a(client).getId());
      // The role is always student and the event is always offer, whatever the description's type
      // is.
      dataPacket.put("fromrole", "student");
      dataPacket.put("toid", targetId);
      dataPacket.put("event", "offer");
      dataPacket.put("type", RtcClient.A(client).getType());
      dataPacket.put("data", payload.toString());

      RtcClient.m(client).a("speak_message", dataPacket.toString());
    } catch (JSONException e) {
      // Any JSONException thrown while building the packet is logged, and the offer is dropped without a
      // retry.
      Log.e("rtcclient", e.getLocalizedMessage());
    }
  }
}
