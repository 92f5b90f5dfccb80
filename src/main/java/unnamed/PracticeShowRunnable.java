/*
 * Shows a practice question in the live doc activity. It hides the keyboard and creates and
 * initialises the activity's PracticeDialogManager on first use. Unless the practice was already
 * answered, it then shows the practice over the root view and clears the activity's live-ready
 * flag.
 */
package unnamed;

import android.support.constraint.ConstraintLayout;

import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PracticeShowRunnable implements Runnable {
    @Override
    public final void run() {
        InputMethodUtils.hideKeyboard(this.activity, (ConstraintLayout) this.activity.getCachedView(R.id.rootView));
        // The manager is created and initialised only while none is stored; later runs reuse the
        // stored instance.
        if(CCDocLivingActivity.getChatHelper(this.activity) == null) {
            CCDocLivingActivity.setChatHelper(this.activity, new PracticeDialogManager());
            PracticeDialogManager helper = CCDocLivingActivity.getChatHelper(this.activity);
            // The manager is read back after it is stored, and a null here throws
            // NullPointerException through throwNpe.
            if(helper == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            helper.init(this.activity);
        }

        boolean answered = this.info.isAnswered();
        // An answered practice skips both the display and the live-ready change, although keyboard
        // hiding and manager setup have already run.
        if(!answered) {
            PracticeDialogManager manager = CCDocLivingActivity.getChatHelper(this.activity);
            if(manager != null) {
                ConstraintLayout rootView = (ConstraintLayout) this.activity.getCachedView(R.id.rootView);
                manager.showPractice(rootView, this.info);
            }

            CCDocLivingActivity.setLiveReady(this.activity, false);
        }
    }

    public PracticeShowRunnable(CCDocLivingActivity activity, PracticeInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public final PracticeInfo info;
    public final CCDocLivingActivity activity;
}
