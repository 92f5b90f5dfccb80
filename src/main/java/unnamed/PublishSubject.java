/*
 * Acts both as a Completable source and as a CompletableObserver. Subscribers are kept in an
 * immutable array that is swapped atomically in observers. The first onComplete or onError swaps
 * in TERMINATED and forwards that signal to each subscriber held at that moment, and later
 * subscribers get the stored outcome at once. ObserverEntry links each subscriber back here, so
 * disposing it removes that subscriber.
 */
package unnamed;

import io.reactivex.annotations.CheckReturnValue;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.ObjectHelper;

public final class PublishSubject extends AssemblyMethodInvocation implements CompletableObserver {
    /**
     * EMPTY and TERMINATED are both zero-length and are told apart only by identity, so a subject
     * with no subscribers is never mistaken for a finished one.
     */
    public static final PublishSubject.ObserverEntry[] EMPTY = new PublishSubject.ObserverEntry[0];
    public static final PublishSubject.ObserverEntry[] TERMINATED = new PublishSubject.ObserverEntry[0];
    public final AtomicBoolean once = new AtomicBoolean();
    public final AtomicReference<PublishSubject.ObserverEntry[]> observers = new AtomicReference(EMPTY);
    /**
     * Set before observers becomes TERMINATED, so a thread that sees TERMINATED also sees this
     * error.
     */
    public Throwable error;

    public PublishSubject() {
    }

    @CheckReturnValue
    public static PublishSubject create() {
        return new PublishSubject();
    }

    /**
     * Copy-on-write insert retried until compareAndSet wins: [a, b] becomes a fresh [a, b, entry],
     * leaving the old array intact for concurrent readers. Returns false once terminated, so the
     * caller delivers the final signal itself.
     */
    public boolean add(PublishSubject.ObserverEntry entry) {
        while(true) {
            PublishSubject.ObserverEntry[] current = (PublishSubject.ObserverEntry[])this.observers.get();
            if(current == TERMINATED) {
                return false;
            }

            int length = current.length;
            PublishSubject.ObserverEntry[] updated = new PublishSubject.ObserverEntry[length + 1];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = entry;
            if(this.observers.compareAndSet(current, updated)) {
                return true;
            }
        }
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        PublishSubject.ObserverEntry entry = new PublishSubject.ObserverEntry(observer, this);
        observer.onSubscribe(entry);
        if(this.add(entry)) {
            // A dispose during onSubscribe ran remove before the entry was added, so the entry is
            // removed again here rather than kept as a dead subscriber.
            if(entry.isDisposed()) {
                this.remove(entry);
            }
        } else {
            // add fails only after TERMINATED is set, and onError stores the error before that, so
            // reading error here is reliable.
            Throwable ex = this.error;
            if(ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }

    }

    @Override
    public void onComplete() {
        // once lets exactly one terminal signal through, even when onComplete and onError race.
        if(this.once.compareAndSet(false, true)) {
            // getAndSet both stops further adds and returns exactly the subscribers that must be
            // notified.
            PublishSubject.ObserverEntry[] entries = (PublishSubject.ObserverEntry[])this.observers.getAndSet(TERMINATED);
            int length = entries.length;

            for(int i = 0; i < length; ++i) {
                PublishSubject.ObserverEntry entry = entries[i];
                entry.actual.onComplete();
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        ObjectHelper.requireNonNull(e, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        if(this.once.compareAndSet(false, true)) {
            this.error = e;
            PublishSubject.ObserverEntry[] entries = (PublishSubject.ObserverEntry[])this.observers.getAndSet(TERMINATED);
            int length = entries.length;

            for(int i = 0; i < length; ++i) {
                PublishSubject.ObserverEntry entry = entries[i];
                entry.actual.onError(e);
            }
        } else {
            // A second terminal error has no subscriber left to receive it, so it goes to the
            // global RxJavaPlugins handler.
            RxJavaPlugins.onError(e);
        }

    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if(this.observers.get() == TERMINATED) {
            disposable.dispose();
        }

    }

    public Throwable getError() {
        return this.observers.get() == TERMINATED?this.error:null;
    }

    public boolean hasComplete() {
        return this.observers.get() == TERMINATED && this.error == null;
    }

    /**
     * After termination observers holds the empty TERMINATED array, so this is false and
     * observerCount is 0.
     */
    public boolean hasObservers() {
        return ((PublishSubject.ObserverEntry[])this.observers.get()).length != 0;
    }

    public boolean hasThrowable() {
        return this.observers.get() == TERMINATED && this.error != null;
    }

    public int observerCount() {
        return ((PublishSubject.ObserverEntry[])this.observers.get()).length;
    }

    /**
     * Removes by identity: taking b from [a, b, c] copies a and then c into [a, c], and removing
     * the only entry reuses EMPTY. An absent entry or an empty or terminated array leaves
     * everything unchanged, and a lost compareAndSet retries on fresh state.
     */
    public void remove(PublishSubject.ObserverEntry entry) {
        while(true) {
            PublishSubject.ObserverEntry[] current = (PublishSubject.ObserverEntry[])this.observers.get();
            int length = current.length;
            if(length == 0) {
                return;
            }

            int index = -1;
            for(int i = 0; i < length; ++i) {
                if(current[i] == entry) {
                    index = i;
                    break;
                }
            }

            if(index < 0) {
                return;
            }

            PublishSubject.ObserverEntry[] updated;
            if(length == 1) {
                updated = EMPTY;
            } else {
                updated = new PublishSubject.ObserverEntry[length - 1];
                System.arraycopy(current, 0, updated, 0, index);
                System.arraycopy(current, index + 1, updated, index, length - index - 1);
            }

            if(this.observers.compareAndSet(current, updated)) {
                return;
            }
        }
    }

    /**
     * Per-subscriber handle holding the parent until disposed; getAndSet(null) lets only the first
     * dispose call remove, and the resulting null is what isDisposed reports.
     */
    static final class ObserverEntry extends AtomicReference<PublishSubject> implements Disposable {
        public static final long serialVersionUID = -7650903191002190468L;
        public final CompletableObserver actual;

        public ObserverEntry(CompletableObserver actual, PublishSubject parent) {
            this.actual = actual;
            this.lazySet(parent);
        }

        @Override
        public void dispose() {
            PublishSubject parent = (PublishSubject)this.getAndSet(null);
            if(parent != null) {
                parent.remove(this);
            }

        }

        @Override
        public boolean isDisposed() {
            return this.get() == null;
        }
    }
}
