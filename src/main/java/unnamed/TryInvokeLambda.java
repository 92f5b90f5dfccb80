/*
 * Kotlin function with no arguments that runs action on the stored receiver and sends any
 * Throwable it throws to onError, so the error does not propagate unless onError itself throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TryInvokeLambda extends Lambda implements Function0 {
    public final Function1 $action;
    public final gqb $receiver;
    public final Function1 $onError;

    public final void tryInvoke() {
        try {
            // The cast expects action to return Unit; any other result throws ClassCastException,
            // which the catch below then hands to onError.
            Unit unit = (Unit) this.$action.invoke(this.$receiver);
        } catch (Throwable th) {
            Function1 onError = this.$onError;
            // With a null onError, the throwable is dropped without any report.
            if (((Unit) (onError != null ? (Unit) onError.invoke(th) : null)) == null) {
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public TryInvokeLambda(Function1 action, gqb receiver, Function1 onError) {
        super(0);
        this.$action = action;
        this.$receiver = receiver;
        this.$onError = onError;
    }

    @Override
    public Object invoke() {
        tryInvoke();
        // Always returns Unit.INSTANCE, whatever the action returned.
        return Unit.INSTANCE;
    }
}
