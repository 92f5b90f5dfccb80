package unnamed;

import android.content.Context;

import com.work.onlineschool.bean.MediParamBean;

import kotlin.jvm.functions.Function0;

/**
 * The CC live entry as the lesson detail names it; open is LiveHelper.enterLive.
 */
public final class CcLiveHelper extends LiveHelper {

    public static void open(CcLiveHelper helper, Context context, MediParamBean bean, Function0<?> callback,
                            boolean isFromWeb, int mask, Object unused) {
        enterLive(helper, context, bean, callback, isFromWeb, mask, unused);
    }
}
