/*
 * Handles the outcome of a live-room login. On failure it prints the error and shows an alert. On
 * success it picks a living activity from the bean's liveMode, starts it with the bean and the
 * isFromWeb flag, then shows the same alert. Both alerts get a ContextActionLambda wrapping this
 * listener as their action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.work.onlineschool.bean.MediParamBean;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LiveLoginRedirectListener implements DWLiveLoginListener {
   @Override
   public void onException(@NotNull DWLiveException e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      // The exception is only printed; the user sees just the alert.
      e.printStackTrace();
      ContextExtensionsKt.showAlertInit(this.context, new ContextActionLambda(this));
   }

   @Override
   public void onLogin(@NotNull TemplateInfo templateInfo, @NotNull Viewer viewer, @NotNull RoomInfo roomInfo, @NotNull PublishInfo publishInfo) {
      Intrinsics.checkParameterIsNotNull(templateInfo, "templateInfo");
      Intrinsics.checkParameterIsNotNull(viewer, "viewer");
      Intrinsics.checkParameterIsNotNull(roomInfo, "roomInfo");
      Intrinsics.checkParameterIsNotNull(publishInfo, "publishInfo");
      Intent intent = new Intent();
      // target stays null for a null bean or any mode other than the three checked below, and then
      // no activity is started.
      Class target = null;
      // Live modes "11" and "13" use the document layout, "12" the video layout
      if (!Intrinsics.areEqual((Object)(this.bean != null ? this.bean.liveMode : null), (Object)"11")) {
         if (!Intrinsics.areEqual((Object)(this.bean != null ? this.bean.liveMode : null), (Object)"13")) {
            if (Intrinsics.areEqual((Object)(this.bean != null ? this.bean.liveMode : null), (Object)"12")) {
               target = CCVideoLivingActivity.class;
            }
         } else {
            target = CCDocLivingActivity.class;
         }
      } else {
         target = CCDocLivingActivity.class;
      }

      if (target != null) {
         intent.setClass(this.context, target);
         // The bean and the web flag travel as extras under "bean" and "isFromWeb", so the started
         // activity receives the same room parameters.
         intent.putExtra("bean", this.bean);
         intent.putExtra("isFromWeb", this.isFromWeb);
         this.context.startActivity(intent);
      }

      // The alert is shown after the start attempt, whether or not an activity was launched.
      ContextExtensionsKt.showAlertInit(this.context, new ContextActionLambda(this));
   }

   public LiveLoginRedirectListener(MediParamBean bean, Context context, boolean isFromWeb, Function0 callback) {
      this.bean = bean;
      this.context = context;
      this.isFromWeb = isFromWeb;
      this.callback = callback;
   }
   public final MediParamBean bean;
   public final Context context;
   public final boolean isFromWeb;
   public final Function0 callback;

}
