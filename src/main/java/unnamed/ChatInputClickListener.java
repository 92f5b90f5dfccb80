/*
 * Click handler for a live-class activity that branches on the activity's teacher-only state. In
 * that state it hides the soft keyboard for the chat input field; otherwise it shows the status
 * layout and sets the activity's unread count to zero.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputClickListener implements View.OnClickListener {
    public final CCDocLivingActivity activity;

    @Override
    public final void onClick(View it) {
        if (CCDocLivingActivity.isOnlyTeacherShown(activity)) {
            InputMethodUtils.hideKeyboard(activity, (EditText) activity.getCachedView(R.id.edtChatContent));
        } else {
            LinearLayout layout = (LinearLayout) activity.getCachedView(R.id.statusLL);
            // Throws at once, naming statusLL, if the cached view lookup returned null.
            Intrinsics.checkExpressionValueIsNotNull(layout, "statusLL");
            layout.setVisibility(View.VISIBLE);
            // Runs on every click in this branch, whether or not the layout was already visible.
            CCDocLivingActivity.setUnreadCount(activity, 0);
        }
    }

    public ChatInputClickListener(CCDocLivingActivity activity) {
        this.activity = activity;
    }
}
