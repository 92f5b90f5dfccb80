package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.AboutAppActivity;
import com.work.onlineschool.views.web.HtmlActivity;

/**
 * Opens the privacy policy, titled "隐私政策", in HtmlActivity from the about screen.
 */
public final class PolicyClickListener implements View.OnClickListener {
    public final AboutAppActivity activity;

    @Override
    public final void onClick(View it) {
        HtmlActivity.start(activity, "隐私政策", "https://app.example/html/privacy.html");
    }

    public PolicyClickListener(AboutAppActivity aboutAppActivity) {
        this.activity = aboutAppActivity;
    }
}
