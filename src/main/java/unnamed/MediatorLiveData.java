package unnamed;

import android.arch.lifecycle.LiveData;
import android.support.annotation.CallSuper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;
import android.arch.lifecycle.Observer;

/**
 * {@link LiveData} subclass which may observe other {@code LiveData} objects and react on
 * {@code OnChanged} events from them.
 * <p>
 * This class correctly propagates its active/inactive states down to source {@code LiveData} objects.
 * <p>
 * Consider the case when you have two {@code LiveData} objects and want to merge their emissions in one
 * object:
 * <pre>
 * LiveData<Integer> liveData1 = ...;
 * LiveData<Integer> liveData2 = ...;
 *
 * MediatorLiveData<Integer> liveDataMerger = new MediatorLiveData<>();
 * liveDataMerger.addSource(liveData1, new Observer<Integer>() {
 *     {@literal @}Override
 *     public void onChanged(@Nullable Integer value) {
 *         liveDataMerger.setValue(value);
 *     }
 * };
 * liveDataMerger.addSource(liveData2, new Observer<Integer>() {
 *     {@literal @}Override
 *     public void onChanged(@Nullable Integer value) {
 *         liveDataMerger.setValue(value);
 *     }
 * };
 * </pre>
 *
 * @param <T> The type of data hold by this instance
 */
public class MediatorLiveData<T> extends ObservableLiveData<T> {
    /**
     * Keys are source LiveData. Values wrap the observer registered for that source.
     */
    public IterableLinkedMap<LiveData<?>, SourceObserverWrapper<?>> sources = new IterableLinkedMap<>();

    /**
     * Starts to listen the given {@code source} LiveData, {@code onChanged} observer will be called
     * when {@code source} value was changed.
     * <p>
     * {@code onChanged} callback will be called only when this {@code MediatorLiveData} is active.
     * <p> If the given LiveData is already added as a source but with a different Observer,
     * {@link IllegalArgumentException} will be thrown.
     *
     * @param source   the {@code LiveData} to listen to
     * @param observer The observer that will receive the events
     * @param <S>      The type of data hold by {@code source} LiveData
     */
    @MainThread
    public <S> void addSource(@NonNull LiveData<S> source, @NonNull Observer<S> observer) {
        SourceObserverWrapper<S> e = new SourceObserverWrapper<>(source, observer);

        // putIfAbsent leaves an existing entry in place and returns it.
        SourceObserverWrapper<?> existing = sources.putIfAbsent(source, e);
        // A repeat with a different observer throws; the map still holds the first one.
        if (existing != null && existing.observer != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // The same source and observer added again does nothing.
        if (existing != null) {
            return;
        }
        // Sources are plugged only while this mediator has active observers; otherwise onActive
        // plugs them later.
        if (hasActiveObservers()) {
            e.plug();
        }
    }

    @CallSuper
    @Override
    public void onActive() {
        // On becoming active, every source is observed.
        for (Map.Entry<LiveData<?>, SourceObserverWrapper<?>> source : sources) {
            source.getValue().plug();
        }
    }

    @CallSuper
    @Override
    public void onInactive() {
        // On becoming inactive, every source is released.
        for (Map.Entry<LiveData<?>, SourceObserverWrapper<?>> source : sources) {
            source.getValue().unplug();
        }
    }

    /**
     * Stops to listen the given {@code LiveData}.
     *
     * @param toRemote {@code LiveData} to stop to listen
     * @param <S>      the type of data hold by {@code source} LiveData
     */
    @MainThread
    public <S> void removeSource(@NonNull LiveData<S> toRemote) {
        // Removing an unknown source does nothing.
        SourceObserverWrapper<?> source = sources.remove(toRemote);
        if (source != null) {
            source.unplug();
        }
    }

    private static class SourceObserverWrapper<V> implements Observer<V> {
        public final LiveData<V> source;
        public final Observer<V> observer;
        /**
         * Starts at -1 so the first versioned value is passed on.
         */
        public int lastVersion = -1;

        public SourceObserverWrapper(LiveData<V> source, Observer<V> observer) {
            this.source = source;
            this.observer = observer;
        }

        public void plug() {
            source.observeForever(this);
        }

        public void unplug() {
            source.removeObserver(this);
        }

        @Override
        public void onChanged(@Nullable V v) {
            // Stops repeat delivery. Example: version 3 is delivered, then unplug and plug again
            // re-dispatch version 3, which is skipped. Version 4 goes through.
            if (lastVersion != source.getVersion()) {
                lastVersion = source.getVersion();
                observer.onChanged(v);
            }
        }
    }
}
