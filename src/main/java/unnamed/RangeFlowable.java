/*
 * Emits a run of consecutive ints under Reactive Streams backpressure. Each subscriber gets its
 * own subscription, which holds the next index, the exclusive end and the outstanding requested
 * amount. Only the request that raises that amount from zero drains: on the fast path for an
 * unbounded request, or on the slow path otherwise. The subscription can also be polled as a
 * synchronous queue, and then the subscriber pulls values itself. Conditional subscribers are
 * driven through tryOnNext, so rejected values do not use up demand.
 */
package unnamed;

import io.reactivex.annotations.Nullable;
import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;

/** Emits the integers from {@code start} (inclusive) to {@code start + count} (exclusive). */
public final class RangeFlowable extends Flowable<Integer> {

    public final int start;

    public final int end;

    public RangeFlowable(int start, int count) {
        this.start = start;
        // The end is exclusive. Example: start 5 and count 3 give end 8 and the values 5, 6, 7;
        // count 0 completes on the first request without emitting a value.
        this.end = start + count;
    }

    @Override
    public void subscribeActual(EventObserver<? super Integer> s) {
        if (s instanceof ConditionalSubscriber) {
            s.onSubscribe(new ConditionalRangeSubscription((ConditionalSubscriber<? super Integer>) s,
                    start, end));
        } else {
            s.onSubscribe(new RangeSubscription(s, start, end));
        }
    }

    static abstract class RangeSubscriptionBase
    extends BasicRangeSubscription<Integer> {

        public static final long serialVersionUID = -2252972430506210021L;

        public int index;

        public final int end;

        public volatile boolean cancelled;

        public RangeSubscriptionBase(int index, int end) {
            this.index = index;
            this.end = end;
        }

        @Override
        public final void request(long requested) {
            // BackpressureHelper.add returns the amount that was outstanding before. A previous 0
            // means no drain is running, so this call starts one; otherwise the running loop picks
            // up the added amount.
            if (SubscriptionHelper.validateRequest(requested) && BackpressureHelper.add(this, requested) == 0) {
                // Long.MAX_VALUE means unbounded demand, so the fast path emits without counting.
                if (requested == Long.MAX_VALUE) {
                    fastPath();
                } else {
                    slowPath(requested);
                }
            }
        }

        public abstract void slowPath(long r);

        public abstract void fastPath();

        @Override
        public final void cancel() {
            // Only a flag: the emission loops check it before each value and before onComplete.
            cancelled = true;
        }

        @Override
        public final void clear() {
            // Clearing jumps index to end, so isEmpty becomes true and poll returns null.
            index = end;
        }

        @Override
        public final boolean isEmpty() {
            return index == end;
        }

        @Nullable
        @Override
        public final Integer poll() {
            // Under synchronous fusion each poll hands out the next int, and null at the end tells
            // the consumer the range is finished.
            int i = index;
            if (i == end) {
                return null;
            }
            index = i + 1;
            return i;
        }

        @Override
        public final int requestFusion(int requestedMode) {
            // Grants synchronous fusion whenever the request includes it; async alone gets 0.
            return requestedMode & 1;
        }
    }

    static final class RangeSubscription extends RangeSubscriptionBase {

        public static final long serialVersionUID = 2587302975077663557L;

        public final EventObserver<? super Integer> downstream;

        public RangeSubscription(EventObserver<? super Integer> actual, int index, int end) {
            super(index, end);
            this.downstream = actual;
        }

        @Override
        public void slowPath(long r) {
            // e counts values emitted in this round, and r is how many are allowed.
            long e = 0;
            int f = super.end;
            EventObserver<? super Integer> s = downstream;

            int i = index;

            for (;;) {

                while (e != r && i != f) {

                    if (cancelled) {
                        return;
                    }

                    s.onNext(i);

                    e++;
                    i++;
                }

                // Once the range is used up, onComplete is sent unless cancelled, and the
                // outstanding amount is left as it is.
                if (i == f) {
                    if (!cancelled) {
                        s.onComplete();
                    }
                    return;
                }

                // Re-reads the amount in case more was requested during the loop; the emitted
                // count is subtracted only when nothing new has arrived. Example: r 5 with 5
                // emitted and no new request gives addAndGet(-5) = 0, and the loop stops.
                r = get();
                if (e == r) {
                    // index is saved before subtracting, so the drain started by the next request
                    // resumes at the right value.
                    index = i;
                    r = addAndGet(-e);
                    if (r == 0L) {
                        break;
                    }
                    e = 0L;
                }
            }
        }

        @Override
        public void fastPath() {
            int f = super.end;
            EventObserver<? super Integer> s = downstream;

            // With unbounded demand there is no counting, only a cancel check per value.
            for (int i = index; i != f; i++) {
                if (cancelled) {
                    return;
                }

                s.onNext(i);
            }

            // Checked again, so a cancel during the last onNext stops onComplete.
            if (cancelled) {
                return;
            }

            s.onComplete();
        }
    }

    static final class ConditionalRangeSubscription extends RangeSubscriptionBase {

        public static final long serialVersionUID = 2587302975077663557L;

        public final ConditionalSubscriber<? super Integer> downstream;

        public ConditionalRangeSubscription(ConditionalSubscriber<? super Integer> actual, int index, int end) {
            super(index, end);
            this.downstream = actual;
        }

        @Override
        public void slowPath(long r) {
            long e = 0;
            int f = super.end;
            ConditionalSubscriber<? super Integer> s = downstream;

            int i = index;

            for (;;) {

                while (e != r && i != f) {

                    if (cancelled) {
                        return;
                    }

                    // Only accepted values count toward the request; a rejected value still moves
                    // i on, so it is skipped rather than retried.
                    if (s.tryOnNext(i)) {
                        e++;
                    }

                    i++;
                }

                if (i == f) {
                    if (!cancelled) {
                        s.onComplete();
                    }
                    return;
                }

                r = get();
                if (e == r) {
                    index = i;
                    r = addAndGet(-e);
                    if (r == 0L) {
                        break;
                    }
                    e = 0L;
                }
            }
        }

        @Override
        public void fastPath() {
            int f = super.end;
            ConditionalSubscriber<? super Integer> s = downstream;

            for (int i = index; i != f; i++) {
                if (cancelled) {
                    return;
                }

                // The result is ignored, because unbounded demand needs no count of rejected
                // values.
                s.tryOnNext(i);
            }

            if (cancelled) {
                return;
            }

            s.onComplete();
        }

    }
}
