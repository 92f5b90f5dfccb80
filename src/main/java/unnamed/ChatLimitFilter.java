package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatGroupFragment;

public class ChatLimitFilter implements oFa<Zwb, Zwb> {
    public final PolyvChatGroupFragment fragment;

    public ChatLimitFilter(PolyvChatGroupFragment polyvChatGroupFragment) {
        this.fragment = polyvChatGroupFragment;
    }

    @Override
    public Zwb apply(Zwb value) throws Exception {
        // Every value passes through unchanged. When value.b() is at most
        // PolyvChatGroupFragment.m, k is disabled, and nothing here enables it again.
        if (value.b() <= PolyvChatGroupFragment.m(this.fragment)) {
            PolyvChatGroupFragment.k(this.fragment).setEnabled(false);
        }
        return value;
    }
}
