/*
 * Runnable adapter whose run invokes the stored Kotlin Function0 action once per call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    @Override
    public final void run() {
        action.invoke();
    }

    public final Function0<Unit> action;

    public ActionRunnable(Function0<Unit> action) {
        this.action = action;
    }
}
