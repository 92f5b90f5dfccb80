package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ContextActionLambda extends Fbb implements Kab {
    /**
     * The context is only passed to Ebb.f; the host's callback runs whichever context arrives.
     */
    public final void runWithContext(@NotNull Context receiver) {
        Ebb.f(receiver, "$receiver");
        this.host.callback.invoke();
    }

    @Override
    public Object invoke(Object p1) {
        this.runWithContext((Context)p1);
        return WVa.a;
    }

    public ContextActionLambda(LiveLoginRedirectListener host) {
        super(1);
        this.host = host;
    }
    public final LiveLoginRedirectListener host;
}
