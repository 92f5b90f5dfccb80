/*
 * Background task that prepares replay loading for a DWLiveReplay. It passes a new
 * ReplayPageInfoHandler to the replay's static accessors and sets the first-load flag and request
 * parameters on the object they return. It attaches a document view when the pdf setting reads
 * "1", then requests the main info. At the end it removes itself from the shared
 * ThreadPoolManager.
 */
package unnamed;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPageInfoHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 异步加载回放数据
 */
public class LiveReplayLoader implements Runnable {

    public final DWLiveReplay replay;
    public final boolean firstLoadDocView;

    public LiveReplayLoader(DWLiveReplay replay, boolean firstLoadDocView){
        this.replay = replay;
        this.firstLoadDocView = firstLoadDocView;
    }

    @Override
    public void run() {
        DWLiveReplay.a(replay, new ReplayPageInfoHandler());
        DWLiveReplay.a(replay).setFirstLoadDocView(firstLoadDocView);
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", DWLiveReplay.b(replay));
        params.put("roomid", DWLiveReplay.i(replay));
        params.put("liveid", DWLiveReplay.k(replay));
        // recordid is sent only when a non-empty value exists; TextUtils.isEmpty treats null and
        // "" alike, so neither adds the key.
        if (!TextUtils.isEmpty(DWLiveReplay.l(replay))) {
            params.put("recordid", DWLiveReplay.l(replay));
        }
        try {
            DWLiveReplay.a(replay).setReplayParams(DWLiveReplay.m(replay), params);
            // Each check guards the next: a missing settings object, a pdf setting other than "1"
            // or a missing view simply skips attaching, and "1".equals also tolerates a null
            // getPdfView().
            if (DWLiveReplay.n(replay) != null) {
                if ("1".equals(DWLiveReplay.n(replay).getPdfView())) {
                    if (DWLiveReplay.o(replay) != null) {
                        DWLiveReplay.a(replay).setDocView(DWLiveReplay.o(replay));
                    }
                }
            }
            DWLiveReplay.a(replay).requestMainInfo(DWLiveReplay.p(replay), DWLiveReplay.q(replay));
        } catch (WrappedException e) {
            e.printStackTrace();
        }
        // Reached after success and after a caught WrappedException; any other exception would
        // skip this removal.
        ThreadPoolManager.getInstance().cancel(this);
    }
}
