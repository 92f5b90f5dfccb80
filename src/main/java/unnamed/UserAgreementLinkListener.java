package unnamed;

import android.content.Intent;
import android.view.View;

import com.work.onlineschool.ShowPerActivity;

/**
 * Opens the user-service agreement, titled "用户服务协议", in HtmlActivity from the permission notice.
 */
public final class UserAgreementLinkListener implements View.OnClickListener {
   public final ShowPerActivity activity;

   @Override
   public final void onClick(View it) {
      // HtmlActivity is named, not linked, until it compiles (see left-out.txt); the extras are
      // those of HtmlActivity.start.
      activity.startActivity(new Intent().setClassName(activity, "com.work.onlineschool.views.web.HtmlActivity")
            .putExtra("url", "https://app.example/html/userService.html").putExtra("title", "用户服务协议"));
   }

   public UserAgreementLinkListener(ShowPerActivity activity) {
      this.activity = activity;
   }
}
