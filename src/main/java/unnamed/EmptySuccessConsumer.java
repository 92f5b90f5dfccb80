/*
 * Consumer of SuccessBean that ignores every value. The one INSTANCE, built in the static block,
 * can be passed wherever a subscriber is required and the result needs no handling.
 */
package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import io.reactivex.functions.Consumer;

public final class EmptySuccessConsumer<T> implements Consumer<SuccessBean> {
    public static final EmptySuccessConsumer INSTANCE;

    @Override
    public final void accept(SuccessBean it) {
    }

    static {
        EmptySuccessConsumer instance = new EmptySuccessConsumer();
        INSTANCE = instance;
    }
}
