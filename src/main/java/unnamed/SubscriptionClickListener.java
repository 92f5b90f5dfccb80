/*
 * Recycler view listener for the subscription screen; its single callback a() reloads the
 * activity's data through SubscriptionActivity.loadData.
 */
package unnamed;

import com.work.onlineschool.views.home.message.SubscriptionActivity;
import com.xxxrecylcerview.XXXRecyclerView;

public class SubscriptionClickListener implements XXXRecyclerView.c {

    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        SubscriptionActivity.loadData(activity);
    }

}
