/*
 * Cancellation handler tied to a Job that disposes a given DisposableHandle when invoked;
 * invoke(Object) casts its argument to Throwable, delegates to onCancel and returns Unit, as a
 * Kotlin function must.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeOnCompletionHandler extends CancelHandler {

	@JvmField
	@NotNull
	public final DisposableHandle handle;

	public DisposeOnCompletionHandler(@NotNull Job job, @NotNull DisposableHandle handle) {
		super(job);
		this.handle = handle;
	}

	@Override
	public void onCancel(@Nullable Throwable cause) {
		// The cause is ignored, so the handle is disposed whether the cause is null or a failure.
		handle.dispose();
	}

	@Override
	public Object invoke(Object cause) {
		onCancel((Throwable) cause);
		return Unit.INSTANCE;
	}

	@NotNull
	@Override
	public String toString() {
		return "DisposeOnCompletion[" + handle + "]";
	}
}
