/*
 * Hides the soft keyboard for the activity's root layout, then shows the activity's DocPresenter
 * at the stored position. The presenter is created and initialized the first time it is needed.
 */
package unnamed;

import android.support.constraint.ConstraintLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DocLivingLayoutRunnable implements Runnable {
    public final CCDocLivingActivity activity;
    public final int posX;
    public final int posY;

    @Override
    public final void run() {
        InputMethodUtils.hideKeyboard(this.activity, (ConstraintLayout)this.activity.getCachedView(R.id.rootView));
        // Only a run that finds no presenter creates one and calls init on it. Later runs reuse
        // the presenter stored on the activity.
        if (CCDocLivingActivity.getDocPresenter(this.activity) == null) {
            CCDocLivingActivity.setDocPresenter(this.activity, new DocPresenter());
            DocPresenter presenter = CCDocLivingActivity.getDocPresenter(this.activity);
            if (presenter == null) {
                Intrinsics.throwNpe();
            }

            presenter.init(this.activity);
        }

        // The presenter is read again here because the branch above is skipped when one already
        // existed.
        DocPresenter presenter = CCDocLivingActivity.getDocPresenter(this.activity);
        if (presenter != null) {
            presenter.show((ConstraintLayout)this.activity.getCachedView(R.id.rootView), this.posX, this.posY);
        }

    }

    public DocLivingLayoutRunnable(CCDocLivingActivity activity, int posX, int posY) {
        this.activity = activity;
        this.posX = posX;
        this.posY = posY;
    }
}
