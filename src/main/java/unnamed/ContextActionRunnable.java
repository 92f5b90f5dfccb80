/*
 * Defers a one-argument action so that, when run, it is called with the Context captured at
 * construction; the action's return value is dropped.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class ContextActionRunnable implements Runnable {
    public final Context context;
    public final Function1 action;

    public ContextActionRunnable(Context context, Function1 action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke(this.context);
    }
}
