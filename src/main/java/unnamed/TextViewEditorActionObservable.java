/*
 * Observable of a TextView's editor actions. Each subscriber that passes MainThreadChecker.check
 * gets an EditorActionDisposable installed as the view's editor-action listener, replacing any
 * listener set before. The field named observer is the predicate given to each disposable, and it
 * decides which events are emitted and consumed. Disposing removes the listener from the view.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;
import io.reactivex.Observable;
import io.reactivex.Observer;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import io.reactivex.android.MainThreadDisposable;

public final class TextViewEditorActionObservable extends Observable<TextViewEditorActionEvent> {
    public final TextView view;
    public final Predicate<? super TextViewEditorActionEvent> observer;

    public TextViewEditorActionObservable(TextView view, Predicate<? super TextViewEditorActionEvent> observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public void subscribeActual(Observer<? super TextViewEditorActionEvent> observer) {
        if (MainThreadChecker.check(observer)) {
            TextViewEditorActionObservable.EditorActionDisposable disposable = new TextViewEditorActionObservable.EditorActionDisposable(this.view, observer, this.observer);
            // onSubscribe runs before the listener is installed, so the observer holds its
            // disposable before the first event can arrive.
            observer.onSubscribe(disposable);
            this.view.setOnEditorActionListener(disposable);
        }

    }

    static final class EditorActionDisposable extends MainThreadDisposable implements android.widget.TextView.OnEditorActionListener {
        public final TextView view;
        public final Observer<? super TextViewEditorActionEvent> observer;
        public final Predicate<? super TextViewEditorActionEvent> handled;

        public EditorActionDisposable(TextView view, Observer<? super TextViewEditorActionEvent> observer, Predicate<? super TextViewEditorActionEvent> handled) {
            this.view = view;
            this.observer = observer;
            this.handled = handled;
        }

        @Override
        public void onDispose() {
            // MainThreadDisposable runs this on the main thread even when dispose is called from
            // another thread.
            this.view.setOnEditorActionListener(null);
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
            TextViewEditorActionEvent event = TextViewEditorActionEvent.create(this.view, actionId, keyEvent);

            try {
                // Only events that pass the predicate are emitted and reported as handled by
                // returning true; others return false so the TextView's normal action handling
                // continues, and after disposal every event returns false.
                if (!this.isDisposed() && this.handled.test(event)) {
                    this.observer.onNext(event);
                    return true;
                }
            } catch (Exception e) {
                // A predicate failure ends the stream with onError and then disposes, which
                // detaches the listener.
                this.observer.onError(e);
                this.dispose();
            }

            return false;
        }
    }
}
