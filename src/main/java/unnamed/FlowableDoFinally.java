/*
 * Wraps each subscriber so that one Action runs once after the stream ends. It runs after
 * whichever comes first: onError, onComplete, cancel, or a poll that finds a synchronously fused
 * queue empty. Conditional subscribers get a variant that also forwards tryOnNext, so they keep
 * their conditional path. Each wrapper sits between upstream and downstream: it passes requests up
 * and signals down, and it may expose the upstream's queue for fusion. Once-only is kept by the
 * wrapper's compareAndSet from 0 to 1.
 */
package unnamed;

import io.reactivex.annotations.Experimental;
import io.reactivex.annotations.Nullable;
import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;
import io.reactivex.functions.Action;
import io.reactivex.internal.fuseable.QueueSubscription;

/**
 * Execute an action after an upstream error, completion or 
 * cancellation by the downstream.
 *
 * @param <T> the value type
 */
@Experimental
public final class FlowableDoFinally<T> extends AbstractSourceObservable<T, T> {

    /**
     * Shared by every subscription to this source, but run at most once per wrapper.
     */
    public final Action onFinally;

    public FlowableDoFinally(Flowable<T> source, Action onFinally) {
        super(source);
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(EventObserver<? super T> s) {
        // The conditional type is checked first so the downstream keeps its tryOnNext path.
        if (s instanceof ConditionalSubscriber) {
            source.subscribe(new ConditionalDoFinallySubscriber<T>((ConditionalSubscriber<? super T>) s, onFinally));
        } else {
            source.subscribe(new DoFinallySubscriber<T>(s, onFinally));
        }
    }

    static final class DoFinallySubscriber<T>
    extends BasicSubscriber<T> implements ConditionalSubscriberSink<T> {

        public static final long serialVersionUID = 4109457741734051389L;

        public final EventObserver<? super T> downstream;

        public final Action onFinally;

        /**
         * Set only when the upstream offers a queue; while it is null, requestFusion answers 0.
         */
        public QueueSubscription<T> queue;

        public Subscription upstream;

        /**
         * True only after a synchronous fusion grant, so that an empty poll then triggers the
         * action.
         */
        public boolean fused;
        
        public DoFinallySubscriber(EventObserver<? super T> actual, Action onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onSubscribe(Subscription s) {
            // validate refuses a second subscription while one is already set, so upstream is
            // assigned only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                if (s instanceof QueueSubscription) {
                    this.queue = (QueueSubscription<T>)s;
                }

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // Downstream gets the terminal signal first, and the action runs after it has been
            // delivered.
            downstream.onError(t);
            runFinally();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            runFinally();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            // Upstream is cancelled before the action runs.
            upstream.cancel();
            runFinally();
        }

        public void runFinally() {
            // Only the first of error, completion, cancel or fused drain gets past this switch
            // from 0 to 1; later calls do nothing.
            if (compareAndSet(0, 1)) {
                try {
                    onFinally.run();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown; others go to RxJava's global error handler,
                    // because the downstream has already ended or cancelled.
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            QueueSubscription<T> qs = queue;
            if (qs == null) {
                return 0;
            }
            // fusion across a boundary is refused
            if ((mode & 4) != 0) {
                return 0;
            }
            // Modes follow RxJava's fusion flags: 1 is synchronous, 2 is async and 4 is boundary.
            // Only a synchronous grant sets fused, since only then does an empty poll mean the
            // stream has finished.
            int m = qs.requestFusion(mode);
            if (m != 0) {
                fused = m == 1;
            }
            return m;
        }

        @Override
        @Nullable
        public T poll() throws Exception {
            // In synchronous fusion an empty poll marks the end, so the action runs there; in
            // async mode it only means nothing is ready yet.
            T v = queue.poll();
            if (v == null && fused) {
                runFinally();
            }
            return v;
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public void clear() {
            queue.clear();
        }
    }

    /**
     * Same as the plain wrapper, but it also passes tryOnNext on, so the downstream's
     * accept-or-skip answer reaches the upstream.
     */
    static final class ConditionalDoFinallySubscriber<T>
    extends BasicSubscriber<T> implements ConditionalSubscriber<T> {

        public static final long serialVersionUID = 4109457741734051389L;

        public final ConditionalSubscriber<? super T> downstream;

        public final Action onFinally;

        public QueueSubscription<T> queue;

        public Subscription upstream;

        public boolean fused;
        
        public ConditionalDoFinallySubscriber(ConditionalSubscriber<? super T> actual, Action onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                if (s instanceof QueueSubscription) {
                    this.queue = (QueueSubscription<T>)s;
                }

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
            // Same order as the plain wrapper: the signal goes first, then the action.
            runFinally();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            runFinally();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
            runFinally();
        }

        public void runFinally() {
            if (compareAndSet(0, 1)) {
                try {
                    onFinally.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            QueueSubscription<T> qs = queue;
            if (qs == null) {
                return 0;
            }
            // fusion across a boundary is refused
            if ((mode & 4) != 0) {
                return 0;
            }
            int m = qs.requestFusion(mode);
            if (m != 0) {
                fused = m == 1;
            }
            return m;
        }

        @Override
        @Nullable
        public T poll() throws Exception {
            // Same rule as the plain wrapper: an empty poll ends the stream only under synchronous
            // fusion.
            T v = queue.poll();
            if (v == null && fused) {
                runFinally();
            }
            return v;
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public void clear() {
            queue.clear();
        }

        @Override
        public boolean tryOnNext(T t) {
            // The result tells the upstream whether the item counted toward the requested amount.
            return downstream.tryOnNext(t);
        }
    }
}
