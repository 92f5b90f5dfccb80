/*
 * A list view that offers a family of lparams helpers. Each helper builds this view's LayoutParams
 * type from one of four inputs: a width and height, those plus a third int, an existing
 * ViewGroup.LayoutParams, or a Context and AttributeSet. An optional init callback can adjust the
 * new params. The helper then sets them on the given view and returns that same view for chaining.
 * The static lparams$default variants first fill in width and height from a bitmask of omitted
 * arguments, then repeat the matching instance body. None of the helpers changes the list view
 * itself; it only supplies the LayoutParams type.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ListViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class LayoutParamsListView extends ListViewCompat {
    /**
     * The null check can only run after super(ctx), because a constructor must call its superclass
     * constructor first.
     */
    public LayoutParamsListView(@NotNull Context ctx) {
        super(ctx);
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    }

    @NotNull
    public static View lparams$default(LayoutParamsListView listView, View view, int width, int height, Function1 init, int mask, Object superCall) {
        if (superCall == null) {
            if ((mask & 1) != 0) {
                width = -2;
            }
            if ((mask & 2) != 0) {
                height = -2;
            }
            Intrinsics.checkParameterIsNotNull(view, "$receiver");
            Intrinsics.checkParameterIsNotNull(init, "init");
            LayoutParams lparams = new LayoutParams(width, height);
            // init runs before setLayoutParams, so its changes are already in place when the view
            // receives the params. Each call creates a fresh params object, so nothing is shared
            // between views.
            init.invoke(lparams);
            view.setLayoutParams(lparams);
            return view;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lparams");
    }

    @NotNull
    public final <T extends View> T lparams(@NotNull T lparams, int width, int height, @NotNull Function1<? super LayoutParams, Unit> init) {
        Intrinsics.checkParameterIsNotNull(lparams, "$receiver");
        Intrinsics.checkParameterIsNotNull(init, "init");
        LayoutParams layoutParams = new LayoutParams(width, height);
        init.invoke(layoutParams);
        lparams.setLayoutParams(layoutParams);
        return lparams;
    }

    @NotNull
    public static View lparams$default(LayoutParamsListView listView, View view, int width, int height, int mask, Object superCall) {
        if (superCall == null) {
            if ((mask & 1) != 0) {
                width = -2;
            }
            if ((mask & 2) != 0) {
                height = -2;
            }
            Intrinsics.checkParameterIsNotNull(view, "$receiver");
            view.setLayoutParams(new LayoutParams(width, height));
            return view;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lparams");
    }

    @NotNull
    public final <T extends View> T lparams(@NotNull T lparams, int width, int height) {
        Intrinsics.checkParameterIsNotNull(lparams, "$receiver");
        lparams.setLayoutParams(new LayoutParams(width, height));
        return lparams;
    }

    @NotNull
    public static View lparams$default(LayoutParamsListView listView, View view, int width, int height, int gravity, Function1 init, int mask, Object superCall) {
        if (superCall == null) {
            if ((mask & 1) != 0) {
                width = -2;
            }
            if ((mask & 2) != 0) {
                height = -2;
            }
            Intrinsics.checkParameterIsNotNull(view, "$receiver");
            Intrinsics.checkParameterIsNotNull(init, "init");
            LayoutParams lparams = new LayoutParams(width, height, gravity);
            init.invoke(lparams);
            view.setLayoutParams(lparams);
            return view;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lparams");
    }

    @NotNull
    public final <T extends View> T lparams(@NotNull T lparams, int width, int height, int gravity, @NotNull Function1<? super LayoutParams, Unit> init) {
        Intrinsics.checkParameterIsNotNull(lparams, "$receiver");
        Intrinsics.checkParameterIsNotNull(init, "init");
        LayoutParams layoutParams = new LayoutParams(width, height, gravity);
        init.invoke(layoutParams);
        lparams.setLayoutParams(layoutParams);
        return lparams;
    }

    @NotNull
    public static View lparams$default(LayoutParamsListView listView, View view, int width, int height, int gravity, int mask, Object superCall) {
        if (superCall == null) {
            if ((mask & 1) != 0) {
                width = -2;
            }
            if ((mask & 2) != 0) {
                height = -2;
            }
            Intrinsics.checkParameterIsNotNull(view, "$receiver");
            view.setLayoutParams(new LayoutParams(width, height, gravity));
            return view;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lparams");
    }

    @NotNull
    public final <T extends View> T lparams(@NotNull T lparams, int width, int height, int gravity) {
        Intrinsics.checkParameterIsNotNull(lparams, "$receiver");
        lparams.setLayoutParams(new LayoutParams(width, height, gravity));
        return lparams;
    }

    @NotNull
    public final <T extends View> T lparams(@NotNull T lparams, @Nullable ViewGroup.LayoutParams source, @NotNull Function1<? super LayoutParams, Unit> init) {
        Intrinsics.checkParameterIsNotNull(lparams, "$receiver");
        Intrinsics.checkParameterIsNotNull(init, "init");
        if (source != null) {
            LayoutParams layoutParams = new LayoutParams(source);
            init.invoke(layoutParams);
            lparams.setLayoutParams(layoutParams);
            return lparams;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @NotNull
    public final <T extends View> T lparams(@NotNull T lparams, @Nullable ViewGroup.LayoutParams source) {
        Intrinsics.checkParameterIsNotNull(lparams, "$receiver");
        if (source != null) {
            lparams.setLayoutParams(new LayoutParams(source));
            return lparams;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @NotNull
    public final <T extends View> T lparams(@NotNull T lparams, @Nullable Context ctx, @Nullable AttributeSet attrs) {
        Intrinsics.checkParameterIsNotNull(lparams, "$receiver");
        if (ctx == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (attrs != null) {
            lparams.setLayoutParams(new LayoutParams(ctx, attrs));
            return lparams;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @NotNull
    public final <T extends View> T lparams(@NotNull T lparams, @Nullable Context ctx, @Nullable AttributeSet attrs, @NotNull Function1<? super LayoutParams, Unit> init) {
        Intrinsics.checkParameterIsNotNull(lparams, "$receiver");
        Intrinsics.checkParameterIsNotNull(init, "init");
        if (ctx == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (attrs != null) {
            LayoutParams layoutParams = new LayoutParams(ctx, attrs);
            init.invoke(layoutParams);
            lparams.setLayoutParams(layoutParams);
            return lparams;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
