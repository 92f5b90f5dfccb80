/*
 * Forwards each socket interaction event to the activity's interactive handler. The event object
 * is first serialised to a JSON string, so the handler receives text rather than the object
 * itself.
 */
package unnamed;

import com.easefun.polyv.cloudclass.chat.PolyvSocketCallbackListener;
import com.easefun.polyv.cloudclass.model.PolyvInteractiveCallbackVO;
import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;
import com.easefun.polyv.foundationsdk.utils.PolyvGsonUtil;

//Socket互动事件回调
public class ChatSocketCallbackListener implements PolyvSocketCallbackListener {

    public final PolyvCloudClassHomeActivity activity;

    public ChatSocketCallbackListener(PolyvCloudClassHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void socketCallback(PolyvInteractiveCallbackVO eventVO) {
        PolyvCloudClassHomeActivity.getInteractiveHandler(activity).handleCallback(PolyvGsonUtil.toJsonSimple( eventVO));
    }
}
