/*
 * Stand-in for the Polyv foundation SDK's PolyvRxBus (not served): one process-wide event bus over
 * an RxJava subject; post hands an event to every subscriber of its type.
 */
package com.easefun.polyv.foundationsdk.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class PolyvRxBus {
    private static final PolyvRxBus INSTANCE = new PolyvRxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private PolyvRxBus() {
    }

    public static PolyvRxBus get() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }
}
