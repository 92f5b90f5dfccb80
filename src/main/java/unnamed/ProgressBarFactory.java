/*
 * A Kotlin function, shared through INSTANCE, that builds a ProgressBar with the default style for
 * the given context. A null context fails the parameter check before the bar is constructed.
 */
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressBarFactory extends Lambda<ProgressBar> implements Function1<Context, ProgressBar> {
    public static final ProgressBarFactory INSTANCE = new ProgressBarFactory();

    public ProgressBarFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final ProgressBar invoke(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        return new ProgressBar(context);
    }
}
