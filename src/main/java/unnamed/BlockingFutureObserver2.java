/*
 * Single-value observer that is also a blocking Future. A latch of count one is opened by a
 * success, an error or a cancel, and both get methods wait on it. The upstream reference first
 * holds the subscription, then is swapped to this object when a result lands or to
 * DisposableRefs.DISPOSED on cancel. That swap is how cancel, onSuccess and onError decide which
 * of them finished first.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class BlockingFutureObserver2<T> extends CountDownLatch implements SingleResultObserver<T>, Future<T>, Disposable
{

	public T value;
	public Throwable error;
	public final AtomicReference<Disposable> upstream;

	public BlockingFutureObserver2()
	{
		super(1);
		this.upstream = new AtomicReference<>();
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning)
	{
		// Retries when the reference changed between the read and the swap, for example when a
		// result arrives concurrently.
		while (true)
		{
			Disposable d = this.upstream.get();
			// A reference equal to this means a success or an error was already stored, so the
			// future can no longer be cancelled.
			if (d == this)
			{
				return false;
			}
			if (d == DisposableRefs.DISPOSED)
			{
				return false;
			}
			if (this.upstream.compareAndSet(d, DisposableRefs.DISPOSED))
			{
				// Null when cancel runs before onSubscribe: there is nothing to dispose, but the
				// latch is still released so waiters wake and see cancellation.
				if (d != null)
				{
					d.dispose();
				}
				this.countDown();
				return true;
			}
		}
	}

	@Override
	public T get() throws InterruptedException, ExecutionException
	{

		// Once the latch is open, the non-blocking check and the wait are skipped, so a finished
		// future can be read on any thread.
		if (this.getCount() != 0L)
		{
			BlockingHelper.verifyNonBlocking();
			this.await();
		}
		// Cancellation is tested before the error, so a cancelled future throws
		// CancellationException even if onError had written its field first.
		if (this.isCancelled())
		{
			throw new CancellationException();
		}
		Throwable ex = this.error;
		if (ex != null)
		{
			throw new ExecutionException(ex);
		}
		return this.value;
	}

	@Override
	public boolean isCancelled()
	{
		return DisposableRefs.isDisposed(this.upstream.get());
	}

	@Override
	public boolean isDisposed()
	{
		return this.isDone();
	}

	@Override
	public boolean isDone()
	{
		return this.getCount() == 0L;
	}

	@Override
	public void onError(Throwable t)
	{
		Disposable a;
		do
		{
			a = this.upstream.get();
			// After a cancel there is no receiver, so the error goes to the global RxJava error
			// handler instead of being stored.
			if (a == DisposableRefs.DISPOSED)
			{
				RxJavaPlugins.onError(t);
				return;
			}
			this.error = t;
		}
		while (!this.upstream.compareAndSet(a, this));
		// The count-down follows the field write, so threads returning from await see the stored
		// error.
		this.countDown();
	}

	@Override
	public void onSubscribe(Disposable d)
	{
		DisposableRefs.attach(this.upstream, d);
	}

	@Override
	public void onSuccess(T t)
	{
		Disposable a = this.upstream.get();
		// A value arriving after cancel is dropped; get already reports cancellation.
		if (a == DisposableRefs.DISPOSED)
		{
			return;
		}
		this.value = t;
		this.upstream.compareAndSet(a, this);
		this.countDown();
	}

	@Override
	public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
	{
		if (this.getCount() != 0L)
		{
			BlockingHelper.verifyNonBlocking();
			// await returns false if the timeout elapses with the latch still closed; a zero
			// timeout only checks the current state.
			if (!this.await(timeout, unit))
			{
				throw new TimeoutException();
			}
		}
		if (this.isCancelled())
		{
			throw new CancellationException();
		}
		Throwable ex = this.error;
		if (ex != null)
		{
			throw new ExecutionException(ex);
		}
		return this.value;
	}

	@Override
	public void dispose()
	{
	}

}
