package unnamed;

import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The share icon: opens the share dialog with the course's share text, link, name and cover; the
 * target picked goes to SharePlatformListener. Without a course detail nothing opens.
 */
public final class ShareContext extends Lambda<Unit> implements Function0<Unit> {
    public final ClassDetailActivity2 activity;

    public ShareContext(ClassDetailActivity2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        CourseDetailBean detail = ClassDetailActivity2.getCourseDetail(this.activity);
        if (detail != null) {
            ShareDialog.INSTANCE.show(this.activity, detail.getShareContent() != null ? detail.getShareContent() : "",
                    detail.getShareUrl(), detail.getClassTypeName(), detail.getCoverUrl(), null, new SharePlatformListener(this));
        }
        return Unit.INSTANCE;
    }
}
