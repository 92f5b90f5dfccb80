/*
 * Kotlin-style extension helpers that install coroutine-backed listeners on AppCompat widgets.
 * Each main method null-checks its arguments, wraps the context and handler in a listener object,
 * and sets it on the receiver, replacing any listener set before. Each $default companion fills in
 * omitted arguments from a bit mask before it delegates: bit 1 supplies nib.a() as the context,
 * and bit 2 supplies false for requireAll. The two builder-style methods instead create an Anko
 * listener, let init configure it, and install it afterwards.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.ActivityChooserView;
import android.support.v7.widget.FitWindowsFrameLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.ViewStubCompat;
import android.view.MenuItem;
import android.view.View;

import org.jetbrains.anko.appcompat.v7.coroutines.__SearchView_OnQueryTextListener;
import org.jetbrains.anko.appcompat.v7.coroutines.__SearchView_OnSuggestionListener;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ViewListenersKt {
    /**
     * Each argument goes to Intrinsics.checkParameterIsNotNull with its own parameter name before anything is installed. If
     * that call throws, the widget keeps its old listener.
     */
    public static final void setOnQueryTextFocusChangeListener(@NotNull SearchView $receiver, @NotNull CoroutineContext context, @NotNull Qab<? super ghb, ? super View, ? super Boolean, ? super Continuation<? super Unit>, ? extends Object> handler) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        // Replaces any focus-change listener already on this SearchView with a zsb built from the
        // context and handler.
        $receiver.setOnQueryTextFocusChangeListener(new zsb(context, handler));
    }

    public static void setOnQueryTextFocusChangeListener$default(SearchView searchView, CoroutineContext context, Qab handler, int i, Object obj) {
        // Bit 1 of the mask means the caller left out context, so nib.a() is used. For example,
        // mask 1 calls the main method with nib.a() and the given handler. obj is never read.
        if ((i & 1) != 0) {
            context = nib.a();
        }
        setOnQueryTextFocusChangeListener(searchView, context, handler);
    }

    /**
     * requireAll goes to osb together with the context and handler, and the $default form supplies
     * false when it is omitted.
     */
    public static final void setOnCloseListener(@NotNull SearchView $receiver, @NotNull CoroutineContext context, boolean requireAll, @NotNull Function2<? super ghb, ? super Continuation<? super Unit>, ? extends Object> handler) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        $receiver.setOnCloseListener(new osb(context, handler, requireAll));
    }

    public static void setOnCloseListener$default(SearchView searchView, CoroutineContext context, boolean requireAll, Function2 handler, int i, Object obj) {
        // Mask 3 means both optional arguments were omitted, so context becomes nib.a() and
        // requireAll becomes false. Mask 2 keeps the given context and defaults only requireAll.
        if ((i & 1) != 0) {
            context = nib.a();
        }
        if ((i & 2) != 0) {
            requireAll = false;
        }
        setOnCloseListener(searchView, context, requireAll, handler);
    }

    public static final void setOnSearchClickListener(@NotNull SearchView $receiver, @NotNull CoroutineContext context, @NotNull Function3<? super ghb, ? super View, ? super Continuation<? super Unit>, ? extends Object> handler) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        $receiver.setOnSearchClickListener(new Bsb(context, handler));
    }

    /**
     * Only context can be defaulted here, so only bit 1 is tested and any higher bits in the mask
     * are ignored.
     */
    public static void setOnSearchClickListener$default(SearchView searchView, CoroutineContext context, Function3 handler, int i, Object obj) {
        if ((i & 1) != 0) {
            context = nib.a();
        }
        setOnSearchClickListener(searchView, context, handler);
    }

    public static final void setOnSuggestionListener(@NotNull SearchView $receiver, @NotNull CoroutineContext context, @NotNull Function1<? super __SearchView_OnSuggestionListener, Unit> init) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(init, "init");
        // A new Anko listener is built on the given context each time this is called; nothing is
        // reused from an earlier listener.
        __SearchView_OnSuggestionListener listener = new __SearchView_OnSuggestionListener(context);
        // init runs before the listener is installed, so the SearchView never holds a
        // half-configured listener. If init throws, the old listener stays in place.
        init.invoke(listener);
        $receiver.setOnSuggestionListener(listener);
    }

    public static void setOnSuggestionListener$default(SearchView searchView, CoroutineContext context, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            context = nib.a();
        }
        setOnSuggestionListener(searchView, context, init);
    }

    public static final void setOnQueryTextListener(@NotNull SearchView $receiver, @NotNull CoroutineContext context, @NotNull Function1<? super __SearchView_OnQueryTextListener, Unit> init) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(init, "init");
        // Same order as setOnSuggestionListener: init configures the new listener first, and only
        // then is it installed.
        __SearchView_OnQueryTextListener listener = new __SearchView_OnQueryTextListener(context);
        init.invoke(listener);
        $receiver.setOnQueryTextListener(listener);
    }

    /**
     * Same single-bit defaulting as setOnSuggestionListener$default, so an omitted context becomes
     * nib.a().
     */
    public static void setOnQueryTextListener$default(SearchView searchView, CoroutineContext context, Function1 init, int i, Object obj) {
        if ((i & 1) != 0) {
            context = nib.a();
        }
        setOnQueryTextListener(searchView, context, init);
    }

    public static final void setOnDismissListener(@NotNull ActivityChooserView $receiver, @NotNull CoroutineContext context, @NotNull Function2<? super ghb, ? super Continuation<? super Unit>, ? extends Object> handler) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        // ActivityChooserView gets a psb that wraps the context and handler. The handler takes no
        // extra argument beyond ghb and the continuation.
        $receiver.setOnDismissListener(new psb(context, handler));
    }

    /**
     * Only bit 1 matters here, so an omitted context becomes nib.a().
     */
    public static void setOnDismissListener$default(ActivityChooserView activityChooserView, CoroutineContext context, Function2 handler, int i, Object obj) {
        if ((i & 1) != 0) {
            context = nib.a();
        }
        setOnDismissListener(activityChooserView, context, handler);
    }

    public static final void setOnMenuItemClickListener(@NotNull ActionMenuView $receiver, @NotNull CoroutineContext context, boolean requireAll, @NotNull Function3<? super ghb, ? super MenuItem, ? super Continuation<? super Unit>, ? extends Object> handler) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        // This overload targets ActionMenuView and wraps with vsb. The Toolbar overload below
        // takes the same arguments but wraps with xsb.
        $receiver.setOnMenuItemClickListener(new vsb(context, handler, requireAll));
    }

    /**
     * Both bits apply: bit 1 sets context to nib.a() and bit 2 sets requireAll to false, each
     * independently of the other.
     */
    public static void setOnMenuItemClickListener$default(ActionMenuView actionMenuView, CoroutineContext context, boolean requireAll, Function3 handler, int i, Object obj) {
        if ((i & 1) != 0) {
            context = nib.a();
        }
        if ((i & 2) != 0) {
            requireAll = false;
        }
        setOnMenuItemClickListener(actionMenuView, context, requireAll, handler);
    }

    public static final void setOnInflateListener(@NotNull ViewStubCompat $receiver, @NotNull CoroutineContext context, @NotNull Qab<? super ghb, ? super ViewStubCompat, ? super View, ? super Continuation<? super Unit>, ? extends Object> handler) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        // Going by its Qab type, the handler receives the stub and the inflated View as separate
        // arguments, after ghb.
        $receiver.setOnInflateListener(new tsb(context, handler));
    }

    /**
     * Only context can be defaulted, so only bit 1 is tested.
     */
    public static void setOnInflateListener$default(ViewStubCompat viewStubCompat, CoroutineContext context, Qab handler, int i, Object obj) {
        if ((i & 1) != 0) {
            context = nib.a();
        }
        setOnInflateListener(viewStubCompat, context, handler);
    }

    public static final void setOnFitSystemWindowsListener(@NotNull FitWindowsFrameLayout $receiver, @NotNull CoroutineContext context, @NotNull Function3<? super ghb, ? super Rect, ? super Continuation<? super Unit>, ? extends Object> handler) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        // The handler type takes a Rect argument after ghb, and rsb wraps it with the context.
        $receiver.setOnFitSystemWindowsListener(new rsb(context, handler));
    }

    /**
     * Same single-bit defaulting: an omitted context becomes nib.a().
     */
    public static void setOnFitSystemWindowsListener$default(FitWindowsFrameLayout fitWindowsFrameLayout, CoroutineContext context, Function3 handler, int i, Object obj) {
        if ((i & 1) != 0) {
            context = nib.a();
        }
        setOnFitSystemWindowsListener(fitWindowsFrameLayout, context, handler);
    }

    public static final void setOnMenuItemClickListener(@NotNull Toolbar $receiver, @NotNull CoroutineContext context, boolean requireAll, @NotNull Function3<? super ghb, ? super MenuItem, ? super Continuation<? super Unit>, ? extends Object> handler) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        // Same null checks and requireAll handling as the ActionMenuView overload; only the widget
        // type and the xsb wrapper differ.
        $receiver.setOnMenuItemClickListener(new xsb(context, handler, requireAll));
    }

    /**
     * As in the ActionMenuView $default, bit 1 supplies nib.a() and bit 2 supplies false.
     */
    public static void setOnMenuItemClickListener$default(Toolbar toolbar, CoroutineContext context, boolean requireAll, Function3 handler, int i, Object obj) {
        if ((i & 1) != 0) {
            context = nib.a();
        }
        if ((i & 2) != 0) {
            requireAll = false;
        }
        setOnMenuItemClickListener(toolbar, context, requireAll, handler);
    }
}
