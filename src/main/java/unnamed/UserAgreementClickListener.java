/*
 * Click listener that opens the HtmlActivity web page showing the user agreement from an
 * AboutAppActivity, using a fixed title and a fixed page address.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.AboutAppActivity;
import com.work.onlineschool.views.web.HtmlActivity;

public final class UserAgreementClickListener implements View.OnClickListener {
    public final AboutAppActivity activity;

    @Override
    public final void onClick(View it) {
        AboutAppActivity aboutAppActivity = activity;
        // The page is started from the stored activity, so pressing back returns to the about
        // screen.
        HtmlActivity.start(aboutAppActivity, "用户协议", "https://app.example/html/userService.html");
    }

    public UserAgreementClickListener(AboutAppActivity aboutAppActivity) {
        this.activity = aboutAppActivity;
    }
}
