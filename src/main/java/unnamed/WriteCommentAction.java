/*
 * Zero-argument function whose invoke opens WriteCommentActivity from the listener's host and
 * returns Unit. The Intent carries the course's id, name and cover URL, with isInstitution set to
 * false. The host's course detail is read again before each extra, and every read must be
 * non-null, or throwNpe ends the action before the activity starts.
 */
package unnamed;

import android.content.Intent;

import com.work.onlineschool.bean.organization.ClassDetailBean;
import com.work.onlineschool.views.organization.WriteCommentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 开始写评论
 */
public final class WriteCommentAction extends Lambda implements Function0 {
    public final WriteCommentClickListener listener;

    public WriteCommentAction(WriteCommentClickListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        startWriteComment();
        return Unit.INSTANCE;
    }

    public final void startWriteComment() {
        Intent intent = new Intent();
        // Each getCourseDetail call may return a different object, and each extra comes from the
        // object that its own call returned.
        ClassDetailBean.CourseDetailVoBean detail = listener.host.getCourseDetail();
        if (detail != null) {
            intent.putExtra("id", detail.courseInfoId);
            detail = listener.host.getCourseDetail();
            if (detail != null) {
                intent.putExtra("name", detail.courseName);
                detail = listener.host.getCourseDetail();
                if (detail != null) {
                    intent.putExtra("url", detail.coverUrl);
                    intent.putExtra("isInstitution", false);
                    WriteCommentActivity.start(listener.host, intent);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // When the first read is null, no extra is added and no activity is started.
        Intrinsics.throwNpe();
        throw null;
    }
}
