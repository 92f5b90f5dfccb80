/*
 * Handles the end of a live stream for the live instance held by a MessageCallback. It updates
 * that instance, disposes the object from h when there is one, and pauses briefly. It then sets
 * the play status to PREPARING, reads from the JSON response whether the stream ended normally,
 * and reports that flag to the listener from y. Finally it removes itself from the shared thread
 * pool.
 */
package unnamed;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.logging.ELog;
import org.json.JSONException;
import org.json.JSONObject;

public class EndStreamTask implements Runnable {

    public final MessageCallback host;
    public final String response;

    public EndStreamTask(MessageCallback host, String response) {
        this.host = host;
        this.response = response;
    }

    @Override
    public void run() {
        ELog.i(DWLive.a(), "onEndStream...");
        DWLive.a(host.live, true);
        // The null check lets the task continue when h yields nothing to dispose.
        if (DWLive.h(host.live) != null) {
            DWLive.h(host.live).dispose();
        }

        // If the half-second wait is interrupted, the message is logged and the rest of the task
        // still runs.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Log.e(DWLive.a(), e.getMessage());
        }

        DWLive.a(host.live, DWLive.PlayStatus.PREPARING);
        // Starts as true, so a response that fails to parse is reported as a normal end; a body
        // without a "value" object throws JSONException and leaves true.
        boolean isNormal = true;
        try {
            JSONObject records = new JSONObject(response);
            isNormal = records.getJSONObject("value").getBoolean("endNormal");
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (NullPointerException e){
            ELog.e(DWLive.a(), "房间号 = " + DWLive.getInstance().getRoomInfo().getId() +
                    "用户id = " + DWLive.o(DWLive.getInstance()) +
                    "服务器返回的数据 = " + response + '\n' + e.toString());
        }
        // The listener is optional; when y gives null, the end result is not passed on.
        if (DWLive.y(host.live) != null) {
            DWLive.y(host.live).onStreamEnd(isNormal);
        }
        // The task cancels itself by its own reference once the listener has been told.
        ThreadPoolManager.getInstance().cancel(this);
    }
}
