/*
 * Click handler that closes the given AddGroupActivity by calling finish() on it whenever the
 * bound view is tapped.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mycourse.AddGroupActivity;

public final class AddGroupFinishClickListener implements View.OnClickListener {
    public final AddGroupActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public AddGroupFinishClickListener(AddGroupActivity activity) {
        this.activity = activity;
    }
}
