/*
 * Click handler for the dialog that confirms leaving a replay. When the activity's timestamp is
 * positive, it reports the played duration and, unless the live flag is 1, submits a play record
 * with the player's position. It then dismisses the dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.work.onlineschool.views.living.cc.LivingStatusViewModel;
import com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayExitClickListener implements DialogInterface.OnClickListener {
    public final CCDocLivingReplayActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        LivingStatusViewModel statusViewModel;
        if (CCDocLivingReplayActivity.getTimestamp(this.activity) > 0L) {
            LivingStatusViewModel reportViewModel = CCDocLivingReplayActivity.getStatusViewModel(this.activity);
            if (reportViewModel != null) {
                // The timestamp is sent multiplied by 1000; for example, 75 becomes 75000.
                reportViewModel.reportPlayedDuration(CCDocLivingReplayActivity.getTimestamp(this.activity) * 1000, CCDocLivingReplayActivity.getUserId(this.activity));
            }
            if (CCDocLivingReplayActivity.getLiveFlag(this.activity) != 1 && (statusViewModel = CCDocLivingReplayActivity.getStatusViewModel(this.activity)) != null) {
                int lectureId = CCDocLivingReplayActivity.getLectureId(this.activity);
                int classTypeId = CCDocLivingReplayActivity.getClassTypeId(this.activity);
                DWReplayPlayer player = CCDocLivingReplayActivity.getPlayer(this.activity);
                if (player != null) {
                    // The position is divided by 1000 with integer division, so 123456 gives 123.
                    // The timestamp is sent reduced by 1.
                    statusViewModel.submitPlayRecord(lectureId, classTypeId, player.getCurrentPosition() / 1000, CCDocLivingReplayActivity.getTimestamp(this.activity) - 1L, CCDocLivingReplayActivity.getUserId(this.activity));
                } else {
                    // A null player throws NullPointerException here, so the dialog is not
                    // dismissed and the activity is not finished.
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        dialogInterface.dismiss();
        this.activity.finish();
    }

    public ReplayExitClickListener(CCDocLivingReplayActivity activity) {
        this.activity = activity;
    }
}
