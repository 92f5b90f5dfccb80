/*
 * Shows a list selector dialog from an AnkoContext, a Fragment or a Context. The first two forms
 * check their arguments and pass on to the Context form. That form builds an AndroidAlertBuilder,
 * sets the title only when one is given, hands the builder the items and click callback, and shows
 * it. Each $default variant lets callers omit the title: when bit 1 of its mask is set, the title
 * becomes null, so no title is set.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogExtensions {
    /**
     * The trailing Object argument is ignored, and mask bits other than 1 have no effect.
     */
    public static void showSelector$default(AnkoContext ankoContext, CharSequence title, List items, Function2 onClick, int i, Object obj) {
        if ((i & 1) != 0) {
            title = null;
        }
        Intrinsics.checkParameterIsNotNull(ankoContext, "$receiver");
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        showSelector(ankoContext.a(), title, items, onClick);
    }

    public static final void showSelector(@NotNull AnkoContext<?> ankoContext, @Nullable CharSequence title, @NotNull List<? extends CharSequence> items, @NotNull Function2<? super DialogInterface, ? super Integer, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(ankoContext, "$receiver");
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        showSelector(ankoContext.a(), title, items, onClick);
    }

    public static void showSelector$default(Fragment fragment, CharSequence title, List items, Function2 onClick, int i, Object obj) {
        if ((i & 1) != 0) {
            title = null;
        }
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        // getActivity() returns null for a detached fragment, and the Context form's parameter
        // check would then throw.
        showSelector(fragment.getActivity(), title, items, onClick);
    }

    public static final void showSelector(@NotNull Fragment fragment, @Nullable CharSequence title, @NotNull List<? extends CharSequence> items, @NotNull Function2<? super DialogInterface, ? super Integer, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        showSelector(fragment.getActivity(), title, items, onClick);
    }

    public static void showSelector$default(Context context, CharSequence title, List items, Function2 onClick, int i, Object obj) {
        // Unlike the other two variants, this one checks nothing itself and leaves the null checks
        // to the Context form.
        showSelector(context, (i & 1) != 0 ? null : title, items, onClick);
    }

    public static final void showSelector(@NotNull Context context, @Nullable CharSequence title, @NotNull List<? extends CharSequence> items, @NotNull Function2<? super DialogInterface, ? super Integer, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        AndroidAlertBuilder builder = new AndroidAlertBuilder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        // As its type shows, onClick receives the DialogInterface and an Integer; how the list is
        // bound to clicks is left to the builder.
        builder.a(items, onClick);
        builder.show();
    }
}
