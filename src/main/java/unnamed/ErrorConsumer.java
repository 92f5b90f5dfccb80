/*
 * RxJava error handler that, for any throwable, writes the view model's current error message into
 * its message live data. The throwable itself is never read.
 */
package unnamed;

import com.work.onlineschool.base.BaseViewModel;
import com.work.onlineschool.views.mycourse.MyCourseViewModel;
import com.work.onlineschool.views.track.myclass.MyClassViewModel;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    public final BaseViewModel viewModel;
    /**
     * Where the view model posts its messages: My Course's or My Class's.
     */
    public final ObservableLiveData<String> message;

    @Override
    public final void accept(Throwable throwable) {
        this.message.setValue(this.viewModel.getErrorMessage());
    }

    /**
     * Both constructors read the message holder once, here, and accept always writes to that same
     * object.
     */
    public ErrorConsumer(MyCourseViewModel viewModel) {
        this.viewModel = viewModel;
        this.message = viewModel.getMessage();
    }

    public ErrorConsumer(MyClassViewModel viewModel) {
        this.viewModel = viewModel;
        this.message = viewModel.getMessage();
    }
}
