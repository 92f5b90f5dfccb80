/*
 * A Runnable that swaps the open practice dialogs for the marked result. It gets the activity's
 * PracticeDialogManager, closes the practice dialogs, then shows the result over the activity's
 * root view.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * The answer to the practice was marked: the practice dialog closes and the result shows.
 */
public final class PracticeSubmitResultRunnable implements Runnable {
    public final CCDocLivingActivity activity;
    public final PracticeSubmitResultInfo info;

    public PracticeSubmitResultRunnable(CCDocLivingActivity activity, PracticeSubmitResultInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void run() {
        PracticeDialogManager manager = CCDocLivingActivity.getChatHelper(this.activity);
        // Nothing happens if the activity has no manager or the result is null. The dialogs are
        // dismissed before the result is shown, so the result is what is left on screen.
        if (manager != null && this.info != null) {
            manager.dismissPracticeDialogs(null);
            manager.showSubmitResult(this.activity.getCachedView(R.id.rootView), this.info);
        }
    }
}
