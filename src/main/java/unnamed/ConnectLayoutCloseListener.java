/*
 * On click, asks the live SDK to disconnect the speak application and close the camera, then hides
 * the connect panel and sets the activity's RTC state to 0, in that order.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bokecc.sdk.mobile.live.DWLive;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectLayoutCloseListener implements View.OnClickListener {
    public final CCDocLivingActivity activity;

    public ConnectLayoutCloseListener(CCDocLivingActivity cCDocLivingActivity) {
        this.activity = cCDocLivingActivity;
    }

    @Override
    public final void onClick(View view) {
        DWLive.getInstance().disConnectApplySpeak();
        DWLive.getInstance().closeCamera();
        // The panel is fetched through the activity's view cache, and the not-null check throws if
        // that id resolves to no view.
        RelativeLayout relativeLayout = (RelativeLayout) this.activity.getCachedView(R.id.rlConnectLayout);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "rlConnectLayout");
        relativeLayout.setVisibility(View.GONE);
        CCDocLivingActivity.setRtcState(this.activity, 0);
    }
}
