/*
 * Immutable pair of a value and the time it took, stored as a double duration, with data-class
 * style accessors, copy, equality, hashing and text form. copy$default replaces only some fields,
 * using a bit mask to choose which fields are taken from the original.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.time.ExperimentalTime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@SinceKotlin(
   version = "1.3"
)
@ExperimentalTime
public final class TimedValue<T> {
    public final T value;
    public final double duration;

    public TimedValue(T value, double duration) {
        this.value = value;
        this.duration = duration;
    }

    public final double getDurationAsDouble() {
        return this.duration;
    }

    public final T getValueRef() {
        return this.value;
    }

    /**
     * The rbb parameter is ignored and only gives this constructor a distinct signature.
     */
    public TimedValue(Object value, double duration, rbb marker) {
        this((T) value, duration);
    }

    public static TimedValue copy$default(TimedValue original, Object value, double duration, int mask, Object unused) {
        // Example: mask 1 keeps the original value and uses the passed duration, while mask 3
        // keeps both fields and yields an equal object.
        if ((mask & 1) != 0) {
            value = original.value;
        }

        if ((mask & 2) != 0) {
            duration = original.duration;
        }

        return original.copy(value, duration);
    }

    @NotNull
    public final TimedValue<T> copy(T value, double durationAsDouble) {
        return new TimedValue<>(value, durationAsDouble);
    }

    public final T component1() {
        return this.value;
    }

    public final double component2() {
        return this.duration;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof TimedValue) {
                TimedValue timedValue = (TimedValue) other;
                // Double.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different,
                // unlike ==.
                if (Intrinsics.areEqual(value, timedValue.value) && Double.compare(duration, timedValue.duration) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T value = this.value;
        int result = (value != null ? value.hashCode() : 0) * 31;
        long durationBits = Double.doubleToLongBits(duration);
        // Folds the 64 duration bits into 32 the same way Double.hashCode does, then adds the
        // result to 31 times the value's hash, where a null value counts as 0.
        return result + (int) (durationBits ^ durationBits >>> 32);
    }

    @Override
    @NotNull
    public String toString() {
        // The duration text is produced by zgb.x.
        return "TimedValue(value=" + value + ", duration=" + zgb.x(duration) + ")";
    }
}
