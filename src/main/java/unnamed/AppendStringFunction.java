/*
 * Kotlin one-argument function that appends each String it receives to a caller-supplied list, so
 * that list gathers the values wherever this Function1 is passed.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppendStringFunction extends Lambda implements Function1 {
    public final ArrayList list;

    public AppendStringFunction(ArrayList list) {
        super(1);
        this.list = list;
    }

    public final void add(@NotNull String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        list.add(it);
    }

    @Override
    public Object invoke(Object value) {
        // A non-String argument fails here with ClassCastException, and null fails the not-null
        // check in add.
        add((String) value);
        return Unit.INSTANCE;
    }
}
