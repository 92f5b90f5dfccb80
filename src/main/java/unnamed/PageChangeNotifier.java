/*
 * Runnable that delays a document page-change notification. After the wait it posts a
 * PageChangeRunnable to the handler's docView. If a DWLiveListener is set, it also reports the doc
 * id, file name, doc type, page step, page index and total page count.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import org.json.JSONObject;

public class PageChangeNotifier implements Runnable {
    public final SocketRoomHandler handler;

    public final JSONObject message;

    public final PageInfo pageInfo;

    public final int docType;

    public final int pageStep;

    public PageChangeNotifier(SocketRoomHandler socketRoomHandler, JSONObject param, PageInfo pageInfo, int docType, int pageStep) {
        this.handler = socketRoomHandler;
        this.message = param;
        this.pageInfo = pageInfo;
        this.docType = docType;
        this.pageStep = pageStep;
    }

    @Override
    public void run() {
        // The wait is 3000 ms by default and 1300 ms when the room's delay time is 0. An interrupt
        // ends the wait early and is logged, and the notification is still sent.
        long sleepTime = 3000;
        try {
            if(0 == DWLive.getInstance().getRoomInfo()
                    .getDelayTime()){
                sleepTime = 1300;
            }
            Thread.sleep(sleepTime);
        } catch (InterruptedException e) {
            Log.e("SocketRoomHandler", e.getMessage());
        }
        this.handler.docView.post(new PageChangeRunnable(this));
        DWLiveListener listener = this.handler.listener;
        if(listener != null){
            listener.onPageChange(pageInfo.getDocId(), pageInfo.getFileName(), docType,
                    pageStep, pageInfo.getPageIndex(), pageInfo.getTotalPage());
        }
    }
}
