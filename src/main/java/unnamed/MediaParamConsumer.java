/*
 * Pushes each non-null MediParamBean from a stream into the lesson list view model's LiveData; a
 * null leaves the previous value in place.
 */
package unnamed;

import com.work.onlineschool.bean.MediParamBean;
import com.work.onlineschool.views.mycourse.MyCourseLessonListViewModel;
import io.reactivex.functions.Consumer;

public final class MediaParamConsumer implements Consumer<MediParamBean> {

    public final MyCourseLessonListViewModel model;

    @Override
    public final void accept(MediParamBean media) {
        if (media != null) {
            // LiveData.setValue must be called on the main thread, so this consumer has to receive
            // items there.
            this.model.getMediParamLiveData().setValue(media);
        }

    }

    public MediaParamConsumer(MyCourseLessonListViewModel model) {
        this.model = model;
    }
}
