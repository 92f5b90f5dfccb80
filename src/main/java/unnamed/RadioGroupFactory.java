/*
 * Supplies a factory that takes a Context and returns a new Anko _RadioGroup for it. The shared
 * INSTANCE holds no state.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.anko._RadioGroup;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RadioGroupFactory extends Lambda<_RadioGroup> implements Function1<Context, _RadioGroup> {
    public RadioGroupFactory() {
        // Arity 1 matches invoke's single Context parameter.
        super(1);
    }

    @Override
    @NotNull
    public final _RadioGroup invoke(@NotNull Context ctx) {
        // A null context fails here, before the group is built.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new _RadioGroup(ctx);
    }

    public static final RadioGroupFactory INSTANCE = new RadioGroupFactory();
}
