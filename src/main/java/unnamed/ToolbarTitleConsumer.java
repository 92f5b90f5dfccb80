/*
 * Applies each CharSequence from an RxJava stream as the toolbar's title, so the most recently
 * emitted value is the one shown.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import io.reactivex.functions.Consumer;

public final class ToolbarTitleConsumer implements Consumer<CharSequence> {

    public final Toolbar toolbar;

    public ToolbarTitleConsumer(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void accept(CharSequence title) {
        toolbar.setTitle(title);
    }

}
