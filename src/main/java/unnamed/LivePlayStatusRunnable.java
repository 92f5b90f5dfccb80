/*
 * Applies a live play status to the living activity's views. Every run stops the enter-room
 * animation and hides the loading gif. PLAYING then shows the video surface and hides the wait
 * tip, PREPARING does the reverse, and null or any other status stops there. The first PLAYING
 * seen for a given timer task also requests questionnaire and practice data, seeds the last
 * message time, starts the one-second timer and reports status "0".
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

import java.util.Collections;
import java.util.Set;
import java.util.Timer;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class LivePlayStatusRunnable implements Runnable {
    public final CCDocLivingActivity activity;
    public final DWLive.PlayStatus playStatus;
    /**
     * Timer tasks already handled, shared by all instances. Weak keys let a discarded task be
     * collected, and add returns false for a task that is already present.
     */
    private static final Set<Object> STARTED_TASKS =
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    @Override
    public final void run() {
        // Stopped for every status; a null animation is skipped.
        AnimationDrawable enterRoomAnim = CCDocLivingActivity.getEnterRoomAnim(activity);
        if (enterRoomAnim != null) {
            enterRoomAnim.stop();
        }
        RelativeLayout mRlGif = (RelativeLayout) activity.getCachedView(R.id.mRlGif);
        Intrinsics.checkExpressionValueIsNotNull(mRlGif, "mRlGif");
        mRlGif.setVisibility(View.GONE);
        // A switch on a null enum throws NullPointerException, so null is filtered out first.
        if (playStatus != null) {
            switch (playStatus) {
                case PLAYING: {
                    TextureView videoView = (TextureView) activity.getCachedView(R.id.videoView);
                    Intrinsics.checkExpressionValueIsNotNull(videoView, "videoView");
                    videoView.setVisibility(View.VISIBLE);
                    TextView txtWaitTip = (TextView) activity.getCachedView(R.id.txtWaitTip);
                    Intrinsics.checkExpressionValueIsNotNull(txtWaitTip, "txtWaitTip");
                    txtWaitTip.setVisibility(View.GONE);

                    // The one-time setup below runs only while the elapsed counter is still zero,
                    // and at most once per timer task, even before its first tick.
                    if (CCDocLivingActivity.getElapsedSeconds(activity) == 0L
                            && STARTED_TASKS.add(CCDocLivingActivity.getTimerTask(activity))) {
                        // Requested once per timer task, before the timer starts.
                        DWLive.getInstance().fetchQuestionnaire();
                        DWLive.getInstance().getPracticeInformation();

                        DWLive live = DWLive.getInstance();
                        Intrinsics.checkExpressionValueIsNotNull(live, "DWLive.getInstance()");
                        LiveInfo liveInfo = live.getLiveInfo();
                        Intrinsics.checkExpressionValueIsNotNull(liveInfo, "DWLive.getInstance().liveInfo");
                        // Seeds the last message time from the live duration; the checks above
                        // throw IllegalStateException if the instance or its live info is null.
                        CCDocLivingActivity.setLastMessageTime(activity, liveInfo.getLiveDuration());
                        Timer timer = CCDocLivingActivity.getTimer(activity);
                        if (timer != null) {
                            // Ticks every 1000 ms starting at once. A TimerTask can be scheduled
                            // only once, which the check above ensures. A null timer skips
                            // scheduling, but the status is still reported.
                            timer.schedule(CCDocLivingActivity.getTimerTask(activity), 0L, 1000L);
                        }
                        CCDocLivingActivity.reportStatus(activity, "0");
                    }
                    break;
                }
                // The timer is not touched here, so one already started keeps ticking while the
                // wait tip shows.
                case PREPARING: {
                    TextureView videoView = (TextureView) activity.getCachedView(R.id.videoView);
                    Intrinsics.checkExpressionValueIsNotNull(videoView, "videoView");
                    videoView.setVisibility(View.GONE);
                    TextView txtWaitTip = (TextView) activity.getCachedView(R.id.txtWaitTip);
                    Intrinsics.checkExpressionValueIsNotNull(txtWaitTip, "txtWaitTip");
                    txtWaitTip.setVisibility(View.VISIBLE);
                    break;
                }
                // Other statuses keep whatever video and tip visibility earlier runs set.
                default:
                    break;
            }
        }
    }

    /**
     * A null status is allowed and handled in run.
     */
    public LivePlayStatusRunnable(CCDocLivingActivity activity, DWLive.PlayStatus playStatus) {
        this.activity = activity;
        this.playStatus = playStatus;
    }
}
