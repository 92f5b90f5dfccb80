/*
 * Click listener that finishes its FeedBackActivity on any click of the view it is attached to,
 * whichever view that is.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.FeedBackActivity;

public final class FeedBackCloseListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public FeedBackCloseListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
