/*
 * A one-argument Kotlin lambda: invoke casts its argument to Context, calls runWithContext and
 * returns Unit; the context is only null-checked, and the work is the host's $onRetry callback.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on the UI thread after the replay login answered: the caller's callback hides its progress.
 */
public final class ReplayLoginFinishedAction extends Lambda implements Function1 {
    public final ReplayLoginListener host;

    public ReplayLoginFinishedAction(ReplayLoginListener host) {
        super(1);
        this.host = host;
    }

    public final void runWithContext(@NotNull Context receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Identical to the exception action's body, so success and failure run the same callback.
        this.host.$onRetry.invoke();
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Context argument throws ClassCastException.
        this.runWithContext((Context) p1);
        return Unit.INSTANCE;
    }
}
