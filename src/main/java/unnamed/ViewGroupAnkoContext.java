/*
 * Wraps an existing ViewGroup as a ContextSource: the owner serves as both the view and the source
 * of the context, and added views go straight into it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupAnkoContext<T extends ViewGroup> implements ContextSource<T> {
    @NotNull
    public final Context context;

    @NotNull
    public final T owner;

    @NotNull
    public final View view;

    public ViewGroupAnkoContext(@NotNull T owner) {
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        this.owner = owner;
        // owner is assigned first because getOwner() reads it; the context is taken from the owner
        // once and kept.
        Context context = getOwner().getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "owner.context");
        this.context = context;
        // view is the owner itself, so getView returns the same object as getOwner.
        this.view = getOwner();
    }

    @Override
    @NotNull
    public T getOwner() {
        return this.owner;
    }

    @Override
    @NotNull
    public Context getCtx() {
        return this.context;
    }

    @Override
    @NotNull
    public View getView() {
        return this.view;
    }

    @Override
    public void addView(@Nullable View view, @Nullable ViewGroup.LayoutParams layoutParams) {
        // A null view is skipped without error. With null layout params, the owner's one-argument
        // addView is used instead.
        if (view == null) {
            return;
        }
        if (layoutParams != null) {
            getOwner().addView(view, layoutParams);
        } else {
            getOwner().addView(view);
        }
    }

    @Override
    public void removeView(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ContextSource.DefaultImpls.removeView(this, view);
        throw null;
    }

    @Override
    public void updateViewLayout(@NotNull View view, @NotNull ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(layoutParams, "params");
        ContextSource.DefaultImpls.updateViewLayout(this, view, layoutParams);
        throw null;
    }
}
