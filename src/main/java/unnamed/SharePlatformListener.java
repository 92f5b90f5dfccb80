package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity2;

public final class SharePlatformListener implements ShareDialog.ShareCallback {

    public final ShareContext host;

    @Override
    public void onShare(int id) {
        // Stores a type code on the activity for each share button. Ids not listed leave the
        // stored code unchanged.
        switch (id) {
            case R.id.share_pyq:
                ClassDetailActivity2.setPendingSyncType(host.activity, 1);
                break;
            case R.id.share_wechat:
                ClassDetailActivity2.setPendingSyncType(host.activity, 3);
                break;
            case R.id.share_qq_zone:
                ClassDetailActivity2.setPendingSyncType(host.activity, 2);
                break;
            case R.id.share_qq:
                ClassDetailActivity2.setPendingSyncType(host.activity, 4);
                break;
        }
    }

    public SharePlatformListener(ShareContext shareContext) {
        this.host = shareContext;
    }
}
