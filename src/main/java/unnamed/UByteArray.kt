/*
 * Wraps a ByteArray as a collection of unsigned bytes without copying it. Reads convert each
 * stored byte with toUByte and writes store value.toByte, so 255u is kept as -1 and read back as
 * 255u. Size, emptiness and lookups delegate to the backing array, and iteration walks it with a
 * private cursor.
 */
package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.SinceKotlin
import kotlin.collections.UByteIterator

@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
@JvmInline
public value class UByteArray @PublishedApi internal constructor(
    @PublishedApi
    internal val storage: ByteArray
) : Collection<UByte> {

    public constructor(size: Int) : this(ByteArray(size))

    /**
     * Number of array elements.
     */
    public override val size: Int get() = storage.size

    public operator fun get(index: Int): UByte = storage[index].toUByte()

    public operator fun set(index: Int, value: UByte) {
        storage[index] = value.toByte()
    }

    override fun contains(element: UByte): Boolean {
        return storage.contains(element.toByte())
    }

    override fun containsAll(elements: Collection<UByte>): Boolean {
        // The is-check holds against non-UByte values arriving through an unchecked collection,
        // and an empty collection gives true.
        return elements.all { (it as Any?) is UByte && storage.contains(it.toByte()) }
    }

    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun iterator(): UByteIterator {
        return ByteIterator(storage)
    }

    private class ByteIterator(
        private val array: ByteArray
    ) : UByteIterator() {
        private var index: Int = 0
        override fun hasNext(): Boolean = index < array.size
        override fun nextUByte(): UByte {
            // Past the end, the exception message carries the index that failed.
            if (index >= array.size) throw NoSuchElementException(index.toString())
            return array[index++].toUByte()
        }
    }

    override fun toString(): String = "UByteArray(storage=${storage.contentToString()})"

    public companion object {
        /**
         * The array as Java holds this class: the storage itself.
         */
        @JvmStatic
        public fun wrap(storage: ByteArray): ByteArray = storage
    }
}
