/*
 * Builds and shows a list dialog from a receiver that can supply a Context. Each receiver kind
 * (Context, Fragment, iqb) has a checked overload that turns the receiver into a Context and
 * funnels into the Context overload. That overload creates the dialog through the factory, applies
 * the optional title, passes in the items and click handler, and shows it. Each kind also has a
 * second overload with an int mask that may clear the title before delegating to the checked one.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsDialogs {
    /**
     * All arguments except title are checked before the factory is invoked, so a null one fails
     * before any dialog exists.
     */
    public static final <D extends DialogInterface> void showItemsDialog(@NotNull Context $receiver,
            @NotNull Function1<? super Context, ? extends Bpb<? extends D>> factory, @Nullable CharSequence title,
            @NotNull List<? extends CharSequence> items,
            @NotNull Function3<? super DialogInterface, ? super CharSequence, ? super Integer, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        Bpb dialog = factory.invoke($receiver);
        // A null title skips setTitle entirely. Items and onClick are given to the dialog before
        // show is called.
        if (title != null) {
            dialog.setTitle(title);
        }

        dialog.a(items, onClick);
        dialog.show();
    }

    public static void showItemsDialog(Context receiver, Function1 factory, CharSequence title, List items, Function3 onClick, int mask, Object marker) {
        // Only the bit with value 2 matters. For example, mask 2 or 3 replaces any given title
        // with null, while mask 0 or 1 keeps it.
        if ((mask & 2) != 0) {
            title = null;
        }

        showItemsDialog(receiver, factory, title, items, onClick);
    }

    public static final <D extends DialogInterface> void showItemsDialog(@NotNull Fragment $receiver,
            @NotNull Function1<? super Context, ? extends Bpb<? extends D>> factory, @Nullable CharSequence title,
            @NotNull List<? extends CharSequence> items,
            @NotNull Function3<? super DialogInterface, ? super CharSequence, ? super Integer, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        // getActivity can return null when the fragment is not attached. In that case the Context
        // overload's parameter check fails.
        showItemsDialog($receiver.getActivity(), factory, title, items, onClick);
    }

    public static void showItemsDialog(Fragment receiver, Function1 factory, CharSequence title, List items, Function3 onClick, int mask, Object marker) {
        if ((mask & 2) != 0) {
          title = null;
        }
        showItemsDialog(receiver, factory, title, items, onClick);
    }

    public static final <D extends DialogInterface> void showItemsDialog(@NotNull iqb<?> $receiver,
            @NotNull Function1<? super Context, ? extends Bpb<? extends D>> factory, @Nullable CharSequence title,
            @NotNull List<? extends CharSequence> items,
            @NotNull Function3<? super DialogInterface, ? super CharSequence, ? super Integer, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        // The value of $receiver.a() is used as the Context and goes through the same parameter
        // check as a directly passed Context.
        showItemsDialog($receiver.a(), factory, title, items, onClick);
    }

    public static void showItemsDialog(iqb receiver, Function1 factory, CharSequence title, List items, Function3 onClick, int mask, Object marker) {
        if ((mask & 2) != 0) {
            title = null;
        }

        showItemsDialog(receiver, factory, title, items, onClick);
    }
}
