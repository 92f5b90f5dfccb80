/*
 * Keeps the about screen passed in, and on any click uses it as the context from which
 * AboutAppDetailActivity's Launcher starts the detail page; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.AboutAppActivity;
import com.work.onlineschool.views.mine.module.AboutAppDetailActivity;

/**
 * Opens the about-app page from the about screen.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutAppActivity activity;

    @Override
    public final void onClick(View it) {
        AboutAppDetailActivity.Launcher.start(activity);
    }

    public AboutClickListener(AboutAppActivity aboutAppActivity) {
        this.activity = aboutAppActivity;
    }
}
