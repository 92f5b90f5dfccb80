/*
 * Kotlin extension helpers for AlertBuilder, compiled as static methods that take the builder as
 * $receiver. Each one null-checks its arguments. It then either passes a platform string label
 * with a click handler to the builder, or builds a view from a DSL block and hands that view over.
 * customLayout and customView run the same steps and differ only in which builder method receives
 * the finished view.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewManager;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogBuilderKt {

    /**
     * Passes the platform cancel label and the handler to the builder's b method, the same route
     * noButton takes. okButton and yesButton go through a instead.
     */
    public static final void cancelButton(@NotNull AlertBuilder<?> $receiver, @NotNull Function1<? super DialogInterface, Unit> handler) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        $receiver.b(android.R.string.cancel, handler);
    }

    public static final void customLayout(@NotNull AlertBuilder<?> $receiver, @NotNull Function1<? super ViewManager, Unit> dsl) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(dsl, "dsl");
        Context context = $receiver.a();
        _tb instance = _tb.b_3;
        // The builder's own context serves as both the context and the owner of the
        // AnkoContextImpl. Passing false means the built view is not set as an activity's content
        // view.
        AnkoContext ankoContext = new AnkoContextImpl<>(context, context, false);
        // The DSL block has to run before getView, because the block is what adds views to
        // ankoContext.
        dsl.invoke(ankoContext);
        $receiver.a(ankoContext.getView());
    }

    /**
     * Follows the same steps as customLayout, but hands the finished view to setCustomView rather
     * than to the builder's a method.
     */
    public static final void customView(@NotNull AlertBuilder<?> $receiver, @NotNull Function1<? super ViewManager, Unit> dsl) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(dsl, "dsl");
        Context context = $receiver.a();
        _tb instance = _tb.b_3;
        AnkoContext ankoContext = new AnkoContextImpl<>(context, context, false);
        dsl.invoke(ankoContext);
        $receiver.setCustomView(ankoContext.getView());
    }

    public static final void noButton(@NotNull AlertBuilder<?> $receiver, @NotNull Function1<? super DialogInterface, Unit> handler) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        $receiver.b(android.R.string.no, handler);
    }

    public static final void okButton(@NotNull AlertBuilder<?> $receiver, @NotNull Function1<? super DialogInterface, Unit> handler) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        $receiver.a(android.R.string.ok, handler);
    }

    public static final void yesButton(@NotNull AlertBuilder<?> $receiver, @NotNull Function1<? super DialogInterface, Unit> handler) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        $receiver.a(android.R.string.yes,
                handler);
    }
}
