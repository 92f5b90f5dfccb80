/*
 * Observable, for API 23 and up, that emits a ViewScrollChangeEvent for each scroll change of a
 * View. Subscribing requires the main thread, gives the observer its disposable before installing
 * the scroll listener, and disposing removes that listener again.
 */
package unnamed;

import android.support.annotation.RequiresApi;
import android.view.View;
import io.reactivex.Observable;
import io.reactivex.Observer;
import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.view.ViewScrollChangeEvent;
import io.reactivex.android.MainThreadDisposable;

@RequiresApi(23)
public final class ViewScrollChangeObservable extends Observable<ViewScrollChangeEvent> {
  public final View view;

  public ViewScrollChangeObservable(View view) {
    this.view = view;
  }

  @Override public void subscribeActual(Observer<? super ViewScrollChangeEvent> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ScrollChangeObserver changeObserver = new ScrollChangeObserver(view, observer);
    observer.onSubscribe(changeObserver);
    // A view keeps one scroll-change listener, so a later subscription or other caller replaces
    // this one.
    view.setOnScrollChangeListener(changeObserver);
  }

  final static class ScrollChangeObserver extends MainThreadDisposable
      implements View.OnScrollChangeListener {
    public final Observer<? super ViewScrollChangeEvent> observer;
    public final View view;

    public ScrollChangeObserver(View view, Observer<? super ViewScrollChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void onDispose() {
      view.setOnScrollChangeListener(null);
    }

    @Override public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
        int oldScrollY) {
      // Each event carries the new and old x and y scroll offsets; callbacks that arrive after
      // disposal are dropped.
      if (!isDisposed()) {
        observer.onNext(ViewScrollChangeEvent.create(v, scrollX, scrollY, oldScrollX, oldScrollY));
      }
    }
  }
}
