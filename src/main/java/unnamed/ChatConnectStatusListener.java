/*
 * Relays every chat connection status change, with its optional error, onto the MessageBus
 * singleton as a PolyvChatBaseFragment.a event, so subscribers of that bus receive it; e may be
 * null when no error accompanies the change.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.easefun.polyv.cloudclass.chat.PolyvConnectStatusListener;
import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;
import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatBaseFragment;

public class ChatConnectStatusListener implements PolyvConnectStatusListener {
    public final PolyvCloudClassHomeActivity activity;

    public ChatConnectStatusListener(PolyvCloudClassHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectStatusChange(int connectStatus, @Nullable Throwable e) {
        MessageBus.getInstance().post(new PolyvChatBaseFragment.a(connectStatus, e));
    }
}
