package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity2;

public final class SharePlatformListener implements ShareDialog.ShareCallback {

    public final ShareContext host;

    @Override
    public void onShare(int id) {
        // Stores a type code on the activity for each share target ShareDialog reports (1 moments,
        // 0 WeChat, 3 QQ zone, 2 QQ). Other values leave the stored code unchanged.
        switch (id) {
            case 1:
                ClassDetailActivity2.setPendingSyncType(host.activity, 1);
                break;
            case 0:
                ClassDetailActivity2.setPendingSyncType(host.activity, 3);
                break;
            case 3:
                ClassDetailActivity2.setPendingSyncType(host.activity, 2);
                break;
            case 2:
                ClassDetailActivity2.setPendingSyncType(host.activity, 4);
                break;
        }
    }

    public SharePlatformListener(ShareContext shareContext) {
        this.host = shareContext;
    }
}
