package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.SinceKotlin

// first and last hold unsigned values in Int form.
@ExperimentalUnsignedTypes
@SinceKotlin("1.3") open class UnsignedIntProgression : Iterable<UnsignedInt>
{
    public constructor(
        first: Int,
        last: Int,
        step: Int
    ){
        // A zero step would never move away from first.
        if (step == 0) throw kotlin.IllegalArgumentException("Step must be non-zero.")
        // Negating Int.MIN_VALUE overflows back to itself. toString negates a negative step, so
        // this value is rejected.
        if (step == Int.MIN_VALUE) throw kotlin.IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")

        this.first = first
        this.last = progressionLastElement(first, last, step)
        this.step = step
    }

    /**
     * The first element in the progression.
     */
    val first: Int

    /**
     * The last element in the progression.
     */
    val last: Int

    /**
     * The step of the progression.
     */
    val step: Int

    open fun isEmpty(): Boolean
    {
        // Compares as unsigned, so first = -1 (0xFFFFFFFF) counts as greater than last = 0, and
        // that ascending progression is empty.
        return if (step > 0) compareUnsigned(first, last) > 0 else compareUnsigned(first, last) < 0;
    }

    override fun iterator(): UnsignedIntIterator = UnsignedIntProgressionIterator(first, last, step)

    override fun equals(other: Any?): Boolean
    {
        // All empty progressions are equal whatever their bounds. Non-empty ones must match first,
        // last and step.
        return if (other is UnsignedIntProgression) isEmpty() && other.isEmpty() || first == other.first && last == other.last && step == other.step else false;
    }

    override fun hashCode(): Int
    {
        // Every empty progression hashes to -1 to stay consistent with equals.
        return if (isEmpty()) -1 else 31 * (31 * first + last) + step;
    }

    /**
     * Returns a string representation of this progression.
     */
    override fun toString(): String
    {
        // A descending progression prints with downTo and a positive step, so step -2 is shown as
        // "step 2".
        return if (step > 0) "${UnsignedInt.asString(first)}..${UnsignedInt.asString(last)} step $step" else "${UnsignedInt.asString(first)} downTo ${UnsignedInt.asString(last)} step ${-step}";
    }

    companion object
    {
        /**
         * Creates UnsignedIntProgression within the specified bounds of a closed range.
         *
         * The progression starts with the [rangeStart] value and goes toward the [rangeEnd] value with the specified [step].
         * In order to go backwards the [step] must be negative.
         *
         * @param rangeStart First value.
         * @param rangeEnd Last value.
         * @param step Step of the progression.
         */
        fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): UnsignedIntProgression = UnsignedIntProgression(rangeStart, rangeEnd, step)
    }
}
