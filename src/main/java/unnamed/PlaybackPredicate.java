/*
 * Predicate that ignores its Long input. It passes only once the playback fragment has both
 * playback info and a chat adapter.
 */
package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.playback.PolyvChatPlaybackFragment;

public class PlaybackPredicate implements Predicate<Long> {

    public final PolyvChatPlaybackFragment fragment;

    public PlaybackPredicate(PolyvChatPlaybackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean test(Long integer) throws Exception {
        return PolyvChatPlaybackFragment.getPlaybackInfo(fragment) != null
                && PolyvChatPlaybackFragment.getChatAdapter(fragment) != null;
    }
}
