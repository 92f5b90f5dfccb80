package unnamed;

import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;

/**
 * Posted on EventBus with WeChat's reply to a one-time subscribe-message request.
 */
public final class WeiChatEnterEvent {
    private final SubscribeMessage.Resp resp;

    public WeiChatEnterEvent(SubscribeMessage.Resp resp) {
        this.resp = resp;
    }

    public SubscribeMessage.Resp getResp() {
        return resp;
    }
}
