/*
 * A Runnable that stops the vote through the live screen's vote presenter.
 */
package unnamed;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * The teacher ended the vote: an unanswered vote closes.
 */
public final class VoteStopRunnable implements Runnable {
    public final CCDocLivingActivity activity;

    public VoteStopRunnable(CCDocLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DocPresenter presenter = CCDocLivingActivity.getDocPresenter(this.activity);
        // Unlike the result path, no presenter is created here, so stopping before any vote opened
        // one does nothing.
        if (presenter != null) {
            presenter.stop();
        }
    }
}
