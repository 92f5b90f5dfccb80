/*
 * Turns item clicks on an AdapterView into a stream of click events. A subscription made on the
 * main thread builds one ItemClickDisposable, hands it to the observer, and then installs it as
 * the view's item click listener. After that, each click becomes an onNext carrying the parent,
 * view, position and id. Disposing clears the listener again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import io.reactivex.Observable;
import io.reactivex.Observer;
import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent;
import io.reactivex.android.MainThreadDisposable;

public final class AdapterItemClickObservable extends Observable<AdapterViewItemClickEvent> {

  public final AdapterView<?> adapterView;

  public AdapterItemClickObservable(AdapterView<?> adapterView) {
    this.adapterView = adapterView;
  }

  @Override public void subscribeActual(Observer<? super AdapterViewItemClickEvent> observer) {
    // Off the main thread, nothing is subscribed here and no listener is installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    ItemClickDisposable disposable = new ItemClickDisposable(adapterView, observer);
    // The observer gets the disposable before the listener is set, so it can dispose before any
    // click is delivered.
    observer.onSubscribe(disposable);
    adapterView.setOnItemClickListener(disposable);
  }

  static final class ItemClickDisposable extends MainThreadDisposable implements AdapterView.OnItemClickListener {

    public final AdapterView<?> adapterView;
    public final Observer<? super AdapterViewItemClickEvent> observer;

    public ItemClickDisposable(AdapterView<?> view, Observer<? super AdapterViewItemClickEvent> observer) {
      this.adapterView = view;
      this.observer = observer;
    }

    /**
     * The view holds a single item click listener, so clearing it also drops any listener
     * installed after this one.
     */
    @Override public void onDispose() {
      adapterView.setOnItemClickListener(null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Drops clicks that arrive after dispose but before the listener has been cleared.
      if (!isDisposed()) {
        observer.onNext(AdapterViewItemClickEvent.create(parent, view, position, id));
      }
    }
  }
}
