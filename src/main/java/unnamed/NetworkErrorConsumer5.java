/*
 * Reacts to any Throwable by setting one fixed network-error message on the choose-course view
 * model's message data, without inspecting the error.
 */
package unnamed;

import com.work.onlineschool.views.home.choose.ChooseCourseViewModel;
import io.reactivex.functions.Consumer;

public final class NetworkErrorConsumer5 implements Consumer<Throwable> {
    public NetworkErrorConsumer5(ChooseCourseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable error) {
        this.viewModel.getMessageData().setValue("网络异常，请检查网络");
    }

    public final ChooseCourseViewModel viewModel;
}
