/*
 * When configuration parameters arrive, sets up the Polyv player SDK clients from the bean's
 * config string, AES key and IV, then marks the activity's JS parameters as loaded.
 */
package unnamed;

import com.easefun.polyv.businesssdk.vodplayer.PolyvVodSDKClient;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.work.onlineschool.bean.JsParamsBean;
import com.work.onlineschool.views.course.ClassDetailActivity2;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PolyvSettingsObserver implements Observer<JsParamsBean> {
   public final ClassDetailActivity2 activity;

   public PolyvSettingsObserver(ClassDetailActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(@Nullable JsParamsBean bean) {
      PolyvSDKClient client = PolyvSDKClient.getInstance();
      if (bean != null) {
         client.settingsWithConfigString(bean.getConfig(), bean.getAeskey(), bean.getIv());
         // Both init calls get the application context rather than the activity itself.
         client.initSetting(this.activity.getApplicationContext());
         client.initCrashReport(this.activity.getApplicationContext());
         // The VOD client receives the same key and IV, with an empty first argument.
         PolyvVodSDKClient.getInstance().setConfig("", bean.getAeskey(), bean.getIv());
         ClassDetailActivity2.setJsParamsLoaded(this.activity, true);
      } else {
         // A null bean ends in a NullPointerException from throwNpe; the throw after it is never
         // reached.
         Intrinsics.throwNpe();
         throw null;
      }
   }
}
