package unnamed;

import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * The soft keyboard of the chat input: while it is up the chat keeps its newest message in view.
 */
public final class KeyboardListener implements KeyboardUtils.KeyboardListener {
    public final CCDocLivingActivity activity;

    public KeyboardListener(CCDocLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        CCDocLivingActivity.scrollChatToBottom(this.activity);
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        CCDocLivingActivity.setVideoRtcMode(this.activity, false);
    }
}
