/*
 * Turns a server answer wrapping a lesson detail into one of two LiveData updates on the
 * lesson-list view model, so screens watch either the detail or the note.
 */
package unnamed;

import com.work.onlineschool.bean.BaseBean;
import com.work.onlineschool.bean.course.MyLessonDetailBean;
import com.work.onlineschool.views.mycourse.MyCourseLessonListViewModel;
import io.reactivex.functions.Consumer;

/**
 * Flag 1 publishes the lesson detail; any other flag sends msg to the note.
 */
public final class LessonDetailConsumer implements Consumer<BaseBean<MyLessonDetailBean>> {
    public final MyCourseLessonListViewModel viewModel;

    public LessonDetailConsumer(MyCourseLessonListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(BaseBean<MyLessonDetailBean> it) {
        // Any flag other than 1 is a failure, and the detail LiveData keeps its old value.
        // LiveData.setValue must run on the main thread, so this consumer needs a main-thread
        // subscription.
        if (it.getFlag() == 1) {
            this.viewModel.getLessonDetailLiveData().setValue(it.getData());
        } else {
            this.viewModel.getNoteLiveData().setValue(it.getMsg());
        }
    }
}
