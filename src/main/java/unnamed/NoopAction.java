/*
 * A Kotlin no-argument function, shared through INSTANCE, that does nothing and returns Unit, for
 * callers that need a callback but no action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda implements Function0 {
    public static final NoopAction INSTANCE = new NoopAction();

    public final void perform() {
    }

    public NoopAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
