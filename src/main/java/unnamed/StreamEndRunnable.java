package unnamed;

import android.support.v7.app.AlertDialog;

import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;

/**
 * The teacher has ended the stream: a notice that cannot be cancelled; its OK leaves the room as
 * its exit does.
 */
public final class StreamEndRunnable implements Runnable {
    public final CCVideoLivingActivity activity;

    public StreamEndRunnable(CCVideoLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setTitle("提示").setMessage("直播已结束")
                .setPositiveButton("确定", new ExitConfirmListener(this.activity)).setCancelable(false).show();
    }
}
