/*
 * Zero-argument Kotlin function that does nothing and returns Unit; the shared INSTANCE serves
 * wherever a no-op callback is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyActionFunction extends Lambda implements Function0 {
    public static final EmptyActionFunction INSTANCE = new EmptyActionFunction();

    public EmptyActionFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    // Does nothing.
    public final void invoke_2() {
    }

}
