package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.PolyvChatGroupFragment;
import org.json.JSONArray;

public class ChatLimitFilter implements oFa<JSONArray, JSONArray> {
    public final PolyvChatGroupFragment fragment;

    public ChatLimitFilter(PolyvChatGroupFragment polyvChatGroupFragment) {
        this.fragment = polyvChatGroupFragment;
    }

    @Override
    public JSONArray apply(JSONArray value) throws Exception {
        // Every value passes through unchanged. When value.length() is at most
        // PolyvChatGroupFragment.m, k is disabled, and nothing here enables it again.
        if (value.length() <= PolyvChatGroupFragment.m(this.fragment)) {
            PolyvChatGroupFragment.k(this.fragment).setEnabled(false);
        }
        return value;
    }
}
