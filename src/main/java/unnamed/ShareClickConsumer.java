package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import io.reactivex.functions.Consumer;

/**
 * One share button of ShareDialog: the click value is ignored; the captured page is shared with
 * the button's type code, and the callback hears that type once the share was handed on (posted
 * through the button's view, so it runs on the main thread).
 */
public final class ShareClickConsumer implements Consumer<Object> {
    @Override
    public final void accept(Object it) {
        ShareManager.getInstance().share(context, type, title, content, thumb, url, new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onShare(type);
                        }
                    });
                }
            }
        });
    }

    public final Context context;
    public final int type;
    public final String title;
    public final String content;
    public final String url;
    public final String thumb;
    public final Bitmap drawable;
    public final ShareDialog.ShareCallback callback;
    public final View view;

    public ShareClickConsumer(Context context, int type, String title, String content, String url, String thumb,
                              Bitmap drawable, ShareDialog.ShareCallback callback, View view) {
        this.context = context;
        this.type = type;
        this.title = title;
        this.content = content;
        this.url = url;
        this.thumb = thumb;
        this.drawable = drawable;
        this.callback = callback;
        this.view = view;
    }
}
