/*
 * A shared, stateless one-argument function that builds an autocomplete text view for the Context
 * it is given, picking the AppCompat subclass on older platform levels.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.widget.AutoCompleteTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoCompleteTextViewFactory2 extends Lambda<AutoCompleteTextView> implements Function1<Context, AutoCompleteTextView> {
    public static final AutoCompleteTextViewFactory2 INSTANCE = new AutoCompleteTextViewFactory2();

    public AutoCompleteTextViewFactory2() {
        // The arity passed to Lambda is 1, matching the single Context argument of Function1.
        super(1);
    }

    @Override
    @NotNull
    public final AutoCompleteTextView invoke(@NotNull Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        // API level 21 is the cutoff, so a device on level 19 gets AppCompatAutoCompleteTextView,
        // while level 21 or later gets the framework class.
        return Build.VERSION.SDK_INT < 21 ? new AppCompatAutoCompleteTextView(ctx) : new AutoCompleteTextView(ctx);
    }
}
