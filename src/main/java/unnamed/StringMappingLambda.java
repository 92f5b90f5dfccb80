/*
 * One-argument Kotlin function that maps a Jdb to a String by calling lcb.a with the owning lcb. A
 * null argument is rejected first by checkParameterIsNotNull.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringMappingLambda extends Lambda<String> implements Function1<Jdb, String> {
    @Override
    @NotNull
    public final String invoke(@NotNull Jdb it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return lcb.a(owner, it);
    }

    public StringMappingLambda(lcb owner) {
        super(1);
        this.owner = owner;
    }
    public final lcb owner;
}
