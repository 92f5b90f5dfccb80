/*
 * Maps the downstream subscriber to the one subscribed upstream; apply may throw.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface StreamOperator<Downstream, Upstream> {
    @NonNull
    StreamSubscriber<? super Upstream> apply(@NonNull StreamSubscriber<? super Downstream> observer) throws Exception;
}
