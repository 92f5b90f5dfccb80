package unnamed;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.socket.SocketChatHandler;
import org.json.JSONException;
import org.json.JSONObject;

// 禁言
public class BanChatHandler implements Emitter3.EventListener {
    public final TemplateInfo templateInfo;
    public final DWLiveListener listener;

    /**
     * The socket chat handler argument is not stored.
     */
    public BanChatHandler(SocketChatHandler socketChatHandler, TemplateInfo templateInfo, DWLiveListener listener) {
        this.templateInfo = templateInfo;
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        // 隐藏聊天布局的情况下不回调禁言/解禁方法
        if ("0".equals(this.templateInfo.getChatView())) {
            return;
        }

        try {
            // args[0] is parsed as a record, and its "mode" int goes to onBanChat. A
            // JSONException is printed, and no callback is made.
            JSONObject chatMsg = new JSONObject(args[0].toString());
            listener.onBanChat(chatMsg.getInt("mode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
