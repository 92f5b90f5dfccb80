/*
 * Asks the live page's PracticeDialogManager to dismiss any dialog showing for the given practice
 * id, meant to be posted once the practice ends.
 */
package unnamed;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * The teacher closed the practice: its dialogs close.
 */
public final class PracticeCloseRunnable implements Runnable {
    public final CCDocLivingActivity activity;
    public final String practiceId;

    public PracticeCloseRunnable(CCDocLivingActivity activity, String practiceId) {
        this.activity = activity;
        this.practiceId = practiceId;
    }

    @Override
    public final void run() {
        PracticeDialogManager manager = CCDocLivingActivity.getChatHelper(this.activity);
        // Without a manager there is nothing to dismiss, so the call is skipped.
        if (manager != null) {
            manager.dismissIfShowing(this.practiceId);
        }
    }
}
