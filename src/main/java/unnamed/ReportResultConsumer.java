/*
 * Receives the result of a report-binding request and routes it into the view model's LiveData. A
 * flag of 0 publishes the data; anything else publishes the message.
 */
package unnamed;

import com.work.onlineschool.bean.weichatreport.SendWeiChatBindBean;
import com.work.onlineschool.views.mine.module.weichatreport.ReportViewModel;
import io.reactivex.functions.Consumer;

public final class ReportResultConsumer implements Consumer<SendWeiChatBindBean> {
    public final ReportViewModel viewModel;

    @Override
    public final void accept(SendWeiChatBindBean sendWeiChatBindBean) {
        Integer flag = sendWeiChatBindBean.getFlag();
        // A null flag is treated like a non-zero one, so its message is posted.
        if (flag != null && flag == 0) {
            this.viewModel.getBindLiveData().setValue(sendWeiChatBindBean.getData());
        } else {
            this.viewModel.getMessageLiveData().setValue(sendWeiChatBindBean.getMsg());
        }
    }

    public ReportResultConsumer(ReportViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
