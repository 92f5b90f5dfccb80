package unnamed;

import com.work.onlineschool.bean.TeacherInfo;
import com.work.onlineschool.views.mycourse.TeacherInfoViewMode;
import io.reactivex.functions.Consumer;

/**
 * Hands one page of teacher data to the view model's LiveData, on the main thread.
 */
public final class TeacherInfoConsumer implements Consumer<TeacherInfo> {
    public final TeacherInfoViewMode viewModel;

    public TeacherInfoConsumer(TeacherInfoViewMode viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(TeacherInfo it) {
        this.viewModel.getTeacherInfo().setValue(it);
    }
}
