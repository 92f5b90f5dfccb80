/*
 * Click handler that forwards every click to the static ShareActivity.onShareMoments for the
 * stored activity, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.ShareActivity;

public final class ShareClickListener2 implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareClickListener2(ShareActivity shareActivity) {
        activity = shareActivity;
    }

    @Override
    public final void onClick(View view) {
        ShareActivity.onShareMoments(activity);
    }
}
