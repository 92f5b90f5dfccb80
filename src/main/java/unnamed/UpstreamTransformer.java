package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.Flowable;

/**
 * Turns an upstream {@link Flowable} into a {@link Publisher} of another type.
 * @param <Upstream> the upstream input type
 * @param <Downstream> the downstream output type
 */
public interface UpstreamTransformer<Upstream, Downstream> {

    /**
     * Applies the transformation to the given upstream.
     * @param upstream the upstream type to transform
     * @return the new upstream of type Downstream.
     */
    @NonNull
    Publisher<Downstream> apply(@NonNull Flowable<Upstream> upstream);
}
