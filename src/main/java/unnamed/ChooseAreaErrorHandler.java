/*
 * RxJava error consumer that ignores the throwable and sets a fixed network-error message on the
 * ChooseAreaViewModel's message value.
 */
package unnamed;

import com.work.onlineschool.views.mine.presenter.ChooseAreaViewModel;
import io.reactivex.functions.Consumer;

public final class ChooseAreaErrorHandler implements Consumer<Throwable> {

    public final ChooseAreaViewModel viewModel;

    public ChooseAreaErrorHandler(ChooseAreaViewModel m) {
        viewModel = m;
    }

    @Override
    public final void accept(Throwable throwable) {
        viewModel.getMessage().setValue("网络异常，请检查网络");
    }
}
