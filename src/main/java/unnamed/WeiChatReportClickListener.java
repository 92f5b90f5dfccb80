/*
 * Click handler that acts on the report screen's pending status. A status of 0 or 1 stores the
 * other value as the result status and reloads the current user's report with that value. Any
 * other status sends a subscribe request with the screen's report data.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.mine.module.weichatreport.MyWeiChatReport;
import com.work.onlineschool.views.mine.module.weichatreport.ReportViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class WeiChatReportClickListener implements View.OnClickListener {
    public final MyWeiChatReport report;

    public WeiChatReportClickListener(MyWeiChatReport report) {
        this.report = report;
    }

    @Override
    public final void onClick(View p) {
        switch (MyWeiChatReport.getPendingStatus(report)) {
            case 0:
                // The status is stored before the view model check, so it changes even when there
                // is no view model and nothing reloads.
                MyWeiChatReport.setResultStatus(report, 1);
                ReportViewModel r = MyWeiChatReport.getViewModel(report);
                if (r != null) {
                    UserDetailBean userDetailBean = MyWeiChatReport.getUserBean(report);
                    if (userDetailBean == null) {
                        // A null user with a view model present throws here. Without a view model,
                        // the user is never checked.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String id = userDetailBean.id;
                    Intrinsics.checkExpressionValueIsNotNull(id, "mUserBean!!.id");
                    // Example: pending status 0 sets the result status to 1 and calls
                    // loadReport(id, 1). Pending status 1 does the reverse with 0.
                    r.loadReport(id, 1);
                    break;
                }
                break;
            case 1:
                MyWeiChatReport.setResultStatus(report, 0);
                ReportViewModel r1 = MyWeiChatReport.getViewModel(report);
                if (r1 != null) {
                    UserDetailBean userDetailBean = MyWeiChatReport.getUserBean(report);
                    if (userDetailBean == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String id = userDetailBean.id;
                    Intrinsics.checkExpressionValueIsNotNull(id, "mUserBean!!.id");
                    r1.loadReport(id, 0);
                    break;
                } else {
                    break;
                }
            // Any status other than 0 or 1, such as 2, lands here and does not touch the view
            // model.
            default:
                MyWeiChatReport createReport = report;
                MyWeiChatReport.invokeSendSubscribeRequest(createReport, MyWeiChatReport.getReportData(createReport));
                break;
        }
    }
}
