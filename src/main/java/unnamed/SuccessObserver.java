/*
 * Observes SuccessBean values and copies each one's flag into the lesson-detail activity as the
 * video position, then its msg as the last play token.
 */
package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

/**
 * Description:把返回结果的 flag 和 msg 交给课时详情页
 */
public final class SuccessObserver implements Observer<SuccessBean> {
    public final MyLessonDetailActivity activity;

    public SuccessObserver(MyLessonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable SuccessBean it) {
        MyLessonDetailActivity activity = this.activity;
        // A null value throws NullPointerException and sets neither field, so an observed value
        // must never be null.
        if (it == null) {
            throw new NullPointerException();
        } else {
            MyLessonDetailActivity.setVideoPosition(activity, it.flag);
            MyLessonDetailActivity.setLastPlayToken(this.activity, it.msg);
        }
    }
}
