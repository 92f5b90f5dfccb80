/*
 * Applies a pending animation change. It builds a javascript:animationChange(...) call from the
 * pending room info and runs it in the web view only while the room handler's document mode is
 * NORMAL_MODE. In every mode it then hands the same script to the room handler through a and calls
 * b with null.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

public class SocketAnimationTask implements Runnable {
    public final DelayedSocketTask pending;
    public SocketAnimationTask(DelayedSocketTask pending) {
        this.pending = pending;
    }

    @Override
    public void run() {
        // In any other mode the script is not run and the web view's visibility stays as it was.
        if (SocketRoomHandler.c(pending.socketHandler.roomHandler) == DWLive.DocModeType.NORMAL_MODE) {
            ELog.e("SocketRoomHandler", "收到动画：javascript:animationChange(" + pending.roomInfo.toString() + ")");
            // evaluateJavascript is only available from API 21; older devices run the script
            // through loadUrl with the javascript: scheme.
            if (Build.VERSION.SDK_INT >= 21) {
                pending.socketHandler.webView.evaluateJavascript("javascript:animationChange(" + pending.roomInfo.toString() + ")", null);
            } else {
                pending.socketHandler.webView.loadUrl("javascript:animationChange(" + pending.roomInfo.toString() + ")");
            }
            pending.socketHandler.webView.setVisibility(View.VISIBLE);
        }
        // This runs whatever the mode, so the handler gets the script even when it was not run.
        SocketRoomHandler.a(pending.socketHandler.roomHandler, "javascript:animationChange(" + pending.roomInfo.toString() + ")");
        SocketRoomHandler.b(pending.socketHandler.roomHandler, null);
    }
}
