/*
 * When lesson player settings arrive, configures both SDK clients with them and switches the
 * lesson detail activity into replay mode. The general client gets the config, key and iv, then is
 * initialised with the application context. The VOD client gets the same key and iv.
 */
package unnamed;

import com.easefun.polyv.businesssdk.vodplayer.PolyvVodSDKClient;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.work.onlineschool.bean.JsParamsBean;
import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LessonConfigObserver implements Observer<JsParamsBean> {

    public final MyLessonDetailActivity lessonDetailActivity;

    @Override
    public final void onChanged(@Nullable JsParamsBean data) {
        PolyvSDKClient polyvSDKClient = PolyvSDKClient.getInstance();
        // A null value throws before any client is touched, so earlier client settings and the
        // replay flag stay as they were.
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        polyvSDKClient.settingsWithConfigString(data.getConfig(), data.getAeskey(), data.getIv());
        polyvSDKClient.initSetting(lessonDetailActivity.getApplicationContext());
        polyvSDKClient.initCrashReport(lessonDetailActivity.getApplicationContext());
        PolyvVodSDKClient polyvVodSDKClient = PolyvVodSDKClient.getInstance();
        polyvVodSDKClient.setConfig("", data.getAeskey(), data.getIv());
        MyLessonDetailActivity.setReplay(lessonDetailActivity, true);
    }

    public LessonConfigObserver(MyLessonDetailActivity activity) {
        this.lessonDetailActivity = activity;
    }
}
