/*
 * Observer2 extension that adds a Disposable or Cancellable to release, a disposed check,
 * serialize() returning another SafeEmitter, and tryOnError, which reports its outcome as a
 * boolean.
 */
package unnamed;

import io.reactivex.annotations.Experimental;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;

public interface SafeEmitter<T> extends Observer2<T> {
    void setDisposable(@Nullable Disposable disposable);

    void setCancellable(@Nullable Cancellable cancellable);

    boolean isDisposed();

    @NonNull
    SafeEmitter<T> serialize();

    @Experimental
    boolean tryOnError(@NonNull Throwable error);
}
