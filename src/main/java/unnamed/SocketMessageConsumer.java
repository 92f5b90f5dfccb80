/*
 * Routes socket messages to the video item by event name. onSliceControl and onSliceID go to
 * handleSliceMessage, OPEN_MICROPHONE goes to handleMicrophoneMessage, and every other event is
 * dropped.
 */
package unnamed;

import com.easefun.polyv.cloudclass.model.PolyvSocketMessageVO;
import com.easefun.polyv.cloudclassdemo.watch.player.live.PolyvCloudClassVideoItem;
import io.reactivex.functions.Consumer;

public class SocketMessageConsumer implements Consumer<PolyvSocketMessageVO> {
    public final PolyvCloudClassVideoItem item;

    @Override
    public void accept(PolyvSocketMessageVO socketMessage) throws Exception {
        String event = socketMessage.getEvent();
        // The constant strings sit on the left of equals, so a null event matches none of them and
        // is dropped without throwing.
        if (!"onSliceControl".equals(event) && !"onSliceID".equals(event)) {
            if ("OPEN_MICROPHONE".equals(event)) {
                PolyvCloudClassVideoItem.handleMicrophoneMessage(item,socketMessage);
            }
        } else {
            PolyvCloudClassVideoItem.handleSliceMessage(item,socketMessage);
        }

    }

    public SocketMessageConsumer(PolyvCloudClassVideoItem item) {
        this.item = item;
    }
}
