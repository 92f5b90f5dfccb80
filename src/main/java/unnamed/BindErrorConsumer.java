package unnamed;

import com.work.onlineschool.views.mine.module.weichatreport.ReportViewModel;
import io.reactivex.functions.Consumer;

public final class BindErrorConsumer implements Consumer<Throwable> {

    public final ReportViewModel viewModel;

    public BindErrorConsumer(ReportViewModel reportViewModel) {
        this.viewModel = reportViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.getMessageLiveData().setValue("网络异常，请检查网络");
    }
}
