/*
 * The share action on the class detail screen. It returns at once when the activity has no course
 * detail; otherwise it reads the share text, share link, class type name and cover URL from that
 * detail and opens ShareDialog with them. The dialog also receives a ShareCallbackLambda built
 * from this action.
 */
package unnamed;

import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareCourseAction extends Lambda<Unit> implements Function0<Unit> {

    public final ClassDetailActivity activity;

    @Override
    public Unit invoke() {
        // Invoke is the Function0 entry point; it does the work in invoke_2 and returns Unit so
        // Kotlin callers get the expected result type.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // Without a course detail there is nothing to share, so no dialog opens.
        if (ClassDetailActivity.getCourseDetail(activity) == null) {
            return;
        }
        ShareDialog shareDialog = ShareDialog.INSTANCE;
        ClassDetailActivity classDetailActivity = activity;
        String shareContent;
        CourseDetailBean contentDetail = ClassDetailActivity.getCourseDetail(classDetailActivity);
        // The share text falls back to an empty string when missing, while the three values below
        // fall back to null; ShareDialog.show therefore always gets non-null text but may get null
        // for the link, type name or cover.
        if (contentDetail == null || (shareContent = contentDetail.getShareContent()) == null) {
            shareContent = "";
        }
        String shareUrl;
        CourseDetailBean urlDetail = ClassDetailActivity.getCourseDetail(activity);
        if (urlDetail == null || (shareUrl = urlDetail.getShareUrl()) == null) {
            shareUrl = null;
        }
        String classTypeName;
        CourseDetailBean typeDetail = ClassDetailActivity.getCourseDetail(activity);
        if (typeDetail == null || (classTypeName = typeDetail.getClassTypeName()) == null) {
            classTypeName = null;
        }
        String coverUrl;
        CourseDetailBean coverDetail = ClassDetailActivity.getCourseDetail(activity);
        if (coverDetail == null || (coverUrl = coverDetail.getCoverUrl()) == null) {
            coverUrl = null;
        }
        // The argument between coverUrl and the callback is always passed as null.
        shareDialog.show(classDetailActivity, shareContent, shareUrl, classTypeName, coverUrl,
                null, new ShareCallbackLambda(this));
    }

    public ShareCourseAction(ClassDetailActivity classDetailActivity) {
        super(0);
        this.activity = classDetailActivity;
    }
}
