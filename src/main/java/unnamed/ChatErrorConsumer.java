/*
 * Consumes errors for a PolyvChatGroupFragment stream; accept has an empty body, so each error is
 * dropped without being logged or rethrown.
 */
package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatGroupFragment;
import io.reactivex.functions.Consumer;

public class ChatErrorConsumer implements Consumer<Throwable> {
    public final PolyvChatGroupFragment fragment;

    public ChatErrorConsumer(PolyvChatGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable e) throws Exception {
    }
}
