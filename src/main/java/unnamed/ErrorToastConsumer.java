/*
 * An RxJava error consumer for a class-detail request. On any Throwable it sets the view model's
 * lesson detail data to null and shows a short toast with a fixed message.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

public final class ErrorToastConsumer implements Consumer<Throwable> {
    public final ClassDetailViewModel viewModel;
    public final Context context;

    @Override
    public final void accept(Throwable it) {
        // The throwable itself is neither inspected nor logged, so every error is handled the same
        // way.
        viewModel.getLessonDetailData().setValue(null);
        Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
    }
    public ErrorToastConsumer(ClassDetailViewModel classDetailViewModel, Context receiver) {
        this.viewModel = classDetailViewModel;
        this.context = receiver;
    }
}
