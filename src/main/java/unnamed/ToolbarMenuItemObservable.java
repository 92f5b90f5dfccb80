/*
 * Observable that emits each menu item clicked on a Toolbar to its subscriber. Subscribing checks
 * for the main thread, hands the observer its disposable and only then installs the click
 * listener; disposing removes the listener.
 */
package unnamed;

import android.support.annotation.RequiresApi;
import android.view.MenuItem;
import android.widget.Toolbar;
import io.reactivex.Observable;
import io.reactivex.Observer;
import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.android.MainThreadDisposable;

@RequiresApi(21)
public final class ToolbarMenuItemObservable extends Observable<MenuItem> {
  public final Toolbar toolbar;

  public ToolbarMenuItemObservable(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override public void subscribeActual(Observer<? super MenuItem> observer) {
    // Off the main thread checkMainThread reports an error to the observer and nothing is
    // installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ToolbarMenuItemObserver listener = new ToolbarMenuItemObserver(toolbar, observer);
    observer.onSubscribe(listener);
    // A toolbar holds one click listener, so a newer subscription replaces an older one's.
    toolbar.setOnMenuItemClickListener(listener);
  }

  final static class ToolbarMenuItemObserver extends MainThreadDisposable
      implements Toolbar.OnMenuItemClickListener {
    public final Toolbar toolbar;
    public final Observer<? super MenuItem> observer;

    public ToolbarMenuItemObserver(Toolbar toolbar, Observer<? super MenuItem> observer) {
      this.toolbar = toolbar;
      this.observer = observer;
    }

    @Override public void onDispose() {
      toolbar.setOnMenuItemClickListener(null);
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
      // Returns true so the click counts as handled while subscribed; after disposal false leaves
      // it unhandled for the toolbar.
      if (!isDisposed()) {
        observer.onNext(item);
        return true;
      }
      return false;
    }
  }
}
