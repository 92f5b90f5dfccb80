package unnamed;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.work.onlineschool.bean.pay.PayInfoDataBean;
import com.work.onlineschool.bean.pay.PayResultEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Pays an order with Alipay and posts the outcome as a PayResultEvent: code 0 when Alipay answers
 * "9000" (paid), -1 otherwise.
 */
public final class PayHandler {
    public static final void pay(final Activity activity, final PayInfoDataBean data) {
        // PayTask blocks until Alipay answers, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(data.getExpand(), true);
                EventBus.getDefault().post(new PayResultEvent("9000".equals(result.get("resultStatus")) ? 0 : -1));
            }
        }).start();
    }
}
