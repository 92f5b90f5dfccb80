package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatGroupFragment;

/**
 * Error handler for the chat group stream.
 */
public class ChatErrorConsumer implements ThrowingConsumer<Throwable> {
    public final PolyvChatGroupFragment fragment;

    public ChatErrorConsumer(PolyvChatGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable e) throws Exception {
    }
}
