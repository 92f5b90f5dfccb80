/*
 * Handles a user-joined event. Without a logged-in user id it shows a re-login toast and reports
 * the login as invalid; otherwise it logs the uid and passes it on as a decimal string.
 */
package unnamed;

import android.text.TextUtils;

import com.easefun.polyv.foundationsdk.log.PolyvCommonLog;
import com.easefun.polyv.thirdpart.blankj.utilcode.util.ToastUtils;

public class UserJoinedRunnable implements Runnable {
    public final VideoHelperListener owner;
    public final int uid;

    public UserJoinedRunnable(VideoHelperListener listener, int i) {
        this.owner = listener;
        this.uid = i;
    }

    @Override
    public void run() {
        // A null or empty user id stops here, and the join is not forwarded.
        if (TextUtils.isEmpty(this.owner.helper.getUserId())) {
            ToastUtils.showLong("请重新登录 获取正确状态");
            this.owner.helper.onLoginInvalid();
            return;
        }
        // the uid is read as unsigned
        long j = ((long) this.uid) & 4294967295L;
        // For example, uid -1 becomes 4294967295, so the log and the helper both see a
        // non-negative value.
        PolyvCommonLog.d("PolyvCloudClassVideoHelper", "onUserJoined:" + j);
        CloudClassVideoHelper.onUserJoined(this.owner.helper, j+"");
    }
}
