package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.AboutAppActivity;

/**
 * "Check for updates" on the about screen: asks for the update, saying so when already up to date.
 */
public final class UpdateSystemClickListener implements View.OnClickListener {
    public final AboutAppActivity activity;

    @Override
    public final void onClick(View it) {
        WindowHelper.Companion.update(activity, true);
    }

    public UpdateSystemClickListener(AboutAppActivity aboutAppActivity) {
        this.activity = aboutAppActivity;
    }
}
