/*
 * Runnable that finishes setup after the socket reports authorization for the LiveClient it wraps.
 * It returns at once when DWLive.h gives a non-null value while RtcClient.isSpeaking is set.
 * Otherwise it logs, calls DWLive.i and DWLive.j, and, if DWLive.y yields non-null, calls
 * onInitFinished on it with a host count and a quality value chosen by the room's multi-quality
 * setting. WrappedException and DWLiveException are logged and passed to onException on that same
 * object. The task then cancels itself in ThreadPoolManager.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.rtc.RtcClient;
import org.json.JSONException;

/**
 * 授权成功后的回调处理
 */
public class AuthorizedTask implements Runnable {
    /**
     * Every DWLive call in run reads the inner liveClient of this wrapper.
     */
    public final LiveClient client;

    public AuthorizedTask(LiveClient liveClient) {
        this.client = liveClient;
    }
    
    @Override
    public void run() {
        // 连麦中且已存在该数据时不再处理
        if (DWLive.h(this.client.liveClient) != null && RtcClient.isSpeaking) {
            // This early return also skips the ThreadPoolManager cancel at the end of run.
            return;
        }

        try {
            ELog.i(DWLive.a(), "socket onAuthorized "
                    + "授权成功");
            // DWLive.i and then DWLive.j run before the init callback, so an exception from either
            // skips onInitFinished.
            DWLive.i(this.client.liveClient);
            DWLive.j(this.client.liveClient);
            // 回调初始化完成
            if (DWLive.y(this.client.liveClient) != null) {
                // 多清晰度
                if (this.client.liveClient.getRoomInfo().getMultiQuality() == 1) {
                    // getMultiQuality() == 1 selects DWLive.m's multi-quality value, and any other
                    // value, such as 0, uses getQuality(). In both branches the first argument is
                    // the size of the host list for DWLive.k.
                    DWLive.y(this.client.liveClient).onInitFinished(DWLive.m(this
                            .client.liveClient).getHost(DWLive.k(this.client.liveClient))
                            .size(),
                            DWLive.m(this.client.liveClient)
                                    .getMultiQuality());
                } else {
                    // 单清晰度
                    DWLive.y(this.client.liveClient).onInitFinished(DWLive.m(this
                            .client.liveClient).getHost(DWLive.k(this.client.liveClient))
                            .size(),
                            DWLive.m(this.client.liveClient)
                                    .getQuality());
                }
            }
        } catch (WrappedException e) {
            // Both handlers check DWLive.y for null again, so when it is null the error is only
            // logged. A WrappedException is wrapped as PROCESS_FAIL with its message.
            ELog.e(DWLive.a(), "解析历史数据失败，JSONException："
                    + e.getLocalizedMessage());

            if (DWLive.y(this.client.liveClient) != null) {
                DWLive.y(this.client.liveClient).onException(new DWLiveException(ErrorCode.PROCESS_FAIL, e.getMessage()));
            }
        } catch (DWLiveException e) {
            ELog.e(DWLive.a(), "获取历史直播信息失败，DWLiveException："
                    + e.getLocalizedMessage());

            if (DWLive.y(this.client.liveClient) != null) {
                DWLive.y(this.client.liveClient).onException(e);
            }
        }
        // Reached after success or after either handled exception, but not after the early return.
        ThreadPoolManager.getInstance().cancel(this);
    }
}
