/*
 * Accepts the CompletableObserver that MapThenSubscribe hands on after mapping.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.CompletableObserver;

public
interface ValueDispatcher {
    void dispatch(@NonNull CompletableObserver downstream);
}
