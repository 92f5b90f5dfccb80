/*
 * Handles a failed RxJava request for the class detail screen by closing the activity's progress
 * dialog, printing the stack trace and showing the no-network tip through the activity's
 * empty-state call.
 */
package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;
import io.reactivex.functions.Consumer;

public final class AppointmentErrorConsumer implements Consumer<Throwable> {
    public AppointmentErrorConsumer(OrganizationClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable it) {
        OrganizationClassDetailActivity.getProgressDialog(this.activity).cancel();
        it.printStackTrace();
        this.activity.onEmpty(this.activity.getString(R.string.error_no_net_tip));
    }

    public final OrganizationClassDetailActivity activity;
}
