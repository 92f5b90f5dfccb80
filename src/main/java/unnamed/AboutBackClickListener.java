/*
 * Keeps the about screen passed to its constructor and finishes that activity on any click,
 * whichever view the click came from.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.AboutAppActivity;

/**
 * The about screen's back arrow: closes the screen.
 */
public final class AboutBackClickListener implements View.OnClickListener {
    public final AboutAppActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public AboutBackClickListener(AboutAppActivity aboutAppActivity) {
        this.activity = aboutAppActivity;
    }
}
