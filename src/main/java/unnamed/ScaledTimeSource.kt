/*
 * Builds a TimeSource on a subclass's raw numeric reading, with differences between readings taken
 * in the given unit. Each mark stores the reading at its creation, and elapsed time subtracts an
 * offset that grows as durations are added.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.toDuration

@ExperimentalTime
@SinceKotlin("1.3")
abstract class ScaledTimeSource(val unit: DurationUnit) : TimeSource {

    abstract fun read(): Double

    private class ScaledTimeMark(val start: Double, val source: ScaledTimeSource, val offset: Duration) : TimeMark() {
        override fun elapsedNow(): Duration =
            (source.read() - start).toDuration(source.unit) - offset

        /**
         * With unit milliseconds, start 1000 and a current reading of 1500, elapsed is 500ms.
         * After plus(2s), elapsed becomes -1500ms.
         */
        override fun plus(duration: Duration): TimeMark =
            ScaledTimeMark(start, source, offset + duration)
    }

    override fun markNow(): TimeMark = ScaledTimeMark(read(), this, Duration.ZERO)
}
