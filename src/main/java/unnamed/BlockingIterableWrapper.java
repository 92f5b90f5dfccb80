/*
 * Turns a StreamPublisher into a blocking Iterable. Each iterator call subscribes a fresh
 * BlockingIterator to the materialized source, so values, errors and completion all arrive as
 * StreamNotification items through onNext. The subscriber keeps one notification slot and releases
 * a semaphore permit when the slot goes from empty to full. hasNext takes that permit, empties the
 * slot and caches the notification until next consumes it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Flowable;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class BlockingIterableWrapper<T> implements Iterable<T>
{

	public final StreamPublisher<? extends T> source;

	public BlockingIterableWrapper(StreamPublisher<? extends T> source)
	{
		this.source = source;
	}

	@Override
	public Iterator<T> iterator()
	{
		BlockingIterator<T> sub = new BlockingIterator<T>();
		// Each call subscribes anew, so every iterator from one wrapper drives its own
		// subscription.
		Flowable.fromPublisher(this.source).materialize().subscribe(sub);
		return sub;
	}

	static final class BlockingIterator<T> extends BaseDisposableSubscriber<StreamNotification<T>> implements Iterator<T>
	{

		public final Semaphore                              semaphore = new Semaphore(0);
		public final AtomicReference<StreamNotification<T>> value     = new AtomicReference<>();
		public       StreamNotification<T>                  iteratorNotification;

		public BlockingIterator()
		{
		}

		@Override
		public void onNext(StreamNotification<T> t)
		{
			// A permit is released only on the empty-to-full change, so permits never exceed the
			// single stored notification; an unread one is simply replaced.
			boolean wasEmpty = this.value.getAndSet(t) == null;

			if (wasEmpty)
			{
				this.semaphore.release();
			}
		}

		@Override
		public void onError(Throwable e)
		{
			// materialize delivers source errors as notifications, so an error reaching here goes
			// to the global RxJava handler.
			RxJavaPlugins.onError(e);
		}

		@Override
		public boolean hasNext()
		{
			StreamNotification<T> n;
			// A cached error is rethrown on every later call, so a failed iterator stays failed.
			if (this.iteratorNotification != null && this.iteratorNotification.isError())
			{
				n = this.iteratorNotification;
				throw ExceptionUtil.wrap(n.getError());
			}

			if (this.iteratorNotification == null || this.iteratorNotification.isNext())
			{
				if (this.iteratorNotification == null)
				{
					try
					{
						BlockingHelper.verifyNonBlocking();
						// Blocks until onNext fills the slot; holding the permit means getAndSet
						// returns a non-null notification.
						this.semaphore.acquire();
						n = this.value.getAndSet(null);
						this.iteratorNotification = n;
						if (n.isError())
						{
							throw ExceptionUtil.wrap(n.getError());
						}
					}
					catch (InterruptedException interruptedException)
					{
						// On interrupt the subscription is disposed and the interruption is cached
						// as an error, so later calls throw instead of blocking again.
						this.dispose();
						this.iteratorNotification = StreamNotification.ofError(interruptedException);
						throw ExceptionUtil.wrap(interruptedException);
					}
				}
			}

			// A cached completion is neither next nor error, so from then on this returns false
			// without blocking.
			return this.iteratorNotification.isNext();
		}

		@Override
		public T next()
		{
			if (this.hasNext() && this.iteratorNotification.isNext())
			{
				T v = this.iteratorNotification.getValue();
				// Clearing the cache makes the following hasNext wait for a fresh notification.
				this.iteratorNotification = null;
				return v;
			}
			else
			{
				throw new NoSuchElementException();
			}
		}

		@Override
		public void remove()
		{
			throw new UnsupportedOperationException("Read-only iterator.");
		}


		/**
		 * Completion already arrived through onNext as a notification from materialize.
		 */
		@Override
		public void onComplete()
		{
		}
	}
}
