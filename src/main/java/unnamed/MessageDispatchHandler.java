/*
 * Handler bound to the given Looper that turns message codes into calls on the object returned by
 * AutoRotateHelper.getDeviceIdentity. The helper's state is read when the message is handled, not
 * when it was sent. Codes 2, 4, 6 and 9 each select a different handle overload, and any other
 * code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageDispatchHandler extends Handler {

    public final AutoRotateHelper host;

    public MessageDispatchHandler(AutoRotateHelper helper, Looper looper) {
        super(looper);
        this.host = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 2:
                AutoRotateHelper.getDeviceIdentity(this.host).handle(this.host, AutoRotateHelper.isPending(this.host), AutoRotateHelper.isLandscape(this.host));
                break;
            case 4:
                AutoRotateHelper.getDeviceIdentity(this.host).handle(this.host, AutoRotateHelper.getActivity(this.host), AutoRotateHelper.isLandscape(this.host));
                break;
            case 6:
                AutoRotateHelper.getDeviceIdentity(this.host).handle(this.host);
                break;
            case 9:
                // The stored angle is first converted through
                // AutoRotateHelper.orientation.fromAngle, and that result is passed to handle.
                AutoRotateHelper.getDeviceIdentity(this.host).handle(this.host, AutoRotateHelper.orientation.fromAngle(AutoRotateHelper.getAngle(this.host)));
        }

    }
}
