/*
 * Click handler that switches the living activity into video RTC mode, then moves focus to the
 * chat input field and opens the soft keyboard on that field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

public final class CCDocChatFocusListener implements View.OnClickListener {
    public CCDocChatFocusListener(CCDocLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CCDocLivingActivity.setVideoRtcMode(activity, true);
        ((EditText) activity.getCachedView(R.id.edtChatContent)).requestFocus();
        // The field is fetched again from the activity's view cache, so focus and keyboard act on
        // the same cached EditText.
        InputMethodUtils.showKeyboard(activity, (EditText) activity.getCachedView(R.id.edtChatContent));
    }

    public final CCDocLivingActivity activity;
}
