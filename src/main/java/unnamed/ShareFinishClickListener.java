/*
 * Click handler that closes the given ShareActivity by calling finish() on it whenever the bound
 * view is tapped.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.ShareActivity;

public final class ShareFinishClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public ShareFinishClickListener(ShareActivity activity) {
        this.activity = activity;
    }
}
