/*
 * Reads the container's height when it runs, not when it is built, and hands that height to the
 * chat fragment. A container not yet laid out reports 0.
 */
package unnamed;

import android.view.ViewGroup;

import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatBaseFragment;

public class ChatHeightUpdater implements Runnable {
    public final PolyvChatBaseFragment fragment;
    public final ViewGroup container;

    public ChatHeightUpdater(PolyvChatBaseFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public void run() {
        PolyvChatBaseFragment.updateChatHeight(fragment, container.getHeight());
    }
}
