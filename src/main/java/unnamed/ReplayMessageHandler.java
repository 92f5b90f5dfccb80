/*
 * Handles replay messages and routes each one by its what code to the replay's drawing and
 * document views. Codes 1 and 11 pass ReplayDrawData JSON to drawPath or addDrawPath, and 12 calls
 * showDrawPath(false). Code 2 turns a ReplayPageChange into a PageInfo and shows that page, and 3
 * posts a page animation record. All other codes are ignored, and the replay's parts are reached
 * only through DWLiveFlexibleReplay's static accessors.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageAnimation;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageChange;
import com.bokecc.sdk.mobile.live.util.HttpUtil;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplayMessageHandler extends Handler {

    public final DWLiveFlexibleReplay replay;

    public ReplayMessageHandler(DWLiveFlexibleReplay replay) {
        this.replay = replay;
    }

    @Override
    public void handleMessage(Message message) {
        // One tag is shared by both draw-path error logs.
        String tag = "DWLiveFlexibleReplay";
        int what = message.what;
        // The nested negative tests form a dispatch, where the else of each test handles that
        // code. what 1 lands in the outermost else, 2 in the next else in, and 3 in the else of
        // the third test.
        if (what != 1) {
            if (what != 2) {
                if (what != 3) {
                    if (what != 11) {
                        // Code 12 returns after hiding paths, and any code other than 1, 2, 3, 11
                        // or 12 returns with no effect.
                        if (what == 12) {
                            DWLiveFlexibleReplay.l(this.replay).showDrawPath(false);
                            return;
                        }
                        return;
                    }
                    // For 1 and 11, obj must be ReplayDrawData. A JSONException while reading
                    // its data is logged and the message is dropped.
                    ReplayDrawData replayDrawData = (ReplayDrawData) message.obj;
                    try {
                        DWLiveFlexibleReplay.l(this.replay).addDrawPath(new JSONObject(replayDrawData.getData()));
                    } catch (JSONException e) {
                        Log.e(tag, e.getLocalizedMessage());
                    }
                } else {
                    // Builds a docid, step and page record and posts it through c(replay). A
                    // JSONException is printed and the animation is skipped.
                    ReplayPageAnimation replayPageAnimation = (ReplayPageAnimation) message.obj;

                    try {
                        JSONObject csvRecord = new JSONObject();
                        csvRecord.put("docid", replayPageAnimation.getEncryptDocId());
                        csvRecord.put("step", replayPageAnimation.getStep());
                        csvRecord.put("page", replayPageAnimation.getPageNum());
                        DWLiveFlexibleReplay.c(this.replay).post(new PageAnimationRunnable(this, csvRecord));
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            } else {
                // The PageInfo is filled from the message first, and its useSDk flag then decides
                // how the page is shown.
                ReplayPageChange replayPageChange = (ReplayPageChange) message.obj;
                PageInfo pageInfo = new PageInfo();
                pageInfo.setPageIndex(replayPageChange.getPageNum());
                pageInfo.setPageUrl(HttpUtil.getUrl(replayPageChange.getUrl(), DWLiveFlexibleReplay.m(this.replay)));
                pageInfo.setDocId(replayPageChange.getEncryptDocId());
                pageInfo.setUseSDk(replayPageChange.isUseSDK());
                pageInfo.setWidth(replayPageChange.getWidth());
                pageInfo.setHeight(replayPageChange.getHeight());
                // A page flagged useSDk only gets a PageSizeRunnable posted through c(replay). Any
                // other page posts FlexibleReplayViewsToggle through l(replay), becomes the
                // background bitmap, and resizes the document layout to the page's width and
                // height.
                if (pageInfo.isUseSDk()) {
                    DWLiveFlexibleReplay.c(this.replay).post(new PageSizeRunnable(this, pageInfo));
                } else {
                    DWLiveFlexibleReplay.l(this.replay).post(new FlexibleReplayViewsToggle(this));
                    DWLiveFlexibleReplay.l(this.replay).setBackgroundBitmap(pageInfo);
                    DWLiveFlexibleReplay.k(this.replay).setDocLayoutParams(pageInfo.getWidth(), pageInfo.getHeight(), DWLiveFlexibleReplay.b(this.replay), true);
                }
            }
        } else {
            ReplayDrawData drawData = (ReplayDrawData) message.obj;
            try {
                DWLiveFlexibleReplay.l(this.replay).drawPath(new JSONObject(drawData.getData()), false);
            } catch (JSONException e) {
                Log.e(tag, e.getLocalizedMessage());
            }
        }
    }

}
