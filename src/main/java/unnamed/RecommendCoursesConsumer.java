package unnamed;

import com.work.onlineschool.bean.BaseBean;
import com.work.onlineschool.bean.course.ChooseCourseBean;
import com.work.onlineschool.views.course.recommend.RecommendViewModel;
import io.reactivex.functions.Consumer;

/**
 * Recommended courses answer: flag 1 hands the course list to courseListData, any other flag
 * hands the server's message to messageData.
 */
public final class RecommendCoursesConsumer implements Consumer<BaseBean<ChooseCourseBean>> {
    public final RecommendViewModel viewModel;

    public RecommendCoursesConsumer(RecommendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(BaseBean<ChooseCourseBean> it) {
        if (it.getFlag() == 1 && it.getData() != null) {
            this.viewModel.getCourseListData().setValue(it.getData().getCourseList());
        } else {
            this.viewModel.getMessageData().setValue(it.getMsg());
        }
    }
}
