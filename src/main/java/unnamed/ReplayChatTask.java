/*
 * Replay timer task that, on each run, advances the activity's timestamp, posts due chat messages
 * to the UI thread, and counts toward a status refresh. Messages come out of the shared ordered
 * set only while the player is playing, and each is removed once posted, so none is posted twice.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity;

import java.util.Iterator;
import java.util.TimerTask;
import java.util.TreeSet;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayChatTask extends TimerTask {
    public final CCDocLivingReplayActivity activity;
    public final TreeSet chatMessages;

    public ReplayChatTask(CCDocLivingReplayActivity cCDocLivingReplayActivity, TreeSet treeSet) {
        this.activity = cCDocLivingReplayActivity;
        this.chatMessages = treeSet;
    }

    @Override
    public void run() {
        CCDocLivingReplayActivity replayActivity = this.activity;
        // The timestamp grows by 2 on every run, whether or not the player is playing.
        CCDocLivingReplayActivity.setTimestamp(replayActivity, CCDocLivingReplayActivity.getTimestamp(replayActivity) + 2);
        Iterator it = this.chatMessages.iterator();
        Intrinsics.checkExpressionValueIsNotNull(it, "replayChatMsg.iterator()");
        DWReplayPlayer player = CCDocLivingReplayActivity.getPlayer(this.activity);
        // With no player, or a paused one, no messages are taken, so they wait for a later run.
        if (player != null && player.isPlaying()) {
            // The loop stops at the first message that is not yet due, leaving it and everything
            // after it in the set.
            while (it.hasNext()) {
                Object next = it.next();
                Intrinsics.checkExpressionValueIsNotNull(next, "iterator.next()");
                ReplayChatMsg replayChatMsg = (ReplayChatMsg) next;
                DWReplayPlayer player2 = CCDocLivingReplayActivity.getPlayer(this.activity);
                // Message time is scaled by 1000 to compare with the player position: a time of 12
                // is due once the position reaches 12000.
                if ((player2 != null ? player2.getCurrentPosition() : 0) >= replayChatMsg.getTime() * 1000) {
                    Holders.ObjectHolder objectHolder = new Holders.ObjectHolder();
                    objectHolder.value = new ChatMessage();
                    ((ChatMessage) objectHolder.value).setUserRole(replayChatMsg.getUserRole());
                    ((ChatMessage) objectHolder.value).setUserName(replayChatMsg.getUserName());
                    ((ChatMessage) objectHolder.value).setMessage(replayChatMsg.getContent());
                    ((ChatMessage) objectHolder.value).setUserId(replayChatMsg.getUserId());
                    this.activity.runOnUiThread(new ReplayChatRunnable(this, objectHolder));
                    // Removing through the iterator drops the message from the shared set without
                    // a concurrent-modification error.
                    it.remove();
                } else {
                    break;
                }
            }
        }
        LinearLayout linearLayout = (LinearLayout) this.activity.getCachedView(R.id.statusLL);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "statusLL");
        if (linearLayout.getVisibility() == View.VISIBLE && CCDocLivingReplayActivity.isEnabled(this.activity)) {
            CCDocLivingReplayActivity statusActivity = this.activity;
            CCDocLivingReplayActivity.setMsgIndex(statusActivity, CCDocLivingReplayActivity.getMsgIndex(statusActivity) + 2);
            // If the index starts at 0, the second run that passes the check above reaches 4 and
            // posts the refresh. The index is not reset here, so later runs keep posting it.
            if (CCDocLivingReplayActivity.getMsgIndex(this.activity) >= 4) {
                this.activity.runOnUiThread(new ReplayRefreshRunnable(this));
            }
        }
    }
}
