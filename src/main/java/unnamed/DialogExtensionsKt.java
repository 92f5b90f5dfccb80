package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

/**
 * Anko's Context.alert(message, title, init) in its default-argument form: bit 1 of defaults
 * leaves the title out, bit 2 the init block. The builder is returned unshown.
 */
public final class DialogExtensionsKt {
    @NotNull
    public static DialogBuilder<AlertDialog> showAlert(@NotNull Context context, @NotNull CharSequence message,
            @Nullable CharSequence title, @Nullable Function1 init, int defaults, Object unused) {
        if ((defaults & 2) != 0) {
            title = null;
        }
        if ((defaults & 4) != 0) {
            init = null;
        }
        AndroidAlertBuilder builder = new AndroidAlertBuilder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        if (init != null) {
            init.invoke(builder);
        }
        return builder;
    }
}
