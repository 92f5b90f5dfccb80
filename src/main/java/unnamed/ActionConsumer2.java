/*
 * Adapts a no-argument Kotlin function to an RxJava Consumer: each accepted value is ignored and
 * the action is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import io.reactivex.functions.Consumer;

public final class ActionConsumer2<T> implements Consumer<Object> {
    public final Function0 action;

    public ActionConsumer2(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void accept(Object t) {
        this.action.invoke();
    }
}
