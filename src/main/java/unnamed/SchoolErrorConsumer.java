/*
 * Handles a failed school request by posting a network-error text to the view model's message data
 * and printing the stack trace.
 */
package unnamed;

import com.work.onlineschool.views.home.school.SchoolViewModel;
import io.reactivex.functions.Consumer;

public final class SchoolErrorConsumer implements Consumer<Throwable> {
    public final SchoolViewModel viewModel;

    @Override
    public final void accept(Throwable th) {
        this.viewModel.getMessageData().setValue("网络异常，请检查网络");
        th.printStackTrace();
    }

    public SchoolErrorConsumer(SchoolViewModel schoolViewModel) {
        this.viewModel = schoolViewModel;
    }
}
