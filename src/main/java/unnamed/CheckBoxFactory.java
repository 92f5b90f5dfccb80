/*
 * A singleton Kotlin lambda that builds a CheckBox for a given Context, choosing the
 * support-library variant on older platforms.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatCheckBox;
import android.widget.CheckBox;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckBoxFactory extends Lambda<CheckBox> implements Function1<Context, CheckBox> {

    public static final CheckBoxFactory INSTANCE;

    @Override
    @NotNull
    public final CheckBox invoke(@NotNull Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        // Below API 21 an AppCompatCheckBox is returned so support-library tinting applies. On 21
        // and above the framework CheckBox is used.
        return Build.VERSION.SDK_INT < 21 ? new AppCompatCheckBox(ctx) : new CheckBox(ctx);
    }

    public CheckBoxFactory() {
        // The arity given to Lambda is 1, which matches the single Context parameter of invoke.
        super(1);
    }

    static {
        CheckBoxFactory instance = new CheckBoxFactory();
        INSTANCE = instance;
    }
}
