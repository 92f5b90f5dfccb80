/*
 * Handler that delivers pending callback results on the thread of the looper it is built with.
 * Messages whose what is 1 and whose obj is a MessageDispatcher.PendingCallback are unpacked into
 * target, code and payload. A ResultFilter payload is first asked whether it accepts the target,
 * and if so the value it resolves is passed on; any other payload goes to onResult unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 回调处理的Handler
 */
public class CallbackHandler extends Handler {

    public final MessageDispatcher messenger;

    public CallbackHandler(MessageDispatcher messenger, Looper looper) {
        super(looper);
        this.messenger = messenger;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            Object obj = msg.obj;
            if (obj instanceof MessageDispatcher.PendingCallback) {
                MessageDispatcher.PendingCallback pendingCallback = (MessageDispatcher.PendingCallback) obj;

                ResultCallback target = pendingCallback.getTarget();
                int code = pendingCallback.getCode();
                Object payload = pendingCallback.getPayload();

                // A null target drops the message; any Throwable from a filter or from onResult is
                // printed and swallowed so it does not escape handleMessage on the looper thread.
                if (target != null) {
                    try {
                        if (payload instanceof ResultFilter) {
                            ResultFilter filter = (ResultFilter) payload;
                            if (filter.accepts(target)) {
                                Object resolve = filter.resolve(target);
                                target.onResult(code, resolve);
                            }
                        } else {
                            target.onResult(code, payload);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

}
