package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.course.ClassDetailActivity;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;

/**
 * The saved progress of the lecture left when switching lectures: once saved, the course detail
 * reloads quietly after 800 ms, so the lists show the new progress.
 */
public final class ClassDetailActivityHolder implements Consumer<SuccessBean> {
    public final ClassDetailActivity activity;

    public ClassDetailActivityHolder(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(SuccessBean flag) {
        if (flag.flag == 1) {
            Ref.ObjectRef userId = new Ref.ObjectRef();
            userId.element = "";
            if (ClassDetailActivity.getUserDetail(this.activity) != null) {
                userId.element = ClassDetailActivity.getUserDetail(this.activity).id.toString();
            }
            Observable.timer(800L, TimeUnit.MILLISECONDS).subscribe(new ClassDetailConsumer(this, userId));
        }
    }
}
