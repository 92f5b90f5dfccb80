package unnamed;

import android.content.Context;

public final class ContextActionRunnable implements Runnable {
    public final Context context;
    public final Kab action;

    /**
     * Holds the context so action can be invoked with it later, whenever run executes.
     */
    public ContextActionRunnable(Context context, Kab action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke(this.context);
    }
}
