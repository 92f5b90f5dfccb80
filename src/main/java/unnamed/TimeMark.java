package unnamed;

import kotlin.SinceKotlin;
import kotlin.time.ExperimentalTime;

import org.jetbrains.annotations.NotNull;
import kotlin.time.Duration;

/**
 * Represents a mark in time used to measure durations.
 */
@SinceKotlin(version = "1.3")
@ExperimentalTime
public abstract class TimeMark {

    /**
     * Returns a mark corresponding to the forward shift of this mark by the specified [duration].
     */
    @NotNull
    public TimeMark plus(double duration) {
        // Returns a new mark; this mark is left unchanged.
        return new AdjustedTimeMark(this, duration, null);
    }

    /**
     * Returns a mark corresponding to the backward shift of this mark by the specified [duration].
     */
    @NotNull
    public TimeMark minus(double duration) {
        // minus goes through plus, so a subclass that overrides plus also changes minus.
        return plus(Duration.y(duration));
    }

    /**
     * Indicates whether this time mark is already passed or now.
     */
    public final boolean hasPassedNow() {
        // Exact negation of hasNotPassedNow, but each reads elapsedNow anew, so two calls near the
        // mark may disagree.
        return !Duration.s(elapsedNow());
    }

    /**
     * Indicates whether this time mark has not yet passed nor is now.
     */
    public final boolean hasNotPassedNow() {
        return Duration.s(elapsedNow());
    }

    /**
     * Returns the amount of time passed from this mark.
     */
    public abstract double elapsedNow();
}
