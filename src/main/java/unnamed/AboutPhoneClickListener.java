package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.AboutAppActivity;

/**
 * "Customer service phone" on the about screen: opens the dialer (the code holds no number).
 */
public final class AboutPhoneClickListener implements View.OnClickListener {
    public final AboutAppActivity activity;

    @Override
    public final void onClick(View it) {
        PhoneUtils.call(activity, "");
    }

    public AboutPhoneClickListener(AboutAppActivity aboutAppActivity) {
        this.activity = aboutAppActivity;
    }
}
