/*
 * Background login step for a DWLive instance: it runs the login, reports either kind of failure
 * to the instance's login listener when one is set, and then removes itself from the SDK thread
 * pool.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.ThreadPoolManager;
import com.bokecc.sdk.mobile.live.logging.ELog;

public class LoginRunnable implements Runnable {
   @Override
   public void run() {
      try {
         DWLive.w(this.live);
      } catch (WrappedException e) {
         // A WrappedException is replaced by a new DWLiveException carrying LOGIN_FAILED, while a
         // DWLiveException in the next branch is passed on unchanged.
         ELog.e(DWLive.a(), "login failed");
         e.printStackTrace();
         if (DWLive.x(this.live) != null) {
            DWLive.x(this.live).onException(new DWLiveException(ErrorCode.LOGIN_FAILED, "登陆失败"));
         }
      } catch (DWLiveException e) {
         ELog.e(DWLive.a(), "login failed");
         e.printStackTrace();
         if (DWLive.x(this.live) != null) {
            DWLive.x(this.live).onException(e);
         }
      }

      // Reached after success or after either handled failure; any other exception skips this
      // removal.
      ThreadPoolManager.getInstance().cancel(this);
   }

   public LoginRunnable(DWLive live) {
      this.live = live;
   }

   public final DWLive live;
}
