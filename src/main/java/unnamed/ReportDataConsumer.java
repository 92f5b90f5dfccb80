/*
 * Splits a report response between two LiveData values: the data payload when the flag is 0, or
 * the message otherwise.
 */
package unnamed;

import com.work.onlineschool.bean.weichatreport.WeiChatReportBean;
import com.work.onlineschool.views.mine.module.weichatreport.ReportViewModel;
import io.reactivex.functions.Consumer;

public final class ReportDataConsumer implements Consumer<WeiChatReportBean> {
    public final ReportViewModel viewModel;

    public ReportDataConsumer(ReportViewModel reportViewModel) {
        this.viewModel = reportViewModel;
    }

    @Override
    public final void accept(WeiChatReportBean weiChatReportBean) {
        Integer flag = weiChatReportBean.getFlag();
        // A missing flag counts as failure, so a null flag posts the message rather than the data.
        if (flag != null && flag.intValue() == 0) {
            this.viewModel.getReportLiveData().setValue(weiChatReportBean.getData());
        } else {
            this.viewModel.getMessageLiveData().setValue(weiChatReportBean.getMsg());
        }
    }
}
