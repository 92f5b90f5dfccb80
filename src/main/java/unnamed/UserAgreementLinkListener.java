package unnamed;

import android.view.View;

import com.work.onlineschool.views.web.HtmlActivity;
import com.work.onlineschool.ShowPerActivity;

/**
 * Opens the user-service agreement, titled "用户服务协议", in HtmlActivity from the permission notice.
 */
public final class UserAgreementLinkListener implements View.OnClickListener {
   public final ShowPerActivity activity;

   @Override
   public final void onClick(View it) {
      HtmlActivity.start(activity, "用户服务协议", "https://app.example/html/userService.html");
   }

   public UserAgreementLinkListener(ShowPerActivity activity) {
      this.activity = activity;
   }
}
