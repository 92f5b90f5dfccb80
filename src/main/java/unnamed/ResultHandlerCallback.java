/*
 * Handles what 1 by calling process on the PendingResult in obj; other messages return false, so
 * the Handler's own handleMessage gets them.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class ResultHandlerCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            ((PendingResult) msg.obj).process();
            return true;
        } else {
            return false;
        }
    }
}
