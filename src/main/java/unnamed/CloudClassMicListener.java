/*
 * Relays link-mic line changes from the cloud-class player. Each call goes first to the video
 * item's own microphone listener, if one is set, and is then broadcast on PolyvRxBus as a teacher
 * status.
 */
package unnamed;

import android.util.Log;

import com.easefun.polyv.cloudclass.model.PolyvTeacherStatusInfo;
import com.easefun.polyv.cloudclass.video.api.IPolyvCloudClassListenerEvent;
import com.easefun.polyv.cloudclassdemo.watch.player.live.PolyvCloudClassVideoItem;
import com.easefun.polyv.foundationsdk.rx.PolyvRxBus;

public class CloudClassMicListener implements IPolyvCloudClassListenerEvent.MicroPhoneListener {
    public final PolyvCloudClassVideoItem videoItem;

    public CloudClassMicListener(PolyvCloudClassVideoItem polyvCloudClassVideoItem) {
        this.videoItem = polyvCloudClassVideoItem;
    }

    @Override // com.easefun.polyv.cloudclass.video.api.IPolyvCloudClassListenerEvent.MicroPhoneListener
    public void showMicPhoneLine(int i) {
        Log.d("PolyvCloudClassVideoItem", "showMicPhoneLine");
        // A missing listener skips only the forwarding, not the broadcast below.
        if (PolyvCloudClassVideoItem.getMicroPhoneListener(this.videoItem) != null) {
            PolyvCloudClassVideoItem.getMicroPhoneListener(this.videoItem).showMicPhoneLine(i);
        }
        PolyvTeacherStatusInfo polyvTeacherStatusInfo = new PolyvTeacherStatusInfo();
        // A line value of 4 maps to closeCallLinkMic; any other value, such as 0 or 1, maps to
        // openCallLinkMic.
        polyvTeacherStatusInfo.setWatchStatus(i == 4 ? "closeCallLinkMic" : "openCallLinkMic");
        PolyvRxBus.get().post(polyvTeacherStatusInfo);
    }
}
