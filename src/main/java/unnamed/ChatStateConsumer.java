/*
 * Consumer that reacts to chat connection states from PolyvChatBaseFragment.a by switching on its
 * int a. Depending on the case it updates the text of n(fragment) and calls methods on it, or
 * calls c(fragment); any value other than 1, 3, 4 or 5 does nothing.
 */
package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatBaseFragment;
import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatGroupFragment;
import io.reactivex.functions.Consumer;

/**
 * <p>
 * 描述：聊天室连接状态的Consumer
 */
public class ChatStateConsumer implements Consumer<PolyvChatBaseFragment.a> {
    public final PolyvChatGroupFragment fragment;

    public ChatStateConsumer(final PolyvChatGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(final PolyvChatBaseFragment.a state) throws Exception {
        Throwable error = state.b;
        switch (state.a) {
            case 1:
                // State 1 changes nothing when b carries no Throwable; otherwise the text includes
                // the error's message in parentheses.
                if (error != null) {
                    PolyvChatGroupFragment.n(fragment).setText("\u8fde\u63a5\u5931\u8d25(" + error.getMessage() + ")");
                    PolyvChatGroupFragment.n(fragment).b();
                }
                break;
            case 3:
                PolyvChatGroupFragment.c(fragment);
                break;
            case 4:
                // State 4 first calls b(fragment, e(fragment)), then sets the text and calls b()
                // as state 1 does.
                PolyvChatGroupFragment.b(fragment, PolyvChatGroupFragment.e(fragment));
                PolyvChatGroupFragment.n(fragment).setText("\u6b63\u5728\u91cd\u8fde\u4e2d...");
                PolyvChatGroupFragment.n(fragment).b();
                break;
            case 5:
                PolyvChatGroupFragment.n(fragment).setText("\u91cd\u8fde\u6210\u529f");
                // State 5 passes 2000L to a() instead of calling b().
                PolyvChatGroupFragment.n(fragment).a(2000L);
                break;
        }
    }
}
