package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Passes view attach and detach events to suspend listeners, each run in the given coroutine
 * scope.
 */
public final class ViewAttachStateListener implements View.OnAttachStateChangeListener {

    public final CoroutineScope scope;
    public Function3<? super CoroutineScope2, ? super View, ? super Continuation<? super Unit>, ? extends Object> attachListener;
    public Function3<? super CoroutineScope2, ? super View, ? super Continuation<? super Unit>, ? extends Object> detachListener;

    public ViewAttachStateListener(@NotNull CoroutineScope context) {
        NullChecks.checkParameter(context, "context");
        this.scope = context;
    }

    public final void setAttachListener(@NotNull Function3<? super CoroutineScope2, ? super View, ? super Continuation<? super Unit>, ? extends Object> listener) {
        NullChecks.checkParameter(listener, "listener");
        this.attachListener = listener;
    }

    public final void setDetachListener(@NotNull Function3<? super CoroutineScope2, ? super View, ? super Continuation<? super Unit>, ? extends Object> listener) {
        NullChecks.checkParameter(listener, "listener");
        this.detachListener = listener;
    }

    @Override
    public void onViewAttachedToWindow(@NotNull View v) {
        NullChecks.checkParameter(v, "v");
        // The listener is read into a local once. With no listener set, attach events are ignored.
        Function3 listener = this.attachListener;
        if(listener != null) {
            // Each event launches a separate coroutine in scope, and it is not awaited here.
            BuildersKt.launch(this.scope, null, new ViewExtensions(listener, v, null), 2, null);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull View v) {
        NullChecks.checkParameter(v, "v");
        Function3 listener = this.detachListener;
        if(listener != null) {
            BuildersKt.launch(this.scope, null, new ViewDetachedBlock(listener, v, null), 2, null);
        }
    }
}
