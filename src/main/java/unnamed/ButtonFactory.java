/*
 * Builds a Button for a given Context, using AppCompatButton before API 21 and the platform Button
 * otherwise; the shared INSTANCE serves as a one-argument Kotlin function.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.widget.Button;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonFactory extends Lambda<Button> implements Function1<Context, Button> {
    public static final ButtonFactory INSTANCE = new ButtonFactory();

    public ButtonFactory() {
        // Arity 1 matches the single Context parameter of Function1.
        super(1);
    }

    @Override
    @NotNull
    public final Button invoke(@NotNull Context context) {
        // A null context throws here, reported as the parameter ctx.
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        // AppCompat button below API 21
        return Build.VERSION.SDK_INT < 21 ? new AppCompatButton(context) : new Button(context);
    }
}
