package unnamed;

import com.work.onlineschool.views.track.examination.ExaminationViewModel;
import io.reactivex.functions.Consumer;

/**
 * A failed exam request posts the error's message to yearData, as a failed flag does.
 */
public final class ExaminationErrorConsumer implements Consumer<Throwable> {
    public final ExaminationViewModel model;

    public ExaminationErrorConsumer(ExaminationViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
        this.model.getYearData().setValue(String.valueOf(it.getMessage()));
    }
}
