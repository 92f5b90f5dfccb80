/*
 * View builder helpers for three receivers: a ViewManager, a Context and an Activity. Each
 * createView has AnkoInternals wrap the receiver's context with the given theme resource, builds
 * the view with the factory, runs init on it, adds it to the receiver and returns it. The
 * inflateView variants wrap the context and then throw at the reified-type marker, so calling them
 * from Java never yields a view. The variants taking mask and obj use resource 0 when bit 0 of
 * mask is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewManager;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBuildersKt {
    @NotNull
    public static final <T extends View> T createView(@NotNull ViewManager viewManager, @NotNull Function1<? super Context, ? extends T> factory, int resource, @NotNull Function1<? super T, Unit> init) {
        // A null receiver, factory or init fails these checks before any view is created.
        Intrinsics.checkParameterIsNotNull(viewManager, "$receiver");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(init, "init");
        AnkoInternals internals = AnkoInternals.INSTANCE;
        View view = (View) factory.invoke(internals.wrapContextIfNeeded(internals.getContext(viewManager), resource));
        ((Function1) init).invoke(view);
        // The view is added only after init has configured it, so the parent gets it fully set up;
        // if factory or init throws, nothing is added.
        AnkoInternals.INSTANCE.addView(viewManager, view);
        return (T) view;
    }

    @NotNull
    public static final <T extends View> T createView(@NotNull Context context, @NotNull Function1<? super Context, ? extends T> factory, int resource, @NotNull Function1<? super T, Unit> init) {
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(init, "init");
        // Unlike the ViewManager overload, this wraps the given context directly instead of one
        // looked up from a manager.
        View view = (View) factory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(context, resource));
        ((Function1) init).invoke(view);
        AnkoInternals.INSTANCE.addView(context, view);
        return (T) view;
    }

    @NotNull
    public static final <T extends View> T createView(@NotNull Activity activity, @NotNull Function1<? super Context, ? extends T> factory, int resource, @NotNull Function1<? super T, Unit> init) {
        Intrinsics.checkParameterIsNotNull(activity, "$receiver");
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        Intrinsics.checkParameterIsNotNull(init, "init");
        View view = (View) factory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(activity, resource));
        ((Function1) init).invoke(view);
        // The Activity serves both as the context source and as the target passed to addView.
        AnkoInternals.INSTANCE.addView(activity, view);
        return (T) view;
    }

    public static final <T extends View> T inflateView(@NotNull ViewManager viewManager, int resource, Function1<? super T, Unit> init) {
        AnkoInternals internals = AnkoInternals.INSTANCE;
        internals.wrapContextIfNeeded(internals.getContext(viewManager), resource);
        // Reaching the marker always throws, so the wrapped context is discarded and the method
        // never returns normally.
        Intrinsics.reifiedOperationMarker(4, "T");
        throw null;
    }

    public static View inflateView(ViewManager viewManager, int resource, Function1 init, int mask, Object obj) {
        int resource2;
        // Bit 0 of mask selects the default resource: mask 1 with resource 5 gives 0, while mask 0
        // keeps 5.
        if ((mask & 1) != 0) {
            resource2 = 0;
        } else {
            resource2 = resource;
        }
        AnkoInternals internals = AnkoInternals.INSTANCE;
        internals.wrapContextIfNeeded(internals.getContext(viewManager), resource2);
        Intrinsics.reifiedOperationMarker(4, "T");
        throw null;
    }

    public static final <T extends View> T inflateView(@NotNull Context context, int resource, Function1<? super T, Unit> init) {
        AnkoInternals.INSTANCE.wrapContextIfNeeded(context, resource);
        Intrinsics.reifiedOperationMarker(4, "T");
        throw null;
    }

    public static View inflateView(Context context, int resource, Function1 init, int mask, Object obj) {
        // Same default rule as above: any odd mask replaces resource with 0.
        if ((mask & 1) != 0) {
            resource = 0;
        }
        AnkoInternals.INSTANCE.wrapContextIfNeeded(context, resource);
        Intrinsics.reifiedOperationMarker(4, "T");
        throw null;
    }

    public static final <T extends View> T inflateView(@NotNull Activity activity, int resource, Function1<? super T, Unit> init) {
        AnkoInternals.INSTANCE.wrapContextIfNeeded(activity, resource);
        Intrinsics.reifiedOperationMarker(4, "T");
        throw null;
    }

    public static View inflateView(Activity activity, int resource, Function1 init, int mask, Object obj) {
        // Same default rule; here the Activity itself is the context that gets wrapped.
        if ((mask & 1) != 0) {
            resource = 0;
        }
        AnkoInternals.INSTANCE.wrapContextIfNeeded(activity, resource);
        Intrinsics.reifiedOperationMarker(4, "T");
        throw null;
    }
}
