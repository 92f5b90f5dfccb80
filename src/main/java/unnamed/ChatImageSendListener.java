/*
 * Relays each image-send callback for a chat image to a static a(...) on the playback fragment
 * given at construction. Each call passes the event plus the callback's own value: the float
 * progress, the int failure code or the Throwable of an upload failure.
 */
package unnamed;

import com.easefun.polyv.cloudclass.chat.send.img.PolyvSendChatImageListener;
import com.easefun.polyv.cloudclass.chat.send.img.PolyvSendLocalImgEvent;
import com.easefun.polyv.cloudclassdemo.watch.chat.playback.PolyvChatPlaybackFragment;

/**
 * <p>
 * 描述:点播聊天室发送图片的listener
 */
public class ChatImageSendListener implements PolyvSendChatImageListener {
    public final PolyvChatPlaybackFragment fragment;

    public ChatImageSendListener(final PolyvChatPlaybackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(final PolyvSendLocalImgEvent event, final float progress) {
        PolyvChatPlaybackFragment.a(fragment, event, progress);
    }

    @Override
    public void onSendFail(final PolyvSendLocalImgEvent event, final int code) {
        PolyvChatPlaybackFragment.a(fragment, event, code);
    }

    @Override
    public void onSuccess(final PolyvSendLocalImgEvent event, final String localSrc, final String smallSrc) {
        // Success passes null first, then the event, both source strings and true.
        PolyvChatPlaybackFragment.a(fragment, null, event, localSrc, smallSrc, true);
    }

    @Override
    public void onUploadFail(final PolyvSendLocalImgEvent event, final Throwable t) {
        PolyvChatPlaybackFragment.a(fragment, event, t);
    }
}
