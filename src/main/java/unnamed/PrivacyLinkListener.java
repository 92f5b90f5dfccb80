package unnamed;

import android.content.Intent;
import android.view.View;

import com.work.onlineschool.ShowPerActivity;

/**
 * Opens the privacy policy, titled "隐私政策", in HtmlActivity from the permission notice.
 */
public final class PrivacyLinkListener implements View.OnClickListener {
   public final ShowPerActivity activity;

   @Override
   public final void onClick(View it) {
      // HtmlActivity is named, not linked, until it compiles (see left-out.txt); the extras are
      // those of HtmlActivity.start.
      activity.startActivity(new Intent().setClassName(activity, "com.work.onlineschool.views.web.HtmlActivity")
            .putExtra("url", "https://app.example/html/privacy.html").putExtra("title", "隐私政策"));
   }

   public PrivacyLinkListener(ShowPerActivity activity) {
      this.activity = activity;
   }
}
