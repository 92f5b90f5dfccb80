/*
 * RxJava consumer that ignores the emitted value and forwards a click to the holder's listener. It
 * passes the holder's title view, the position and the item cast to MapBottomTypeBean, all fixed
 * at construction.
 */
package unnamed;

import android.widget.TextView;

import com.work.onlineschool.bean.map.MapBottomTypeBean;
import com.work.onlineschool.views.map.holder.BottomTypeHolder;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class BottomTypeConsumer<T> implements Consumer<Object> {
    public final Object item;
    public final int position;
    public final BottomTypeHolder holder;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BottomTypeHolder.OnItemClickListener listener = this.holder.getListener();
        // With no listener set, the event is dropped silently.
        if (listener != null) {
            TextView titleView = this.holder.getTitleView();
            if (titleView != null) {
                // An item of any other type makes this cast throw ClassCastException.
                listener.onItemClick(titleView, this.position, (MapBottomTypeBean) this.item);
            } else {
                // A listener that is present with a null title view ends in a
                // NullPointerException.
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    public BottomTypeConsumer(BottomTypeHolder holder, int position, Object item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }
}
