/*
 * Bridges the three seek-bar events into coroutines. For each event, a suspend handler registered
 * through its setter is launched in GlobalScope with the context given at construction. Handlers
 * live in mutable fields that are read once per event. A handler set later takes effect from the
 * next event, and an event with no handler does nothing. Each launch returns at once, so the UI
 * callback never waits for a handler to finish.
 */
package unnamed;

import android.widget.SeekBar;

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
import kotlin.jvm.functions.Function3;

/**
 * SeekBar.OnSeekBarChangeListener的协程版拓展辅助类，将其添加到SeekBar的changeListener即可
 */
public final class CoroutineSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	/**
	 * Suspend handler that receives the scope, the seek bar, the progress and the fromUser flag;
	 * it is null until setProgressListener is called.
	 */
	public Function5<? super CoroutineScope, ? super SeekBar, ? super Integer, ? super Boolean, ? super Continuation<? super Unit>, ? extends Object> progressListener;
	/**
	 * Context passed to every launch, fixed at construction.
	 */
	public final CoroutineContext scope;
	public Function3<? super CoroutineScope, ? super SeekBar, ? super Continuation<? super Unit>, ? extends Object> startTrackingListener;
	public Function3<? super CoroutineScope, ? super SeekBar, ? super Continuation<? super Unit>, ? extends Object> stopTrackingListener;

	public CoroutineSeekBarListener(@NotNull CoroutineContext context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		scope = context;
	}

	public final void setProgressListener(@NotNull Function5<? super CoroutineScope, ? super SeekBar, ? super Integer, ? super Boolean, ? super Continuation<? super Unit>, ? extends Object> listener) {
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		progressListener = listener;
	}

	public final void setStopTrackingListener(@NotNull Function3<? super CoroutineScope, ? super SeekBar, ? super Continuation<? super Unit>, ? extends Object> listener) {
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		stopTrackingListener = listener;
	}

	public final void setStartTrackingListener(@NotNull Function3<? super CoroutineScope, ? super SeekBar, ? super Continuation<? super Unit>, ? extends Object> listener) {
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		startTrackingListener = listener;
	}

	@Override
	public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
		Function5 listener = this.progressListener;
		if (listener != null) {
			// Every progress change starts its own coroutine, so several handler runs can be in
			// flight at once during a drag.
			BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new SeekBarChangeCoroutine(listener, seekBar, progress, fromUser, null));
		}
	}

	@Override
	public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
		// The field is copied to a local before the null check, so the coroutine gets the same
		// handler that was checked.
		Function3 listener = startTrackingListener;
		if (listener != null) {
			BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new SeekBarStartTrackingCoroutine(listener, seekBar, null));
		}
	}

	@Override
	public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
		Function3 listener = stopTrackingListener;
		if (listener != null) {
			BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new SeekBarProgressCoroutine(listener, seekBar, null));
		}
	}
}
