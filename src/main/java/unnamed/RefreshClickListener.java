package unnamed;

import android.view.View;

import com.work.onlineschool.views.home.message.SubscriptionActivity;

/**
 * The empty page's refresh button: requests the subscription page again.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    @Override
    public final void onClick(View view) {
        SubscriptionActivity.loadData(activity);
    }

    public RefreshClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }
}
