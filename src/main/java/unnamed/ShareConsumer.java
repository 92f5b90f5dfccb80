/*
 * RxJava consumer that ignores each emitted value and shares the stored id, title, description,
 * image URL and link URL through ShareManager's singleton, passing null as the last argument.
 */
package unnamed;

import android.content.Context;
import io.reactivex.functions.Consumer;

public final class ShareConsumer implements Consumer<Object> {
    @Override
    public final void accept(Object it) {
        ShareManager.getInstance().share(context, id, title, description, imageUrl, linkUrl, null);
    }

    public final Context context;

    public final int id;
    public final String title;

    public final String description;

    public final String imageUrl;

    public final String linkUrl;

    public ShareConsumer(Context context, int id, String title, String description, String imageUrl, String linkUrl) {
        this.context = context;
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }


}
