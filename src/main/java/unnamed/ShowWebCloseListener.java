/*
 * Click listener that finishes the held Show2bWebViewActivity when any attached view is clicked,
 * whichever view it was.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.web.Show2bWebViewActivity;

public final class ShowWebCloseListener implements View.OnClickListener {
    public final Show2bWebViewActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public ShowWebCloseListener(Show2bWebViewActivity show2bWebViewActivity) {
        this.activity = show2bWebViewActivity;
    }
}
