/*
 * Stream error handler: any Throwable, whatever its type, posts the fixed "network error, please
 * check the network" text to the view model's message LiveData.
 */
package unnamed;

import com.work.onlineschool.views.mine.module.weichatreport.ReportViewModel;
import io.reactivex.functions.Consumer;

public final class ReportErrorConsumer implements Consumer<Throwable> {

    public final ReportViewModel viewModel;

    public ReportErrorConsumer(ReportViewModel reportViewModel) {
        this.viewModel = reportViewModel;
    }

    @Override
    public final void accept(Throwable th) {
       // LiveData.setValue must be called on the main thread.
       this.viewModel.getMessageLiveData().setValue("网络异常，请检查网络");
    }
}
