package unnamed;

import com.work.onlineschool.bean.BaseBean;
import com.work.onlineschool.bean.course.ChooseSelectBean;
import com.work.onlineschool.views.home.choose.ChooseCourseViewModel;

import io.reactivex.functions.Consumer;

/**
 * Filter options answer: flag 1 hands the options to the view model's select data, any other flag
 * hands the server's message to its message data.
 */
public final class RecordCourseSuccessConsumer implements Consumer<BaseBean<ChooseSelectBean>> {
    public final ChooseCourseViewModel viewModel;

    @Override
    public final void accept(BaseBean<ChooseSelectBean> it) {
        if (it.getFlag() == 1 && it.getData() != null) {
            this.viewModel.getSelectData().setValue(it.getData());
        } else {
            this.viewModel.getMessageData().setValue(it.getMsg());
        }
    }

    public RecordCourseSuccessConsumer(ChooseCourseViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
