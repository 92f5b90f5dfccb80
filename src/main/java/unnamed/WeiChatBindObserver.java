/*
 * Observes the answer to a WeChat bind request on the report screen. A success goes to the
 * screen's success handler; any other answer shows the server's errmsg as a short toast.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.bean.weichatreport.SendWeiChatBindBean;
import com.work.onlineschool.views.mine.module.weichatreport.MyWeiChatReport;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class WeiChatBindObserver<T> implements Observer<SendWeiChatBindBean.Data> {
    public final MyWeiChatReport report;

    public WeiChatBindObserver(MyWeiChatReport report) {
        this.report = report;
    }

    @Override
    public final void onChanged(@Nullable SendWeiChatBindBean.Data data) {
        // String comparison: only errcode "0" counts as success. Null data or null errcode goes to
        // the toast.
        if (Intrinsics.areEqual(data != null ? data.getErrcode() : null, "0")) {
            MyWeiChatReport.handleBindSuccess(report);
        } else {
            // An empty string stands in for a null data or errmsg, so the toast still appears
            // without a message.
            Toast toast = Toast
                    .makeText(report, (data == null || (data.getErrmsg() == null) ? "" : data.getErrmsg()), Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
