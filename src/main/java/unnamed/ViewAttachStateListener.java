/*
 * Attach-state listener that runs optional suspend blocks when a view is attached to or detached
 * from a window. Each block is set separately. On the matching event, a block that is set is
 * launched as a new coroutine in GlobalScope with the stored context and default start, wrapped
 * with the view in ViewExtensions or ViewDetachedBlock. Nothing runs for an event whose block was
 * never set.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ViewAttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * Passed as the context of every launch, so it decides the dispatcher the blocks run on.
     */
    public final CoroutineContext scope;
    /**
     * Null until the setter is called; each later call replaces the previous block.
     */
    public Function3<? super CoroutineScope, ? super View, ? super Continuation<? super Unit>, ? extends Object> attachListener;
    public Function3<? super CoroutineScope, ? super View, ? super Continuation<? super Unit>, ? extends Object> detachListener;

    public ViewAttachStateListener(@NotNull CoroutineContext context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.scope = context;
    }

    public final void setAttachListener(@NotNull Function3<? super CoroutineScope, ? super View, ? super Continuation<? super Unit>, ? extends Object> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.attachListener = listener;
    }

    public final void setDetachListener(@NotNull Function3<? super CoroutineScope, ? super View, ? super Continuation<? super Unit>, ? extends Object> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.detachListener = listener;
    }

    @Override
    public void onViewAttachedToWindow(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // Read once into a local, so the null check and the launch use the same block. The
        // coroutine belongs to GlobalScope, so it is not cancelled when the view later detaches.
        Function3 listener = this.attachListener;
        if(listener != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new ViewExtensions(listener, v, null));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Function3 listener = this.detachListener;
        if(listener != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new ViewDetachedBlock(listener, v, null));
        }
    }
}
