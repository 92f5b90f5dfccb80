/*
 * Holds the outcome of a computation as a value, an error, or both, and counts as a success only
 * when no error is set. map chains computations: an existing error passes through unchanged,
 * otherwise the function runs on the value and anything it throws becomes the new error. Equality,
 * hashing, copying and toString all work from the value and error fields alone.
 */
package unnamed;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AttemptResult<T> {
    @Nullable
    public final Throwable error;
    @Nullable
    public final T value;

    @PublishedApi
    public AttemptResult(@Nullable T value, @Nullable Throwable error) {
        this.value = value;
        this.error = error;
    }

    @NotNull
    public final <R> AttemptResult<R> map(@NotNull Function1<? super T, ? extends R> f) {
        Intrinsics.checkParameterIsNotNull(f, "f");
        // failed is non-null exactly when an error is present. A failed result is returned as it
        // is, only recast, so f never runs.
        Object failed = getError() != null ? 1 : null;
        if (failed != null) {
            return (AttemptResult<R>) this;
        }
        Object result = null;
        Throwable thrown = null;
        // Any Throwable from f is caught, including Errors. In that case result stays null and the
        // new instance carries the throwable.
        try {
            result = f.invoke(getValue());
        } catch (Throwable e) {
            thrown = e;
        }
        return new AttemptResult(result, thrown);
    }

    @Nullable
    public final Throwable getError() {
        return this.error;
    }

    /**
     * Only the error decides this, so a result that holds a null value and no error still counts
     * as a success.
     */
    public final boolean isSuccess() {
        return getError() == null;
    }

    @Nullable
    public final T getValue() {
        return this.value;
    }

    public final boolean isFailure() {
        return getError() != null;
    }

    @Override
    public String toString() {
        return "AttemptResult(" + "value=" + this.value + ", " + "error=" + this.error + ")";
    }

    @Override
    public int hashCode() {
        // Computes valueHash * 31 + errorHash, with null counting as 0. For example, a value
        // hashing to 2 with no error gives 62.
        int result = 0;
        Object obj = this.value;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Throwable th = this.error;
        if (th != null) {
            result = th.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise obj must be an AttemptResult whose value
        // and error both equal this one's, with null matching null.
        if (this != obj) {
            if ((obj instanceof AttemptResult) && Intrinsics.areEqual(this.value, ((AttemptResult) obj).value) && Intrinsics.areEqual(this.error, ((AttemptResult) obj).error)) {

            } else {
                return false;
            }
        }
        return true;
    }

    @NotNull
    public static AttemptResult copy$default(AttemptResult attemptResult, Object obj, Throwable th, int i, Object obj2) {
        // Bit 1 of i keeps this result's value and bit 2 keeps its error in place of the passed
        // ones, so i = 3 yields a copy equal to attemptResult.
        if ((i & 1) != 0) {
            obj = attemptResult.value;
        }
        if ((i & 2) != 0) {
            th = attemptResult.error;
        }
        return attemptResult.copy(obj, th);
    }

    @NotNull
    public final AttemptResult<T> copy(@Nullable T value, @Nullable Throwable error) {
        return new AttemptResult<>(value, error);
    }

    @Nullable
    public final T getResultValue() {
        return this.value;
    }

    @Nullable
    public final Throwable getThrowable() {
        return this.error;
    }
}
