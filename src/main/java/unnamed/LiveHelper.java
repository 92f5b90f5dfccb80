package unnamed;

import android.content.Context;
import android.content.Intent;

import com.work.onlineschool.bean.MediParamBean;

import kotlin.jvm.functions.Function0;

/**
 * Enters a CC live lesson: template (liveMode) "11" and "13" open the document layout, "12" the
 * video layout; any other mode opens nothing. The live screen gets the whole bean and the web
 * flag, and the callback runs afterwards so the caller can hide its progress.
 */
public class LiveHelper {
    static final String DOC_LIVE = "com.work.onlineschool.views.living.cc.living.CCDocLivingActivity";
    static final String VIDEO_LIVE = "com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity";

    /**
     * Kotlin's default-argument form: bit 8 of mask means isFromWeb was left out (false).
     */
    public static void enterLive(LiveHelper helper, Context context, MediParamBean bean, Function0<?> callback,
                                 boolean isFromWeb, int mask, Object unused) {
        helper.enterLive(context, bean, callback, (mask & 8) == 0 && isFromWeb);
    }

    public final void enterLive(Context context, MediParamBean bean, Function0<?> callback, boolean isFromWeb) {
        String target = null;
        if ("11".equals(bean.liveMode) || "13".equals(bean.liveMode)) {
            target = DOC_LIVE;
        } else if ("12".equals(bean.liveMode)) {
            target = VIDEO_LIVE;
        }
        if (target != null) {
            Intent intent = new Intent();
            intent.setClassName(context, target);
            intent.putExtra("bean", bean);
            intent.putExtra("isFromWeb", isFromWeb);
            context.startActivity(intent);
        }
        callback.invoke();
    }
}
