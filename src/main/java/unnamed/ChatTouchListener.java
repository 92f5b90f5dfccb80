/*
 * Touch handler on a chat fragment that reacts only to ACTION_DOWN (action 0) while the fragment
 * is visible to the user, consuming that event; every other event returns false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatBaseFragment;

public class ChatTouchListener implements View.OnTouchListener {
    public final PolyvChatBaseFragment fragment;


    public ChatTouchListener(PolyvChatBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == 0 && this.fragment.getUserVisibleHint()) {
            if (this.fragment.r.getVisibility() == View.VISIBLE) {
                float eventX = event.getRawX();
                float eventY = event.getRawY();
                int[] location = new int[2];
                this.fragment.r.getLocationOnScreen(location);
                // Hit test in screen coordinates compares the raw event position against r's
                // on-screen rectangle, edges inclusive; a hit clicks r, and anything else,
                // including r not being visible, calls the fragment's A().
                if (eventX >= location[0] && eventX <= location[0] + this.fragment.r.getWidth() && eventY >= location[1] && eventY <= location[1] + this.fragment.r.getHeight()) {
                    this.fragment.r.performClick();
                } else {
                    this.fragment.A();
                }
            } else {
                this.fragment.A();
            }

            return true;
        } else {
            return false;
        }
    }
}
