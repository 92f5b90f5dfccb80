/*
 * A Runnable that, when run, calls CCDocLivingActivity.stopRtc on the activity held by its owner.
 */
package unnamed;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

public final class DocLivingStartTask implements Runnable {

    public final DocLivingHolder owner;

    @Override
    public final void run() {
        CCDocLivingActivity.stopRtc(owner.activity);
    }

    public DocLivingStartTask(DocLivingHolder docLivingHolder) {
        this.owner = docLivingHolder;
    }
}
