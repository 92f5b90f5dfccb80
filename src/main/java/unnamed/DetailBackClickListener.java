/*
 * Keeps the about-app activity given to its constructor and calls finish on it when the clicked
 * view fires, so the screen closes.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.AboutAppDetailActivity;

/**
 * The about-app page's back arrow: closes the screen.
 */
public final class DetailBackClickListener implements View.OnClickListener {
    public final AboutAppDetailActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public DetailBackClickListener(AboutAppDetailActivity aboutAppDetailActivity) {
        this.activity = aboutAppDetailActivity;
    }
}
