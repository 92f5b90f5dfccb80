package unnamed;

import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Called back once a recorded lecture's replay has been opened: hides the page's progress.
 */
public final class VideoCallback2 extends Lambda<Unit> implements Function0<Unit> {
    public final ClassDetailActivity2 activity;

    public VideoCallback2(ClassDetailActivity2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.activity.findViewCached(R.id.progress).setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
