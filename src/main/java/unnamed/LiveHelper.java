package unnamed;

import android.content.Context;

import com.bokecc.sdk.mobile.live.DWLive;
import com.work.onlineschool.bean.MediParamBean;

import kotlin.jvm.functions.Function0;

/**
 * Enters a CC live lesson: it logs into the lesson's room as its viewer, and
 * LiveLoginRedirectListener then opens the live screen that the bean's live mode names ("11" and
 * "13" the document layout, "12" the video layout) with the whole bean and the web flag. The
 * callback runs once the login has answered, so the caller can hide its progress.
 */
public class LiveHelper {

    /**
     * Kotlin's default-argument form: bit 8 of mask means isFromWeb was left out (false).
     */
    public static void enterLive(LiveHelper helper, Context context, MediParamBean bean, Function0<?> callback,
                                 boolean isFromWeb, int mask, Object unused) {
        helper.enterLive(context, bean, callback, (mask & 8) == 0 && isFromWeb);
    }

    public final void enterLive(Context context, MediParamBean bean, Function0<?> callback, boolean isFromWeb) {
        DWLive live = DWLive.getInstance();
        live.setDWLiveLoginParams(new LiveLoginRedirectListener(bean, context, isFromWeb, callback), bean.ccUserId,
                bean.roomId, bean.viewerName, bean.viewerToken);
        live.startLogin();
    }
}
