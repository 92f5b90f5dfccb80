/*
 * Kotlin no-argument function that looks up the given view class's public constructor taking
 * (Context, AttributeSet), the form layout inflation uses.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewConstructorProvider extends Lambda implements Function0 {
    public final Class viewClass;

    @Override
    public final Constructor invoke() {
        try {
            return this.viewClass.getConstructor(Context.class, AttributeSet.class);
        } catch (Throwable e) {
            // A missing constructor or any other reflective failure leaves here through rethrow.
            throw rethrow(e);
        }
    }

    public ViewConstructorProvider(final Class viewClass) {
        super(0);
        this.viewClass = viewClass;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object itself is thrown,
        // e.g. NoSuchMethodException reaches the caller as is.
        throw (T) thrown;
    }
}
