/*
 * Runnable that shows a short chat-state toast on the live activity. Type 1 tells the user that
 * chatting has resumed, type 2 that the teacher lifted the chat ban, and any other type shows
 * nothing.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChatToastRunnable implements Runnable {
    public final CCDocLivingActivity activity;
    public final int type;

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                Toast resumedToast = Toast.makeText(this.activity, "您恢复聊天了", Toast.LENGTH_SHORT);
                resumedToast.show();
                // show has already run; this only asserts that makeText returned a toast.
                Intrinsics.checkExpressionValueIsNotNull(resumedToast, "Toast\n        .makeText(…         show()\n        }");

                break;
            case 2:
                Toast unbannedToast = Toast.makeText(this.activity, "老师解除了禁止聊天", Toast.LENGTH_SHORT);
                unbannedToast.show();
                Intrinsics.checkExpressionValueIsNotNull(unbannedToast, "Toast\n        .makeText(…         show()\n        }");
        }
    }

    public ChatToastRunnable(CCDocLivingActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

}
