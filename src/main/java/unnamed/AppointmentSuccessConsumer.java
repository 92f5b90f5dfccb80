package unnamed;

import android.widget.Toast;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;
import io.reactivex.functions.Consumer;

/**
 * The booking answer: the progress dialog closes; flag 1 shows tip and reloads the detail (its
 * reservation state changed), any other flag shows the server's message.
 */
public final class AppointmentSuccessConsumer implements Consumer<SuccessBean> {
    public final OrganizationClassDetailActivity activity;
    public final String tip;

    public AppointmentSuccessConsumer(OrganizationClassDetailActivity activity, String tip) {
        this.activity = activity;
        this.tip = tip;
    }

    @Override
    public final void accept(SuccessBean bean) {
        OrganizationClassDetailActivity.getProgressDialog(activity).cancel();
        if (bean.flag == 1) {
            Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
            activity.onRefresh();
        } else {
            Toast.makeText(activity, bean.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
