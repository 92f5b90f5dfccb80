/*
 * On each emitted tick, puts the chat fragment's refresh layout into an enabled, refreshing state
 * and attaches a listener built from this consumer.
 */
package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatGroupFragment;
import io.reactivex.functions.Consumer;

public class ChatRefreshConsumer implements Consumer<Long> {
    public final PolyvChatGroupFragment fragment;

    public ChatRefreshConsumer(PolyvChatGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Long it) throws Exception {

        // The layout is shown as refreshing and the fragment's flag is set before the listener is
        // attached.
        PolyvChatGroupFragment.getSrl(fragment).setEnabled(true);
        PolyvChatGroupFragment.getSrl(fragment).setRefreshing(true);
        PolyvChatGroupFragment.setRefreshFlag(fragment, true);
        PolyvChatGroupFragment.getSrl(fragment).setOnRefreshListener(new RefreshListener(this));
    }
}
