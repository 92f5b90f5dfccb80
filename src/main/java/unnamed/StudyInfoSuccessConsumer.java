package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import io.reactivex.functions.Consumer;

/**
 * Reply to recording that a study document was viewed; nothing is shown for it.
 */
public final class StudyInfoSuccessConsumer implements Consumer<SuccessBean> {
    public static final StudyInfoSuccessConsumer INSTANCE = new StudyInfoSuccessConsumer();

    @Override
    public final void accept(SuccessBean bean) {
    }
}
