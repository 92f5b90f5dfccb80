/*
 * A Runnable that shows a vote result on the live document screen, creating the screen's vote
 * presenter on first use.
 */
package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

import org.json.JSONObject;

/**
 * The teacher shares the vote's result: the vote dialog shows each option's count.
 */
public final class VoteResultRunnable implements Runnable {
    public final CCDocLivingActivity activity;
    public final JSONObject result;

    public VoteResultRunnable(CCDocLivingActivity activity, JSONObject result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
        // The presenter is created and initialized lazily, so a result can be shown even if no
        // vote was opened first; init runs before showResult.
        if (CCDocLivingActivity.getDocPresenter(this.activity) == null) {
            CCDocLivingActivity.setDocPresenter(this.activity, new DocPresenter());
            CCDocLivingActivity.getDocPresenter(this.activity).init(this.activity);
        }
        // A null result skips the display but still leaves the presenter created.
        if (this.result != null) {
            CCDocLivingActivity.getDocPresenter(this.activity).showResult(this.activity.getCachedView(R.id.rootView), this.result);
        }
    }
}
