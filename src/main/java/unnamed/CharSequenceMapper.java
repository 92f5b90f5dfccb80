/*
 * Kotlin lambda of arity one that maps each cdb to a String by passing it, together with the
 * captured CharSequence, to hgb.c. A null argument fails the parameter check before hgb.c is
 * reached.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CharSequenceMapper extends Lambda<String> implements Function1<cdb, String> {
    public final CharSequence source;

    @Override
    @NotNull
    public final String invoke(@NotNull cdb it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return hgb.c(this.source, it);
    }

    public CharSequenceMapper(CharSequence charSequence) {
        super(1);
        this.source = charSequence;
    }
}
