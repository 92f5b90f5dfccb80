/*
 * Turns a SeekBar into a stream of SeekBarEvent. getInitialValue reports the current progress with
 * fromUser false. subscribeListener attaches a SeekBarEventListener that forwards progress,
 * touch-start and touch-stop events until it is disposed, and disposal clears the SeekBar's
 * listener.
 */
package unnamed;

import android.widget.SeekBar;
import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.android.MainThreadDisposable;

public final class SeekBarProgressObservable extends SeededObservable<SeekBarEvent> {
    public final SeekBar view;

    public SeekBarProgressObservable(SeekBar view) {
        this.view = view;
    }

    @Override
    public void subscribeListener(StreamObserver<? super SeekBarEvent> observer) {
        // Off the main thread, the method returns without attaching any listener.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        SeekBarEventListener listener = new SeekBarEventListener(view, observer);
        // A SeekBar keeps one change listener, so a new subscription replaces the previous
        // subscriber's listener.
        view.setOnSeekBarChangeListener(listener);
        // onSubscribe is called after the listener is attached, which lets the observer dispose it
        // right away.
        observer.onSubscribe(listener);
    }

    @Override
    public SeekBarEvent getInitialValue() {
        SeekBar seekBar = view;
        // The initial value is always marked as not coming from the user.
        return SeekBarProgressEvent.create(seekBar, seekBar.getProgress(), false);
    }

    static final class SeekBarEventListener extends MainThreadDisposable implements SeekBar.OnSeekBarChangeListener {
        public final SeekBar view;
        public final StreamObserver<? super SeekBarEvent> observer;

        public SeekBarEventListener(SeekBar view, StreamObserver<? super SeekBarEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // This sets the listener to null without checking which one is installed, so it also
            // removes a listener attached by a later subscription.
            view.setOnSeekBarChangeListener(null);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Events that arrive after disposal are dropped and not passed to the observer.
            if (!isDisposed()) {
                observer.onNext(SeekBarProgressEvent.create(seekBar, progress, fromUser));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Touch start sends its own event type, which carries no progress value.
            if (!isDisposed()) {
                observer.onNext(SeekBarTouchStartEvent.create(seekBar));
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (!isDisposed()) {
                observer.onNext(SeekBarTouchStopEvent.create(seekBar));
            }
        }
    }
}
