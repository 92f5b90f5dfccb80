/*
 * Turns a room settings socket event into a SettingInfo for the DWLiveListener, then applies ban,
 * layout and speaking permission fields. Each optional key is copied only when present, so absent
 * keys leave SettingInfo at its defaults. The steps run in order: settings callback, ban notice,
 * early return when allow_speak_interaction is absent, layout switch, then the RtcClient speaking
 * status update.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.SettingInfo;
import com.bokecc.sdk.mobile.live.rtc.RtcClient;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a room settings payload and passes it to the listener and the RTC client. Only
 * JSONException is caught and logged; any other exception reaches the caller.
 */
public class RoomSettingsListener implements Emitter3.EventListener {
    /**
     * May be null; every call on it is guarded.
     */
    public final DWLiveListener listener;
    /**
     * Used without a null check, so it must be non-null whenever a payload carries
     * allow_speak_interaction.
     */
    public final RtcClient rtcClient;

    public RoomSettingsListener(SocketRoomHandler socketRoomHandler, DWLiveListener dwLiveListener, RtcClient rtcClient) {
        this.listener = dwLiveListener;
        this.rtcClient = rtcClient;
    }

    @Override
    public void call(Object... args) {
        try {
            JSONObject dataJson = new JSONObject(args[0].toString());
            SettingInfo info = new SettingInfo();
            if (dataJson.has("source_type")) {
                info.setSource_type(dataJson.getString("source_type"));
            }

            if (dataJson.has("allow_chat")) {
                // getBoolean accepts JSON booleans or the strings "true" and "false" in any case;
                // any other value throws JSONException and stops the rest of the handler.
                info.setAllow_chat(dataJson.getBoolean("allow_chat"));
            }

            if (dataJson.has("allow_question")) {
                info.setAllow_question(dataJson.getBoolean("allow_question"));
            }

            if (dataJson.has("room_base_user_count")) {
                // Read as a string; getString turns a JSON number such as 120 into "120".
                info.setRoom_base_user_count(dataJson.getString("room_base_user_count"));
            }

            // The listener receives the settings before ban, layout and speaking handling, so it
            // has them even when a later step throws.
            if (this.listener != null) {
                this.listener.onRoomSettingInfo(info);
            }

            String reason;
            // ban_reason is required when is_ban is true; if it is missing, getString throws and
            // everything after this point is skipped.
            if (dataJson.has("is_ban") && dataJson.getBoolean("is_ban")) {
                reason = dataJson.getString("ban_reason");
                DWLive.getInstance().notifyBanStream(reason);
            }

            // Without allow_speak_interaction the method returns here, so layout_video_main is
            // ignored too.
            if (!dataJson.has("allow_speak_interaction")) {
                return;
            }

            if (dataJson.has("layout_video_main")) {
                // Any case of "true" counts, such as "TRUE"; any other text, including "1", gives
                // false.
                boolean layoutVideoMain = "true".equalsIgnoreCase(dataJson.getString("layout_video_main"));
                // onSwitchVideoDoc fires only when SocketRoomHandler.a() returns null or when the
                // new value differs from what it returns, so a repeat of the same layout value
                // sends nothing.
                if (SocketRoomHandler.a() == null) {
                    SocketRoomHandler.a(layoutVideoMain);
                    if (this.listener != null) {
                        this.listener.onSwitchVideoDoc(SocketRoomHandler.a());
                    }
                } else if (layoutVideoMain != SocketRoomHandler.a()) {
                    SocketRoomHandler.a(layoutVideoMain);
                    if (this.listener != null) {
                        this.listener.onSwitchVideoDoc(SocketRoomHandler.a());
                    }
                }
            }

            // The has() check above guarantees the key, but a value that is not a boolean still
            // throws JSONException.
            boolean allow_speak_interaction = dataJson.getBoolean("allow_speak_interaction");
            // true goes straight to the one-argument update; false looks for a third-party object
            // first.
            if (allow_speak_interaction) {
                this.rtcClient.updateAllowSpeakStatus(allow_speak_interaction);
            } else if (dataJson.has("allow_speak_third_party")) {
                // 第三方的字段
                JSONObject thirdPartyObject = dataJson.getJSONObject("allow_speak_third_party");
                // Both provider and status are required in the object; the provider literal
                // checked below maps to source_type 1 and every other provider to 0.
                String provider = thirdPartyObject.getString("provider");
                int source_type;
                if ("agora".equals(provider)) {
                    source_type = 1;
                } else {
                    source_type = 0;
                }

                // Unlike layout_video_main, this comparison is case-sensitive: only "true" gives
                // true, and "True" gives false.
                boolean status = "true".equals(thirdPartyObject.getString("status"));
                this.rtcClient.updateAllowSpeakStatus(status, source_type);
            } else {
                // Reached only with false and no third-party object, so it always sends false.
                this.rtcClient.updateAllowSpeakStatus(allow_speak_interaction);
            }
        } catch (JSONException e) {
            // Logged under the "SocketRoomHandler" tag and not rethrown, so steps that ran before
            // the failure stay applied.
            Log.e("SocketRoomHandler", e.getLocalizedMessage());
        }

    }
}
