/*
 * Confirm handler of the replay exit dialog. It reads the activity's counter, player and ids
 * through static accessors, reports to LivingStatusViewModel, then dismisses the dialog and
 * finishes.
 */
package unnamed;

import android.content.DialogInterface;

import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.work.onlineschool.views.living.cc.LivingStatusViewModel;
import com.work.onlineschool.views.living.cc.replay.CCVideoLivingReplayActivity;

/**
 * The video replay's exit: when time was counted, the watched time is reported and, unless
 * liveFlag is 1, the study record (position in seconds, time watched); then the screen closes.
 */
public final class ExitDialogPositiveListener implements DialogInterface.OnClickListener {
    public final CCVideoLivingReplayActivity activity;

    public ExitDialogPositiveListener(CCVideoLivingReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Treated as a count of watched seconds. Zero or less skips both reports.
        long watched = CCVideoLivingReplayActivity.getStartTime(this.activity);
        LivingStatusViewModel viewModel = CCVideoLivingReplayActivity.getStatusViewModel(this.activity);
        if (watched > 0L && viewModel != null) {
            // Sent in milliseconds: 90 counted seconds become 90000.
            viewModel.reportPlayedDuration(watched * 1000, CCVideoLivingReplayActivity.getUserId(this.activity));
            DWReplayPlayer player = CCVideoLivingReplayActivity.getDwPlayer(this.activity);
            if (CCVideoLivingReplayActivity.getLiveFlag(this.activity) != 1 && player != null) {
                // The position is divided down to whole seconds, so 125400 becomes 125. The
                // watched time is sent one lower, so 90 becomes 89.
                viewModel.submitPlayRecord(CCVideoLivingReplayActivity.getLectureId(this.activity),
                        CCVideoLivingReplayActivity.getClassTypeId(this.activity), player.getCurrentPosition() / 1000,
                        watched - 1L, CCVideoLivingReplayActivity.getUserId(this.activity));
            }
        }
        // Dismiss and finish run whether or not anything was reported.
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
