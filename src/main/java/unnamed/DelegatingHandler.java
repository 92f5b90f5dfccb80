/*
 * Handler that passes every message it receives to the delegate, on the thread of the Handler's
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class DelegatingHandler extends Handler {
    public final MessageDelegate delegate;

    public DelegatingHandler(MessageDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void handleMessage(Message msg) {
        delegate.onMessage(msg);
    }
}
