/*
 * An RxJava consumer that ignores the emitted value and shows a short toast saying the free replay
 * period has ended. The toast uses the context of the holder's root view.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.course.adapter.LiveAdapter;
import io.reactivex.functions.Consumer;

public final class PlaybackExpiredConsumer implements Consumer<Object> {
    public final LiveAdapter.VideoHolder holder;

    @Override
    public final void accept(Object value) {
        Toast.makeText(holder.getRootView().getContext(), "回放限免已结束", Toast.LENGTH_SHORT).show();
    }

    public PlaybackExpiredConsumer(LiveAdapter.VideoHolder holder) {
        this.holder = holder;
    }
}
