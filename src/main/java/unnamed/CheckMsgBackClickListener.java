/*
 * Click handler for the back arrow of the SMS-code check screen.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.login.CheckMsgCodeActivity;

/**
 * The SMS-code check screen's back arrow: closes the screen.
 */
public final class CheckMsgBackClickListener implements View.OnClickListener {
    public final CheckMsgCodeActivity activity;

    public CheckMsgBackClickListener(CheckMsgCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Only this activity closes and nothing is sent, so the screen beneath it shows again.
        activity.finish();
    }
}
