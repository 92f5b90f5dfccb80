/*
 * Bridges GestureOverlayView's four gesture callbacks to suspending handlers. Each callback reads
 * its handler field. If a handler is set, the callback launches a coroutine in GlobalScope on the
 * context given at construction, wrapping the handler, overlay and event in a block object; with
 * no handler it does nothing. The setters reject null, so a handler can be replaced through them
 * but not cleared. Launches are not awaited, so each callback returns at once, and handlers for
 * consecutive events may overlap depending on the context's dispatcher.
 */
package unnamed;

import android.gesture.GestureOverlayView;
import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineGestureListener implements GestureOverlayView.OnGestureListener {
    /**
     * Handler fields, null until the matching setter runs; each takes scope, overlay, event and a
     * continuation, the shape of a suspend function.
     */
    public QuadFunction<? super CoroutineScope, ? super GestureOverlayView, ? super MotionEvent, ? super Continuation<? super Unit>, ? extends Object> startedListener;
    public QuadFunction<? super CoroutineScope, ? super GestureOverlayView, ? super MotionEvent, ? super Continuation<? super Unit>, ? extends Object> endedListener;
    public QuadFunction<? super CoroutineScope, ? super GestureOverlayView, ? super MotionEvent, ? super Continuation<? super Unit>, ? extends Object> cancelledListener;
    public QuadFunction<? super CoroutineScope, ? super GestureOverlayView, ? super MotionEvent, ? super Continuation<? super Unit>, ? extends Object> gestureListener;
    /**
     * Despite its name, this is a CoroutineContext passed to every launch, so it decides where the
     * handlers run.
     */
    public final CoroutineContext scope;

    @Override
    public void onGesture(@Nullable GestureOverlayView overlay, @Nullable MotionEvent eventOrNull) {
        // Reading the field once into a local means the null check and the launch use the same
        // handler even if the field is reassigned in between.
        QuadFunction listener = this.gestureListener;
        if (listener != null) {
            // CoroutineStart.DEFAULT schedules the block at once on the context's dispatcher; the
            // returned Job is not kept, so this class holds no way to cancel it.
            BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new GestureBlock(listener, overlay, eventOrNull, null));
        }
    }

    @Override
    public void onGestureStarted(@Nullable GestureOverlayView overlay, @Nullable MotionEvent eventOrNull) {
        QuadFunction listener = this.startedListener;
        if (listener != null) {
            // Same pattern as onGesture, but with the started handler and its own block type.
            BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new GestureStartedBlock(listener, overlay, eventOrNull, null));
        }
    }

    @Override
    public void onGestureEnded(@Nullable GestureOverlayView overlay, @Nullable MotionEvent eventOrNull) {
        QuadFunction listener = this.endedListener;
        if (listener != null) {
            // Same pattern, with the ended handler.
            BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new GestureEndedBlock(listener, overlay, eventOrNull, null));
        }
    }

    @Override
    public void onGestureCancelled(@Nullable GestureOverlayView overlay, @Nullable MotionEvent eventOrNull) {
        QuadFunction listener = this.cancelledListener;
        if (listener != null) {
            // Same pattern, with the cancelled handler.
            BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new GestureCancelledBlock(listener, overlay, eventOrNull, null));
        }
    }

    public final void setGestureListener(@NotNull QuadFunction<? super CoroutineScope, ? super GestureOverlayView, ? super MotionEvent, ? super Continuation<? super Unit>, ? extends Object> l) {
        // Kotlin's check throws, naming "listener", when l is null, so the field keeps its
        // previous value on a null argument.
        Intrinsics.checkParameterIsNotNull(l, "listener");
        this.gestureListener = l;
    }

    public final void setCancelledListener(@NotNull QuadFunction<? super CoroutineScope, ? super GestureOverlayView, ? super MotionEvent, ? super Continuation<? super Unit>, ? extends Object> l) {
        Intrinsics.checkParameterIsNotNull(l, "listener");
        this.cancelledListener = l;
    }

    public final void setEndedListener(@NotNull QuadFunction<? super CoroutineScope, ? super GestureOverlayView, ? super MotionEvent, ? super Continuation<? super Unit>, ? extends Object> l) {
        Intrinsics.checkParameterIsNotNull(l, "listener");
        this.endedListener = l;
    }

    public final void setStartedListener(@NotNull QuadFunction<? super CoroutineScope, ? super GestureOverlayView, ? super MotionEvent, ? super Continuation<? super Unit>, ? extends Object> l) {
        Intrinsics.checkParameterIsNotNull(l, "listener");
        this.startedListener = l;
    }

    public CoroutineGestureListener(@NotNull CoroutineContext context) {
        // The context is the only state fixed at construction; all four handlers start unset.
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.scope = context;
    }
}
