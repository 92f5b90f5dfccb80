package unnamed;

import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

public final class CloseLiveRoomRunnable implements Runnable {
    public final CCDocLivingActivity activity;

    @Override
    public final void run() {
        // Hides the keyboard first, then shows a dialog that cannot be cancelled. Its only button
        // is handled by CloseLiveRoomClickListener.
        InputMethodUtils.hideKeyboard(this.activity, (ConstraintLayout) this.activity.getCachedView(R.id.rootView));
        (new AlertDialog.Builder(this.activity)).setTitle("提示").setMessage("直播间被关闭").setPositiveButton("确定", new CloseLiveRoomClickListener(this)).setCancelable(false).show();
    }

    public CloseLiveRoomRunnable(CCDocLivingActivity activity) {
        this.activity = activity;
    }
}
