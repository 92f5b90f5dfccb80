/*
 * Socket event listener that turns a public chat payload into a ChatMessage and delivers it to the
 * DWLiveListener, unless the room template sets chat view to "0".
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.socket.SocketChatHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicChatCallback implements Emitter3.EventListener {
  @Override
  public void call(Object... args) {
    // Public chat is disabled for this room
    if ("0".equals(this.info.getChatView())) {
      return;
    }
    try {
      // Only the first argument is read, and its toString must be a JSON object; malformed text is
      // logged under the "SocketChatHandler" tag instead of being thrown.
      JSONObject bodyCsv = new JSONObject(args[0].toString());
      ChatMessage chatMessage = new ChatMessage(bodyCsv, true);
      this.listener.onPublicChatMessage(chatMessage);
    } catch (JSONException e) {
      Log.e("SocketChatHandler", e.getMessage());
    }
  }
  public PublicChatCallback(SocketChatHandler handler, TemplateInfo info, DWLiveListener listener) {
    this.info = info;
    this.listener = listener;
  }
  public final TemplateInfo info;
  public final DWLiveListener listener;
}
