/*
 * Success half of the live-room parameter request in the class detail view model.
 * LiveLessonErrorConsumer is its failure half and writes null to the same field.
 */
package unnamed;

import com.work.onlineschool.bean.MediParamBean;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

/**
 * The live-room parameters of a live lesson: published to mediaParam.
 */
public final class LiveLessonConsumer implements Consumer<MediParamBean> {
    public final ClassDetailViewModel viewModel;

    public LiveLessonConsumer(ClassDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(MediParamBean it) {
        // setValue requires the main thread, so the subscription must deliver there. A non-null
        // bean here is the success signal for mediaParam observers.
        this.viewModel.getMediaParam().setValue(it);
    }
}
