package unnamed

import kotlin.SinceKotlin

/**
 * A range of values.
 *
 * @param T the type of endpoint for this range.
 */
@SinceKotlin("1.1")
interface OrderedRange<T: Comparable<T>> : ClosedRange2<T> {

    /**
     * Membership follows lessThanOrEqual, not compareTo: true only when start ≤ value ≤
     * endInclusive under that ordering.
     */
    override fun contains(value: T): Boolean = lessThanOrEqual(start, value) && lessThanOrEqual(value, endInclusive)

    /**
     * Compares two values by this range's own ordering.
     */
    fun lessThanOrEqual(left: T, right: T): Boolean

    /**
     * Empty only when start is not ≤ endInclusive. For example, 5..3 is empty, while 3..3 holds
     * one value.
     */
    override fun isEmpty(): Boolean = !lessThanOrEqual(start, endInclusive)
}
