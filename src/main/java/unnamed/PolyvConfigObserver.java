/*
 * Takes the player parameters delivered to ClassDetailActivity and configures both Polyv SDK
 * clients with the config string, AES key and IV. It then marks the activity's JS SDK parameters
 * as ready.
 */
package unnamed;

import com.easefun.polyv.businesssdk.vodplayer.PolyvVodSDKClient;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.work.onlineschool.bean.JsParamsBean;
import com.work.onlineschool.views.course.ClassDetailActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PolyvConfigObserver implements Observer<JsParamsBean> {
    public final ClassDetailActivity activity;

    @Override
    public final void onChanged(@Nullable JsParamsBean jsParamsBean) {
        PolyvSDKClient instance = PolyvSDKClient.getInstance();
        // Null throws a NullPointerException before any SDK call.
        if (jsParamsBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        instance.settingsWithConfigString(jsParamsBean.getConfig(), jsParamsBean.getAeskey(), jsParamsBean.getIv());
        instance.initSetting(this.activity.getApplicationContext());
        instance.initCrashReport(this.activity.getApplicationContext());
        // The VOD client gets an empty config string with the same key and IV.
        PolyvVodSDKClient.getInstance().setConfig("", jsParamsBean.getAeskey(), jsParamsBean.getIv());
        // Set last, so if any SDK call throws, the activity is not marked ready.
        ClassDetailActivity.setJsSdkParamReady(this.activity, true);
    }

    public PolyvConfigObserver(ClassDetailActivity classDetailActivity) {
        this.activity = classDetailActivity;
    }
}
