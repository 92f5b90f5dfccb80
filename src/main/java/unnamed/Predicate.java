package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * A single-value test that may throw checked exceptions. FilterOperator turns these into onError.
 */
public interface Predicate<T> {

    /**
     * Test the given input value and return a boolean.
     * @param t the value
     * @return the boolean result
     * @throws Exception if the implementation wishes to throw a checked exception
     */
    boolean test(@NonNull T t) throws Exception;
}
