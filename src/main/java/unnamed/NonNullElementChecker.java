/*
 * A one-argument function that checks elements one at a time. Non-null input comes back unchanged;
 * null throws IllegalArgumentException, and the message includes the collection's string form.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns each element of [collection] unchanged, failing on a null one.
 */
public final class NonNullElementChecker extends Lambda implements Function1 {
    public final ElementSequence collection;

    public NonNullElementChecker(ElementSequence elementSequence) {
        // The argument 1 passed to the Lambda base records that this function takes a single
        // argument.
        super(1);
        this.collection = elementSequence;
    }

    @Override
    @NotNull
    public final Object invoke(@Nullable Object element) {
        if (element != null) {
            return element;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("null element found in ");
        sb.append(collection);
        sb.append(".");
        throw new IllegalArgumentException(sb.toString());
    }
}
