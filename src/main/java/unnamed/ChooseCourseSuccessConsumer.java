package unnamed;

import com.work.onlineschool.bean.BaseBean;
import com.work.onlineschool.bean.course.ChooseCourseBean;
import com.work.onlineschool.views.home.choose.ChooseCourseViewModel;

import io.reactivex.functions.Consumer;

/**
 * Course list answer: flag 1 hands the page of courses to the view model's course data, any other
 * flag hands the server's message to its message data.
 */
public final class ChooseCourseSuccessConsumer implements Consumer<BaseBean<ChooseCourseBean>> {
    public final ChooseCourseViewModel viewModel;

    @Override
    public final void accept(BaseBean<ChooseCourseBean> it) {
        if (it.getFlag() == 1 && it.getData() != null) {
            this.viewModel.getCourseData().setValue(it.getData());
        } else {
            this.viewModel.getMessageData().setValue(it.getMsg());
        }
    }

    public ChooseCourseSuccessConsumer(ChooseCourseViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
