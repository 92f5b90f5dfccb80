package unnamed;

import android.view.View;

import com.work.onlineschool.views.web.HtmlActivity;
import com.work.onlineschool.ShowPerActivity;

/**
 * Opens the privacy policy, titled "隐私政策", in HtmlActivity from the permission notice.
 */
public final class PrivacyLinkListener implements View.OnClickListener {
   public final ShowPerActivity activity;

   @Override
   public final void onClick(View it) {
      HtmlActivity.start(activity, "隐私政策", "https://app.example/html/privacy.html");
   }

   public PrivacyLinkListener(ShowPerActivity activity) {
      this.activity = activity;
   }
}
