/*
 * A click listener that ignores the clicked view and calls ShareActivity.onShareFriend with its
 * stored activity on every click.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.ShareActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ShareActivity.onShareFriend(this.activity);
    }
}
