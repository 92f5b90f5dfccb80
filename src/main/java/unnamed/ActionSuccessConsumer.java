package unnamed;

import com.work.onlineschool.bean.home.CourseOrderInfoBean;import io.reactivex.functions.Consumer;

/**
 * The answer to requestCourseRecord's order request: nothing follows from it.
 */
public final class ActionSuccessConsumer implements Consumer<CourseOrderInfoBean> {
    public static final ActionSuccessConsumer INSTANCE;

    @Override
    public final void accept(CourseOrderInfoBean it) {
    }

    static {
        ActionSuccessConsumer instance = new ActionSuccessConsumer();
        INSTANCE = instance;
    }
}
