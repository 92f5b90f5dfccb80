/*
 * Click handler that finishes its SubscriptionActivity whenever a view it is attached to is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.home.message.SubscriptionActivity;

public class SubscriptionCloseListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    public final SubscriptionActivity activity;

    public SubscriptionCloseListener(SubscriptionActivity activity) {
        this.activity = activity;
    }
}
