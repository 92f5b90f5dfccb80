/*
 * Receives each new chat message and reposts it on PolyvRxBus as a NewMessageEvent for the chat
 * fragments, then checks whether it is a relogin event. When that event names the same user id as
 * the activity's chat manager, it destroys and clears the activity's presenter, controller and
 * chat manager in that order, each only if present. onDestroy does nothing.
 */
package unnamed;

import com.easefun.polyv.cloudclass.chat.PolyvChatManager;
import com.easefun.polyv.cloudclass.chat.PolyvNewMessageListener2;
import com.easefun.polyv.cloudclass.chat.event.PolyvEventHelper;
import com.easefun.polyv.cloudclass.chat.event.PolyvReloginEvent;
import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;
import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatBaseFragment;
import com.easefun.polyv.foundationsdk.rx.PolyvRxBus;

public class ChatMessageListener extends PolyvNewMessageListener2 {
    public final PolyvCloudClassHomeActivity activity;

    public ChatMessageListener(PolyvCloudClassHomeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onNewMessage(String message, String event, String extra) {
        // Posted before the relogin check, so subscribers get every message, the relogin one
        // included.
        PolyvRxBus.get().post(new PolyvChatBaseFragment.NewMessageEvent(message, event, extra));
        // Null when the message is not a relogin event, which skips the teardown below.
        PolyvReloginEvent reloginEvent = PolyvEventHelper.getEventObject(PolyvReloginEvent.class, message, event);
        // The current user logged in again elsewhere: release the presenters and the chat manager.
        if (reloginEvent != null && PolyvCloudClassHomeActivity.getChatManager(activity).userId.equals(reloginEvent.getUser().getUserId())) {
            if (PolyvCloudClassHomeActivity.getPresenter(activity) != null) {
                PolyvCloudClassHomeActivity.getPresenter(activity).destroy();
                PolyvCloudClassHomeActivity.setPresenter(activity, (Presenter) null);
            }
            if (PolyvCloudClassHomeActivity.getController(activity) != null) {
                PolyvCloudClassHomeActivity.getController(activity).destroy();
                PolyvCloudClassHomeActivity.setController(activity,(Controller) null);
            }
            // Released after the presenter and controller, once the user id comparison above has
            // used it.
            if (PolyvCloudClassHomeActivity.getChatManager(activity) != null) {
                PolyvCloudClassHomeActivity.getChatManager(activity).destroy();
                PolyvCloudClassHomeActivity.setChatManager(activity, (PolyvChatManager) null);
            }
        }
    }

    @Override
    public void onDestroy() {

    }
}
