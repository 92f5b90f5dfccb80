package unnamed;

import com.work.onlineschool.bean.studycard.StudyCardDetailBean;
import com.work.onlineschool.views.mine.studycard.StudyCardViewModel;
import io.reactivex.functions.Consumer;

/**
 * A page of a study card's courses: flag 0 publishes it, the first page (0) marked to replace the
 * list; any other flag publishes its msg as the error.
 */
public final class SourceBagCardConsumer<T> implements Consumer<StudyCardDetailBean> {
    public final StudyCardViewModel viewModel;
    public final int page;

    public SourceBagCardConsumer(StudyCardViewModel viewModel, int page) {
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public final void accept(StudyCardDetailBean it) {
        if (it.getFlag() == 0) {
            it.setClear(page == 0);
            viewModel.getDetailData().setValue(it);
        } else {
            viewModel.getErrorMsg().setValue(it.getMsg());
        }
    }
}
