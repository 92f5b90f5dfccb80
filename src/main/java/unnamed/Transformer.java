package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Lets a reusable chain of operators be applied to an Observable as one step, optionally changing
 * the element type.
 */
public interface Transformer<Upstream, Downstream> {

    /**
     * Applies a function to the upstream {@link Observable}
     * and returns an {@code ObservableSource} with optionally different element type.
     * @param upstream the upstream {@code Observable} instance
     * @return the transformed {@code ObservableSource} instance
     */
    @NonNull
    ObservableSource<Downstream> apply(@NonNull Observable<Upstream> upstream);
}
