package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/**
 * A view's clicks as an Observable of the clicked view. The click listener is removed when the
 * subscription is disposed.
 */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static Observable<View> clicks(View view) {
        return RxView.clicks(view).map(click -> view);
    }
}
