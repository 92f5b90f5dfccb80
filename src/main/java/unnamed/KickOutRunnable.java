package unnamed;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * The viewer was put out of the room (type 10: signed in on another device): a notice that cannot
 * be cancelled; its OK closes the room.
 */
public final class KickOutRunnable implements Runnable {
    public final CCDocLivingActivity activity;
    public final int type;

    public KickOutRunnable(CCDocLivingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        String message = this.type == 10 ? "您的账号已在其他设备登录" : "您被老师踢出直播间";
        new AlertDialog.Builder(this.activity).setTitle("提示").setMessage(message).setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                    }
                }).show();
    }
}
