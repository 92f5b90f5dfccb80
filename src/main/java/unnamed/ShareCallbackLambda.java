package unnamed;

import com.work.onlineschool.views.course.ClassDetailActivity;

/**
 * The share target picked in the course's share dialog, kept on the page as the share type that
 * onResume reports (1 moments, 0 WeChat, 3 QQ zone, 2 QQ give 1, 3, 2 and 4).
 */
public final class ShareCallbackLambda implements ShareDialog.ShareCallback {
    public final ShareCourseAction action;

    public ShareCallbackLambda(ShareCourseAction action) {
        this.action = action;
    }

    @Override
    public void onShare(int type) {
        switch (type) {
            case 1:
                ClassDetailActivity.setPendingRefreshType(this.action.activity, 1);
                break;
            case 0:
                ClassDetailActivity.setPendingRefreshType(this.action.activity, 3);
                break;
            case 3:
                ClassDetailActivity.setPendingRefreshType(this.action.activity, 2);
                break;
            case 2:
                ClassDetailActivity.setPendingRefreshType(this.action.activity, 4);
                break;
        }
    }
}
